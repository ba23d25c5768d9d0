/*
 * Six fixed tag constants; five use Chinese identifiers, which Java allows.
 */
package com.sysato.lingmao.domain;

/**
 * 便捷使用tag枚举类
 */
public enum EventType {
    登录,
    登出,
    首页切换,
    主页滑动,
    网页支付,
    JumpHall
}
