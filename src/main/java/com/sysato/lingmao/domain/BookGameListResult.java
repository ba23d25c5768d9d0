/*
 * Page of bookable games. PageResult carries the paging, and each ListsBean holds one game's id,
 * picture, name, excerpt, discount and tag list. All of these have getters only, so they are
 * filled when the answer is read.
 */
package com.sysato.lingmao.domain;

import java.util.List;

/**
 * A page of games open for booking.
 */
public class BookGameListResult extends PageResult<BookGameListResult.ListsBean> {

    public static class ListsBean {

        private String id;
        /**
         * "1" while the game can be booked.
         */
        private String booking;
        private String pic1;
        private String gamename;
        private String excerpt;
        private String box_discount;
        private List<String> fuli;

        public String getId() {
            return id;
        }

        public String getBooking() {
            return booking;
        }

        public String getPic1() {
            return pic1;
        }

        public String getGamename() {
            return gamename;
        }

        public String getExcerpt() {
            return excerpt;
        }

        public String getBox_discount() {
            return box_discount;
        }

        public List<String> getFuli() {
            return fuli;
        }
    }
}
