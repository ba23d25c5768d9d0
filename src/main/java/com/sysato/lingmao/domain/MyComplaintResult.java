package com.sysato.lingmao.domain;

/**
 * A page of the user's complaints with the answers given.
 */
public class MyComplaintResult extends PageResult<MyComplaintResult.ListsBean> {

    /**
     * One complaint: what the user wrote (description), the answer (remarks), the game and when.
     */
    public static class ListsBean {

        private String description;
        private String remarks;
        private String gamename;
        private String addtime;

        public String getDescription() {
            return description;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getGamename() {
            return gamename;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
