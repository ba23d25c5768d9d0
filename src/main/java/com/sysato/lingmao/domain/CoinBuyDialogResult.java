/*
 * Plain holder for a response with two String fields and one nested CBean record, exposed through
 * getter and setter pairs. No accessor checks or changes a value, so every rule about these values
 * lives in the code that fills or reads them.
 */
package com.sysato.lingmao.domain;

public class CoinBuyDialogResult {

    /**
     * The accessors for a, b and c only store and return. c is null until it is set, so check it
     * before calling getters on it.
     */
    private String a;
    private String b;
    private CBean c;

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public String getB() {
        return b;
    }

    public void setB(String b) {
        this.b = b;
    }

    public CBean getC() {
        return c;
    }

    public void setC(CBean c) {
        this.c = c;
    }

    /**
     * Flat record of ints and Strings. An int that is never set reads as 0 and a String as null,
     * so a reader cannot tell a real zero from an absent value.
     */
    public static class CBean {

        private int id;
        private int treasure_id;
        private String title;
        private int treasure_code;
        private int treasure_time;
        private int qishu;
        private int total;
        private int num;
        private int max;
        private int gold;
        private String detail_big_pic;
        private String detail_pic;
        private String detail_small_pic;
        private String content;
        private int usergold;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Getter names keep the underscore of their fields, as in getTreasure_id, so property
         * names taken from the accessors match the field names. Renaming only one side would split
         * them.
         */
        public int getTreasure_id() {
            return treasure_id;
        }

        public void setTreasure_id(int treasure_id) {
            this.treasure_id = treasure_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getTreasure_code() {
            return treasure_code;
        }

        public void setTreasure_code(int treasure_code) {
            this.treasure_code = treasure_code;
        }

        public int getTreasure_time() {
            return treasure_time;
        }

        public void setTreasure_time(int treasure_time) {
            this.treasure_time = treasure_time;
        }

        public int getQishu() {
            return qishu;
        }

        public void setQishu(int qishu) {
            this.qishu = qishu;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        /**
         * The three picture fields are independent Strings; none falls back to another when it is
         * null.
         */
        public String getDetail_big_pic() {
            return detail_big_pic;
        }

        public void setDetail_big_pic(String detail_big_pic) {
            this.detail_big_pic = detail_big_pic;
        }

        public String getDetail_pic() {
            return detail_pic;
        }

        public void setDetail_pic(String detail_pic) {
            this.detail_pic = detail_pic;
        }

        public String getDetail_small_pic() {
            return detail_small_pic;
        }

        public void setDetail_small_pic(String detail_small_pic) {
            this.detail_small_pic = detail_small_pic;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getUsergold() {
            return usergold;
        }

        public void setUsergold(int usergold) {
            this.usergold = usergold;
        }
    }
}
