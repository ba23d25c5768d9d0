package com.sysato.lingmao.domain;

/**
 * Answer to the new-user gift request. The caller reads nothing of it.
 */
public class GiftCode {
}
