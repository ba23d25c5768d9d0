/*
 * Gives the same String and boolean access as AppPreference, but on the private file named by
 * AppConstant.SharedPreferences_ComPreference. It keeps a single instance created on the first
 * getInstance call. Every write uses its own editor with apply(). A null key makes setters return
 * without writing and getters return a fallback value.
 */
package com.sysato.lingmao.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.sysato.lingmao.util.AppConstant;

public class CommonPreference {

    private static CommonPreference instance;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    private CommonPreference(Context context) {
        this.sharedPreferences = context.getSharedPreferences(AppConstant.SharedPreferences_ComPreference, Context.MODE_PRIVATE);
        this.editor = sharedPreferences.edit();
    }

    public static CommonPreference getInstance(Context context) {
        // Double-checked: the unlocked test skips the lock once the instance exists, and the
        // locked test stops two threads from both constructing it.
        if (instance == null) {
            synchronized (CommonPreference.class) {
                if (instance == null) {
                    instance = new CommonPreference(context);
                }
            }
        }
        return instance;
    }

    public void setSharedPreferences(String key, String value) {
        if (key == null) {
            return;
        }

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
        // Empty or null defaults become "": reading a missing key with default null yields "", not
        // null.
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
        // A null key yields false even when defValue is true.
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
