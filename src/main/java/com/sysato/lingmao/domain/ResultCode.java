package com.sysato.lingmao.domain;

/**
 * Answer to an order: code "1" when the order is made, msg the message, data what pays it (the
 * Alipay order string, or the address of the payment page).
 */
public class ResultCode {

    public String code;
    public String msg;
    public String data;
}
