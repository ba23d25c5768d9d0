package com.sysato.lingmao.domain;

/**
 * The signed-in user's profile: c holds it.
 */
public class MyResult {

    private UserInfo c;

    public UserInfo getC() {
        return c;
    }
}
