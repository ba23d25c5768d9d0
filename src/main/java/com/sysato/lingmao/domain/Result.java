package com.sysato.lingmao.domain;

/**
 * Status answer: a is 1 on success, b the message shown to the user.
 */
public class Result {

    private int a;
    private String b;

    public int getA() {
        return a;
    }

    public String getB() {
        return b;
    }
}
