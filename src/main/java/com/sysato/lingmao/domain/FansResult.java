package com.sysato.lingmao.domain;

import java.util.List;

/**
 * 粉丝或关注列表的一页（ui.post.FansActivity）。
 */
public class FansResult {
    private List<UserInfo.UinfoBean> lists;
    private int now_page;
    private int total_page;

    public List<UserInfo.UinfoBean> getLists() {
        return lists;
    }

    public int getNow_page() {
        return now_page;
    }

    public int getTotal_page() {
        return total_page;
    }
}
