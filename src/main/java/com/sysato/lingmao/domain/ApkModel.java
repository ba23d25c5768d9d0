/*
 * Serializable download record for one apk; priority starts at 50 unless it is set.
 */
package com.sysato.lingmao.domain;

import java.io.Serializable;

public class ApkModel implements Serializable {

    /**
     * A fixed UID keeps earlier serialized instances readable after compatible changes.
     */
    private static final long serialVersionUID = 1L;

    public String id;
    public String name;

    public String packagename;                //apk包名
    public String iconUrl;                  //图标地址
    public String url;                      //下载地址
    public int priority = 50;             //下载的优先级
}
