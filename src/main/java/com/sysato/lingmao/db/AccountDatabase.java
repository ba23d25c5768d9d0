/*
 * Room database at schema version 1 holding only the Account entity; Room generates accountDao()
 * to reach its queries.
 */
package com.sysato.lingmao.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.sysato.lingmao.domain.Account;

/**
 * 本机登录过的账号（账号、密码、登录时间），登录页的账号选择框从这里读取。
 */
@Database(entities = {Account.class}, version = 1, exportSchema = false)
public abstract class AccountDatabase extends RoomDatabase {

    public abstract AccountDao accountDao();
}
