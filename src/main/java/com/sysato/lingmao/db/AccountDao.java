/*
 * Room queries over the Account table: list every account with the latest loginTime first, look
 * one up by username, insert a new row or update an existing one.
 */
package com.sysato.lingmao.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.sysato.lingmao.domain.Account;

import java.util.List;

@Dao
public interface AccountDao {

    /**
     * 最近登录的账号在前
     */
    @Query("SELECT * FROM Account ORDER BY loginTime DESC")
    List<Account> getAllAccount();

    /**
     * 没有这个账号时返回 null
     */
    @Query("SELECT * FROM Account WHERE username = :username")
    Account getAccount(String username);

    @Insert
    void insert(Account account);

    @Update
    void updateUser(Account account);
}
