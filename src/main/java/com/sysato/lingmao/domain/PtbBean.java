package com.sysato.lingmao.domain;

/**
 * A top-up amount offered on the coin page; desc is a short label shown on it (none when empty).
 * Read with fastjson from the app config, hence the no-argument constructor and the setters.
 */
public class PtbBean {

    private int amount;
    private boolean checked;
    public String desc;

    public PtbBean() {
    }

    public PtbBean(int amount, boolean checked, String desc) {
        this.amount = amount;
        this.checked = checked;
        this.desc = desc;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
