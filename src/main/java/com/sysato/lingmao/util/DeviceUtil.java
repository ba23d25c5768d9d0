/*
 * Returns the Android release string of the device's system.
 */
package com.sysato.lingmao.util;

import android.os.Build;

public class DeviceUtil {

    /**
     * 系统版本号，如 "9"、"13"
     */
    public static String getDeviceSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
