/*
 * Stores strings and booleans in the private SharedPreferences file named by
 * AppConstant.SharedPreferences_LongPreference, kept apart from the other preference files,
 * through a single instance that getInstance creates on first use. Reads go straight to
 * SharedPreferences. Writes open a new editor each time and apply() it in the background.
 */
package com.sysato.lingmao.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.sysato.lingmao.util.AppConstant;

public class LongJsonPreference {

    private static LongJsonPreference instance;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    private LongJsonPreference(Context context) {
        this.sharedPreferences = context.getSharedPreferences(AppConstant.SharedPreferences_LongPreference, Context.MODE_PRIVATE);
        this.editor = sharedPreferences.edit();
    }

    public static LongJsonPreference getInstance(Context context) {
        if (instance == null) {
            synchronized (LongJsonPreference.class) {
                // Only the first caller's context opens the file, and the context itself is not
                // kept.
                if (instance == null) {
                    instance = new LongJsonPreference(context);
                }
            }
        }
        return instance;
    }

    public void setSharedPreferences(String key, String value) {
        if (key == null) {
            return;
        }

        // Passing null removes the entry instead of storing a null string.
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
        // Reached when defValue is null or empty, so a missing key reads as "".
        return sharedPreferences.getString(key, "");
    }

    public boolean getSharedPreferences(String key) {
        if (key == null) {
            return false;
        }
        return sharedPreferences.getBoolean(key, false);
    }

    public boolean getSharedPreferences(String key, boolean defValue) {
        // A null key returns false whatever defValue is.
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
