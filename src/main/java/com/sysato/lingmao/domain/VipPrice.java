package com.sysato.lingmao.domain;

/**
 * A VIP card on sale: time is its length in days, price its price. name, title and selected are
 * set by the app for the card list.
 */
public class VipPrice {

    private String time;
    private String price;
    private String name;
    private int title;
    private boolean selected;

    public String getTime() {
        return time;
    }

    public String getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
