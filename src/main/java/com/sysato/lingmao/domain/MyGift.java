package com.sysato.lingmao.domain;

/**
 * A page of the gifts the user has claimed.
 */
public class MyGift {

    private CBean c;

    public CBean getC() {
        return c;
    }

    public static class CBean extends PageResult<CBean.ListsBean> {

        /**
         * One claimed gift: card_info is its code.
         */
        public static class ListsBean {

            private String name;
            private String card_info;
            private String card_image;
            private String time;

            public String getName() {
                return name;
            }

            public String getCard_info() {
                return card_info;
            }

            public String getCard_image() {
                return card_image;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
