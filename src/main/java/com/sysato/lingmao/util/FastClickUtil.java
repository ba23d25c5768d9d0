package com.sysato.lingmao.util;

public class FastClickUtil {

    private static long lastClickTime = 0;

    /**
     * true when called again within one second of the last call.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 1000;
        lastClickTime = now;
        return fast;
    }
}
