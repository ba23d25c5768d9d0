package com.sysato.lingmao.domain;

/**
 * The data variable of the forget-password page. The page reads its fields from the views, so
 * this holds nothing yet.
 */
public class ForgetPwdDataBean {
}
