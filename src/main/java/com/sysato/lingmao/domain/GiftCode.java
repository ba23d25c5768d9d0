package com.sysato.lingmao.domain;

/**
 * Answer to a gift claim: a is 1 when the gift is given, b the message, c the gift's code.
 */
public class GiftCode {

    private int a;
    private String b;
    private String c;

    public int getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public String getC() {
        return c;
    }
}
