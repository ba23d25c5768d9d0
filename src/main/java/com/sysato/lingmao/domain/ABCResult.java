package com.sysato.lingmao.domain;

/**
 * The plain a/b/c answer: a is the status ("1" ok), b the message shown to the user, c one value
 * (a game id, a download address or a token, by request).
 */
public class ABCResult {

    private String a;
    private String b;
    private String c;

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public String getC() {
        return c;
    }
}
