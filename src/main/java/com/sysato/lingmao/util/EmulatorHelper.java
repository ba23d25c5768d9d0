/*
 * Asks the native emulator detector only when the system version string starts with 5, 7 or 9, so
 * "7.1" is checked while "10" returns false.
 */
package com.sysato.lingmao.util;

import android.content.Context;

import com.snail.antifake.jni.EmulatorDetectUtil;

public class EmulatorHelper {
    public static boolean isEmulator(Context context) {
        String version = DeviceUtil.getDeviceSystemVersion();
        if (version.startsWith("5") || version.startsWith("7") || version.startsWith("9")){
            return EmulatorDetectUtil.isEmulator(context);
        }else {
            return false;
        }
    }
}
