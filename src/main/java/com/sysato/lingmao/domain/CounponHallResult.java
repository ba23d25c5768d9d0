package com.sysato.lingmao.domain;

import java.util.List;

/**
 * A page of the coupon hall: one row per game (id 0 is the row for all games), each with the
 * coupons that can be claimed for it.
 */
public class CounponHallResult {

    private String a;
    private CBean c;

    public String getA() {
        return a;
    }

    public CBean getC() {
        return c;
    }

    public static class CBean extends PageResult<CBean.ListsBeanX> {

        public static class ListsBeanX {

            /**
             * The game id; 0 for the coupons valid in all games.
             */
            private int id;
            private String pic1;
            private String gamename;
            private String typeword;
            private String gamesize;
            private List<ListsBean> lists;

            public int getId() {
                return id;
            }

            public String getPic1() {
                return pic1;
            }

            public String getGamename() {
                return gamename;
            }

            public String getTypeword() {
                return typeword;
            }

            public String getGamesize() {
                return gamesize;
            }

            public List<ListsBean> getLists() {
                return lists;
            }

            /**
             * One coupon: worth coupon_money when at least pay_money is paid, until time.
             */
            public static class ListsBean {

                private int id;
                private float coupon_money;
                private String pay_money;
                private String name;
                private String time;

                public int getId() {
                    return id;
                }

                public float getCoupon_money() {
                    return coupon_money;
                }

                public String getPay_money() {
                    return pay_money;
                }

                public String getName() {
                    return name;
                }

                public String getTime() {
                    return time;
                }
            }
        }
    }
}
