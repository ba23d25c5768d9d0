package com.sysato.lingmao.domain;

import java.util.List;

/**
 * One item of the gold mall: c is a list whose first entry is the item.
 */
public class MallDetialResult {

    private String a;
    private List<CBean> c;

    public String getA() {
        return a;
    }

    public List<CBean> getC() {
        return c;
    }

    /**
     * price is its cost in gold, quantity how many are left, details the text that describes it.
     */
    public static class CBean {

        private String name;
        private String image;
        private int price;
        private int quantity;
        private String details;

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

        public String getDetails() {
            return details;
        }
    }
}
