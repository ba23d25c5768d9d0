/*
 * Server answer whose c is one page of recycled sub-accounts, with paging from PageResult. Each
 * ListsBean names the sub-account, its game and time. Its status and label have setters, so the
 * app can change them after loading.
 */
package com.sysato.lingmao.domain;

/**
 * A page of the user's recycled sub-accounts.
 */
public class RecycleRecordResult {

    private CBean c;

    public CBean getC() {
        return c;
    }

    /**
     * Binds PageResult's item type to ListsBean; now_page and total_page come from PageResult.
     */
    public static class CBean extends PageResult<CBean.ListsBean> {

        /**
         * One recycled sub-account: status -2 once taken off sale, status_str its label.
         */
        public static class ListsBean {

            private String id;
            private String username;
            /**
             * gid and gamename tie the record to its game.
             */
            private String gid;
            private String gamename;
            private String time;
            private int status;
            private String status_str;

            public String getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }

            public String getGid() {
                return gid;
            }

            public String getGamename() {
                return gamename;
            }

            public String getTime() {
                return time;
            }

            public int getStatus() {
                return status;
            }

            /**
             * A setter lets a shown row change its status in place without reloading the page.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatus_str() {
                return status_str;
            }

            /**
             * Settable so the label can be changed along with status.
             */
            public void setStatus_str(String status_str) {
                this.status_str = status_str;
            }
        }
    }
}
