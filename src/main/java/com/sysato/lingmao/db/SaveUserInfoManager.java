package com.sysato.lingmao.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value store of the login session ("isLogined", "uid", "name", "role", "image", "pwd",
 * "token"), kept in the shared preferences file "userInfo".
 */
public class SaveUserInfoManager {

    private static SaveUserInfoManager instance;

    private final SharedPreferences sharedPreferences;

    private SaveUserInfoManager(Context context) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    public static synchronized SaveUserInfoManager getInstance(Context context) {
        if (instance == null) {
            instance = new SaveUserInfoManager(context);
        }
        return instance;
    }

    public void save(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * "" when nothing is stored under key.
     */
    public String get(String key) {
        return sharedPreferences.getString(key, "");
    }
}
