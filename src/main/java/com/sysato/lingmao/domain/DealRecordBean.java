/*
 * Holds one page of the user's own trade listings. a and b sit beside the page c, whose paging
 * comes through PageResult and whose rows each describe one listing with its review state. All
 * fields are read-only here, and nothing in this file turns status into a number.
 */
package com.sysato.lingmao.domain;

/**
 * A page of the user's own trades (sales and their states).
 */
public class DealRecordBean {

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

    /**
     * Only the row type is declared here, while the paging fields come from PageResult.
     */
    public static class CBean extends PageResult<CBean.ListsBean> {

        /**
         * status is a decimal text: 0 under review, 1 on sale, 3 sold, -1 refused (with
         * auditing_remark), -2 taken off sale.
         */
        public static class ListsBean {

            private String id;
            private String time;
            /**
             * The state is kept as text, so a check for the refused state must compare against
             * "-1" as a string or parse the value first. Comparing it as a number without parsing
             * fails.
             */
            private String status;
            private String status_str;
            private String auditing_remark;
            private String pic;
            private String title;
            private String gamename;
            private String prices;

            public String getId() {
                return id;
            }

            public String getTime() {
                return time;
            }

            public String getStatus() {
                return status;
            }

            public String getStatus_str() {
                return status_str;
            }

            public String getAuditing_remark() {
                return auditing_remark;
            }

            public String getPic() {
                return pic;
            }

            public String getTitle() {
                return title;
            }

            public String getGamename() {
                return gamename;
            }

            public String getPrices() {
                return prices;
            }
        }
    }
}
