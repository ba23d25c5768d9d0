package com.sysato.lingmao.domain;

/**
 * The user's VIP card: monthcard 1 while one is held, endtime when it runs out.
 */
public class VipStatus {

    private int monthcard;
    private String endtime;

    public int getMonthcard() {
        return monthcard;
    }

    public String getEndtime() {
        return endtime;
    }
}
