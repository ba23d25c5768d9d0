package com.sysato.lingmao.domain;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The rebate page's list: on the first tab the payments a rebate can be asked for, on the second
 * the rebates asked for so far; c holds them.
 */
public class RebateResult {

    private List<CBean> c;

    public List<CBean> getC() {
        return c;
    }

    /**
     * A payment (date, user_amount) or a rebate request (time, uptime, money, state "-1" refused,
     * "0" waiting, "1" paid, "2" under review; ext_pt the note given with it). itemType is set by
     * the app: 0 for a payment, 1 for a request.
     */
    public static class CBean implements MultiItemEntity {

        private String gid;
        private int h5;
        private String gamename;
        private String image;
        private String addition;
        private String date;
        private String user_amount;
        private String time;
        private String uptime;
        private String money;
        private String state;
        private String ext_pt;
        private int itemType;

        public String getGid() {
            return gid;
        }

        public int getH5() {
            return h5;
        }

        public String getGamename() {
            return gamename;
        }

        public String getImage() {
            return image;
        }

        public String getAddition() {
            return addition;
        }

        public String getDate() {
            return date;
        }

        public String getUser_amount() {
            return user_amount;
        }

        public String getTime() {
            return time;
        }

        public String getUptime() {
            return uptime;
        }

        public String getMoney() {
            return money;
        }

        public String getState() {
            return state;
        }

        public String getExt_pt() {
            return ext_pt;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
