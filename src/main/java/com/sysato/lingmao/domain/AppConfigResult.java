/*
 * Config response with a code and a parameter list. Each content stays a fastjson JSONObject that
 * is read by key.
 */
package com.sysato.lingmao.domain;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class AppConfigResult {

    public String code;
    public String b;
    public List<ParamBean> params;

    public static class ParamBean {

        public JSONObject content;
        public String creatTime;
        public String description;
        public int id;
        public String name;
        public int status;
        public int version;

    }
}
