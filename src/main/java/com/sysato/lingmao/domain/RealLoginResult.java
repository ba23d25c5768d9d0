package com.sysato.lingmao.domain;

/**
 * Answer to a login: a is the status ("1" ok), b the message, c the account signed in.
 */
public class RealLoginResult {

    private String a;
    private String b;
    private CBean c;

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public CBean getC() {
        return c;
    }

    /**
     * The account: its id, login name, nickname, avatar and the token of this session.
     */
    public static class CBean {

        private String id;
        private String username;
        private String nicename;
        private String avatar;
        private String token;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getNicename() {
            return nicename;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getToken() {
            return token;
        }
    }
}
