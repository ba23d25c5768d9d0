/*
 * Thin wrappers over android.util.Log that write each message at its level under one shared tag,
 * but only while HttpUrl.getLog() returns true. When it returns false, every call does nothing.
 * The flag is read on each call, so a change takes effect from the next message.
 */
package com.sysato.lingmao.util;

import android.util.Log;

import com.sysato.lingmao.network.HttpUrl;

public class LogUtils {
    /**
     * Used as the whole tag, not joined to another string. Filter logcat by this value to see
     * these messages.
     */
    private static final String LOG_TAG_PREFIX = "wancms:";

    public static void v(String msg) {
        if (HttpUrl.getLog()) {
            Log.v(LOG_TAG_PREFIX, msg);
        }
    }

    public static void v(String msg, Throwable throwable) {
        if (HttpUrl.getLog()) {
            Log.v(LOG_TAG_PREFIX, msg, throwable);
        }
    }

    public static void d(String msg) {
        if (HttpUrl.getLog()) {
            Log.d(LOG_TAG_PREFIX, msg);
        }
    }

    public static void d(String msg, Throwable throwable) {
        if (HttpUrl.getLog()) {
            Log.d(LOG_TAG_PREFIX, msg, throwable);
        }
    }

    public static void i(String msg) {
        if (HttpUrl.getLog()) {
            Log.i(LOG_TAG_PREFIX, msg);
        }
    }

    public static void i(String msg, Throwable throwable) {
        if (HttpUrl.getLog()) {
            Log.i(LOG_TAG_PREFIX, msg, throwable);
        }
    }

    public static void w(String msg) {
        if (HttpUrl.getLog()) {
            Log.w(LOG_TAG_PREFIX, msg);
        }
    }

    public static void w(String msg, Throwable throwable) {
        if (HttpUrl.getLog()) {
            Log.w(LOG_TAG_PREFIX, msg, throwable);
        }
    }

    public static void w(Throwable throwable) {
        if (HttpUrl.getLog()) {
            Log.w(LOG_TAG_PREFIX, throwable);
        }
    }

    public static void e(String msg) {
        if (HttpUrl.getLog()) {
            Log.e(LOG_TAG_PREFIX, msg);
        }
    }

    /**
     * Logs t.toString(), so a null t throws NullPointerException while logging is enabled. With
     * logging off, t is never touched.
     */
    public static <T> void e(T t) {
        if (HttpUrl.getLog()) {
            Log.e(LOG_TAG_PREFIX, t.toString());
        }
    }

    public static void e(String msg, Throwable throwable) {
        if (HttpUrl.getLog()) {
            Log.e(LOG_TAG_PREFIX, msg, throwable);
        }
    }
}
