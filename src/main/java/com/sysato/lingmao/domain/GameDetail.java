package com.sysato.lingmao.domain;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.sysato.lingmao.BR;

import java.util.List;

/**
 * A game's page: c holds the game.
 */
public class GameDetail {

    private CBean c;

    public CBean getC() {
        return c;
    }

    /**
     * Bound to the game page and its details tab, which watch it for changes.
     */
    public static class CBean extends BaseObservable {

        private int id;
        private String gamename;
        private String pic1;
        private String picheader;
        /**
         * Package name of the game's app, used to tell whether it is installed.
         */
        private String apkname;
        /**
         * Average score out of 10.
         */
        private float scoreavg;
        private int scorenumbertotal;
        private int coupon_total;
        private int coupon_num;
        /**
         * "1" once the user has booked the game.
         */
        private String booking;
        /**
         * 1 for a game played in the browser.
         */
        private int h5;
        /**
         * 0 hides the download area.
         */
        private int sy;
        /**
         * Above 0 when the game has a video (its address in videolists).
         */
        private int video;
        private VideolistsBean videolists;
        private List<String> fuli;
        private String firstpay;
        private String typeword;
        private String gamesize;
        private String excerpt;
        private String gameCompanyName;
        private String gameRecordCode;
        private List<VipBean> vip;
        private List<PhotoBean> photo;
        private int commentsnum;
        private int dealnum;
        private String gamenotice;
        private String weburl;
        private String openurl;

        public int getId() {
            return id;
        }

        public String getGamename() {
            return gamename;
        }

        public String getPic1() {
            return pic1;
        }

        public String getPicheader() {
            return picheader;
        }

        @Bindable
        public String getApkname() {
            return apkname;
        }

        public void setApkname(String apkname) {
            this.apkname = apkname;
            notifyPropertyChanged(BR.apkname);
        }

        public float getScoreavg() {
            return scoreavg;
        }

        public int getScorenumbertotal() {
            return scorenumbertotal;
        }

        public int getCoupon_total() {
            return coupon_total;
        }

        public int getCoupon_num() {
            return coupon_num;
        }

        public String getBooking() {
            return booking;
        }

        /**
         * booking has no binding id of its own, so the whole game is announced as changed.
         */
        public void setBooking(String booking) {
            this.booking = booking;
            notifyChange();
        }

        public int getH5() {
            return h5;
        }

        public int getSy() {
            return sy;
        }

        public int getVideo() {
            return video;
        }

        public VideolistsBean getVideolists() {
            return videolists;
        }

        public List<String> getFuli() {
            return fuli;
        }

        public String getFirstpay() {
            return firstpay;
        }

        public String getTypeword() {
            return typeword;
        }

        public String getGamesize() {
            return gamesize;
        }

        public String getExcerpt() {
            return excerpt;
        }

        public String getGameCompanyName() {
            return gameCompanyName;
        }

        public String getGameRecordCode() {
            return gameRecordCode;
        }

        public List<VipBean> getVip() {
            return vip;
        }

        public List<PhotoBean> getPhoto() {
            return photo;
        }

        public int getCommentsnum() {
            return commentsnum;
        }

        public int getDealnum() {
            return dealnum;
        }

        public String getGamenotice() {
            return gamenotice;
        }

        public String getWeburl() {
            return weburl;
        }

        public String getOpenurl() {
            return openurl;
        }

        public static class VideolistsBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }

        /**
         * A row of the game's VIP table: the level and the total payment that reaches it.
         */
        public static class VipBean {

            private String level;
            private String money;

            public String getLevel() {
                return level;
            }

            public String getMoney() {
                return money;
            }
        }

        public static class PhotoBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
