package com.sysato.lingmao.domain;

/**
 * Answer to a registration: a is 1 on success, b the message, c the account made.
 */
public class RegisterResult {

    private int a;
    private String b;
    private CBean c;

    public int getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public CBean getC() {
        return c;
    }

    public static class CBean {

        private String username;
        private String password;

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }
    }
}
