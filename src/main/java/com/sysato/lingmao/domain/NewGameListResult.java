/*
 * One page of new games split into DayBean groups, each a day's time with its games; now_page and
 * total_page track the paging.
 */
package com.sysato.lingmao.domain;

import java.util.List;

/**
 * A page of new games, grouped by the day they come out.
 */
public class NewGameListResult {

    private List<DayBean> day;
    private int now_page;
    private int total_page;

    public List<DayBean> getDay() {
        return day;
    }

    public int getNow_page() {
        return now_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    /**
     * time labels the day; game holds that day's games.
     */
    public static class DayBean {

        private String time;
        private List<GameBean> game;

        public String getTime() {
            return time;
        }

        public List<GameBean> getGame() {
            return game;
        }
    }
}
