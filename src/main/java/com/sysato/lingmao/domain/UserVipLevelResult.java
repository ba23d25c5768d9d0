package com.sysato.lingmao.domain;

/**
 * The user's VIP level: a is the status ("1" ok), c.userviplevel the level as text.
 */
public class UserVipLevelResult {

    public String a;
    public CBean c;

    public static class CBean {

        public String userviplevel;
    }
}
