package com.sysato.lingmao.domain;

import java.util.List;

/**
 * One page of a list as the server sends it: the items (lists), this page's number (now_page) and
 * the number of pages (total_page). The lists end when now_page reaches total_page.
 */
public class PageResult<T> {

    private List<T> lists;
    private int now_page;
    private int total_page;

    public List<T> getLists() {
        return lists;
    }

    public int getNow_page() {
        return now_page;
    }

    public int getTotal_page() {
        return total_page;
    }
}
