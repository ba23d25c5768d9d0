package com.sysato.lingmao.domain;

/**
 * A page of account trades on sale: a is the status (a number above 0 when it worked), c the page.
 */
public class DealBean {

    private String a;
    private String b;
    private CBean c;

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public CBean getC() {
        return c;
    }

    public static class CBean extends PageResult<CBean.ListsBean> {

        /**
         * One trade: prices is the asking price, hint the sum first paid into the account, sell 1
         * once sold.
         */
        public static class ListsBean {

            private String id;
            private String pic1;
            private String gamepic;
            private String gamename;
            private String title;
            private String prices;
            private String hint;
            private int sell;
            private String time;

            public String getId() {
                return id;
            }

            public String getPic1() {
                return pic1;
            }

            public String getGamepic() {
                return gamepic;
            }

            public String getGamename() {
                return gamename;
            }

            public String getTitle() {
                return title;
            }

            public String getPrices() {
                return prices;
            }

            public String getHint() {
                return hint;
            }

            public int getSell() {
                return sell;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
