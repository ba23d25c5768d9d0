package com.sysato.lingmao.domain;

/**
 * Goods of the gold mall; the list itself comes in MallExchangeResult.
 */
public class MallResult {

    /**
     * One item: gid is its id, price its cost in gold, quantity how many are left.
     */
    public static class CBean {

        private String gid;
        private String name;
        private String image;
        private int price;
        private int quantity;

        public String getGid() {
            return gid;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public int getPrice() {
            return price;
        }

        public int getQuantity() {
            return quantity;
        }
    }
}
