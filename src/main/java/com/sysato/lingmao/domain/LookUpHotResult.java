/*
 * Holds one hot-search game as read-only data. It carries no type, size or fuli, so a row built
 * from it has only id, h5, name, pic1 and firstpay.
 */
package com.sysato.lingmao.domain;

/**
 * A game of the hot-search list.
 */
public class LookUpHotResult {

    private int id;
    private int h5;
    private String gamename;
    private String pic1;
    private String firstpay;

    public int getId() {
        return id;
    }

    public int getH5() {
        return h5;
    }

    public String getGamename() {
        return gamename;
    }

    public String getPic1() {
        return pic1;
    }

    public String getFirstpay() {
        return firstpay;
    }
}
