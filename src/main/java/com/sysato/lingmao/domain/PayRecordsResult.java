package com.sysato.lingmao.domain;

/**
 * A page of the user's payment records (coin top-ups, spending or card purchases, by request):
 * data holds the page.
 */
public class PayRecordsResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends PageResult<DataBean.ListsBean> {

        /**
         * One record: when, what (type), how much (money) and, for a card, when it runs out
         * (end_time). reqType is set by the app: the kind of record asked for (0 top-up,
         * 1 spending, 11 card).
         */
        public static class ListsBean {

            private String time;
            private String type;
            private String money;
            private String end_time;
            private int reqType;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getMoney() {
                return money;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public int getReqType() {
                return reqType;
            }

            public void setReqType(int reqType) {
                this.reqType = reqType;
            }
        }
    }
}
