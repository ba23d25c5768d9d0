/*
 * Room table of saved accounts, keyed by username, each with a password and a login time.
 */
package com.sysato.lingmao.domain;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 *用于保存账号信息的实体类
 */
@Entity
public class Account {
   @PrimaryKey @NonNull
   public String username;
   public String pwd;
   public long loginTime; //账号登录时间

    public Account(String username, String pwd, long loginTime) {
        this.username = username;
        this.pwd = pwd;
        this.loginTime = loginTime;
    }

    /**
     * Room ignores this constructor and uses the three-argument one; here loginTime starts at 0.
     */
    @Ignore
    public Account(String username, String pwd) {
        this.username = username;
        this.pwd = pwd;
        this.loginTime = 0;
    }
}
