/*
 * Stand-in for com.snail.antifake's emulator check: true when the platform's Build fields name an
 * emulator (generic/sdk builds, the goldfish/ranchu emulator hardware, Genymotion and the like).
 */
package com.snail.antifake.jni;

import android.content.Context;
import android.os.Build;

public class EmulatorDetectUtil {

    public static boolean isEmulator(Context context) {
        return startsWith(Build.FINGERPRINT, "generic")
                || contains(Build.FINGERPRINT, "emulator")
                || contains(Build.MODEL, "google_sdk")
                || contains(Build.MODEL, "Emulator")
                || contains(Build.MODEL, "Android SDK built for")
                || contains(Build.MANUFACTURER, "Genymotion")
                || (startsWith(Build.BRAND, "generic") && startsWith(Build.DEVICE, "generic"))
                || contains(Build.PRODUCT, "sdk")
                || contains(Build.PRODUCT, "emulator")
                || contains(Build.HARDWARE, "goldfish")
                || contains(Build.HARDWARE, "ranchu");
    }

    private static boolean startsWith(String field, String prefix) {
        return field != null && field.startsWith(prefix);
    }

    private static boolean contains(String field, String part) {
        return field != null && field.contains(part);
    }
}
