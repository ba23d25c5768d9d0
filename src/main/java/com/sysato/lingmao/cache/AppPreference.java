/*
 * Wraps one private SharedPreferences file, named by AppConstant.SharedPreferences_AppPreference,
 * behind a single lazily created instance with String and boolean read and write methods. Callers
 * obtain it through getInstance. Each setter opens a fresh editor and calls apply(), so the write
 * is saved to disk in the background but reads see it at once. Null keys are never stored: setters
 * ignore them and getters return a fallback.
 */
package com.sysato.lingmao.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.sysato.lingmao.util.AppConstant;

public class AppPreference {

    private static AppPreference instance;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    private AppPreference(Context context) {
        this.sharedPreferences = context.getSharedPreferences(AppConstant.SharedPreferences_AppPreference, Context.MODE_PRIVATE);
        this.editor = sharedPreferences.edit();
    }

    //单例模式AppPreference实例化
    public static AppPreference getInstance(Context context) {
        // The instance is created once under the class lock, and later calls ignore their context,
        // so the file always comes from the first context passed.
        if (instance == null) {
            synchronized (AppPreference.class) {
                if (instance == null) {
                    instance = new AppPreference(context);
                }
            }
        }
        return instance;
    }

    public void setSharedPreferences(String key, String value) {
        if (key == null) {
            return;
        }
        // A null value deletes the key, so the next read falls back to the caller's default or to
        // "".
        if (value != null) {
            sharedPreferences.edit().putString(key, value).apply();
        } else {
            sharedPreferences.edit().remove(key).apply();
        }
    }

    public String getSharedPreferences(String key, String defValue) {
        if (key == null) {
            return defValue;
        }
        if (!TextUtils.isEmpty(defValue)) {
            return sharedPreferences.getString(key, defValue);
        }
        return sharedPreferences.getString(key, "");
    }

    public boolean getSharedPreferences(String key) {
        if (key == null) {
            return false;
        }
        return sharedPreferences.getBoolean(key, false);
    }

    public boolean getSharedPreferences(String key, boolean defValue) {
        if (key == null) {
            return false;
        }
        return sharedPreferences.getBoolean(key, defValue);
    }

    public void setSharedPreferences(String key, boolean value) {
        if (key == null) {
            return;
        }
        sharedPreferences.edit().putBoolean(key, value).apply();
    }
}
