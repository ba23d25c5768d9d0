/*
 * Holds one page of the user's coupons as read-only data. Paging comes from PageResult, and each
 * ListsBean row gives a coupon's amount, spending threshold, name, time text and the game it
 * belongs to. No field in this file has a setter.
 */
package com.sysato.lingmao.domain;

/**
 * A page of the user's coupons.
 */
public class CouponMyRecordResult extends PageResult<CouponMyRecordResult.ListsBean> {

    public static class ListsBean {

        /**
         * The game the coupon is for; 0 for all games.
         */
        private int gid;
        /**
         * This amount is a float while the threshold pay_money stays text, so comparing the two
         * needs pay_money parsed first.
         */
        private float coupon_money;
        private String pay_money;
        private String coupon_name;
        private String time;
        private String gamename;

        public int getGid() {
            return gid;
        }

        public float getCoupon_money() {
            return coupon_money;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public String getTime() {
            return time;
        }

        public String getGamename() {
            return gamename;
        }
    }
}
