package com.sysato.lingmao.domain;

import java.io.Serializable;

/**
 * A payment made on a web page: the order's data from the server is the address of the page.
 * Serializable because it goes to the payment page in an Intent extra.
 */
public class PayBean implements Serializable {

    private String payUrl;

    public PayBean(String data) {
        this.payUrl = data;
    }

    public String getPayUrl() {
        return payUrl;
    }
}
