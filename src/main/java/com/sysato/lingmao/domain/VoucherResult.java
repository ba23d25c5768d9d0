package com.sysato.lingmao.domain;

/**
 * A page of the user's vouchers.
 */
public class VoucherResult {

    private CBean c;

    public CBean getC() {
        return c;
    }

    public static class CBean extends PageResult<CBean.ListsBean> {

        /**
         * One voucher: its name, what it is worth (money), the game it is for and until when.
         */
        public static class ListsBean {

            private String name;
            private String money;
            private String gamename;
            private String time;

            public String getName() {
                return name;
            }

            public String getMoney() {
                return money;
            }

            public String getGamename() {
                return gamename;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
