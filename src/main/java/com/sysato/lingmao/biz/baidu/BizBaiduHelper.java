package com.sysato.lingmao.biz.baidu;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Baidu ad attribution: the click id "bd_vid" of the ad this package was downloaded from.
 */
public class BizBaiduHelper {

    /**
     * The "bd_vid" meta-data of the application, "" when the package carries none.
     */
    public static String getBd_vid(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get("bd_vid") != null) {
                return String.valueOf(metaData.get("bd_vid"));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "";
    }
}
