/*
 * Supplies a banner's jump target, either a game id or a web page URL.
 */
package com.sysato.lingmao.myinterface;

public interface BannerDataInterface {
    /**
     * 跳转游戏
     * @return
     */
    public String getGameIdContent();

    /**
     * 跳转网页
     * @return
     */
    public String getUrlContent();
}
