package com.sysato.lingmao.domain;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.sysato.lingmao.BR;

import java.util.List;

/**
 * A game's welfare tab: a/b as usual, c holds its gifts, coupons, activities and rebate text.
 */
public class WelfareResult {

    private String a;
    private String b;
    private CBean c;

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public CBean getC() {
        return c;
    }

    /**
     * box_content is the box's own welfare text, fanli the rebate terms; card are the free gifts,
     * cardpay the gifts that need a payment first.
     */
    public static class CBean {

        private String box_content;
        private String fanli;
        private List<CouponsBean> coupons;
        private List<ListsBean> lists;
        private List<CardBean> card;
        private List<CardBean> cardpay;

        public String getBox_content() {
            return box_content;
        }

        public String getFanli() {
            return fanli;
        }

        public List<CouponsBean> getCoupons() {
            return coupons;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public List<CardBean> getCard() {
            return card;
        }

        public List<CardBean> getCardpay() {
            return cardpay;
        }

        /**
         * A gift: status "0" while it can be claimed, "1" once claimed; remain_num how many are
         * left. The gift row watches status.
         */
        public static class CardBean extends BaseObservable {

            private String id;
            private String name;
            private String excerpt;
            private String card_image;
            private String end_time;
            private int remain_num;
            private String status;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getExcerpt() {
                return excerpt;
            }

            public String getCard_image() {
                return card_image;
            }

            public String getEnd_time() {
                return end_time;
            }

            public int getRemain_num() {
                return remain_num;
            }

            @Bindable
            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
                notifyPropertyChanged(BR.status);
            }
        }

        /**
         * A coupon of the game: worth coupon_money when at least pay_money is paid, until time.
         */
        public static class CouponsBean {

            private int id;
            private String name;
            private String gamename;
            private String coupon_money;
            private String pay_money;
            private String time;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getGamename() {
                return gamename;
            }

            public String getCoupon_money() {
                return coupon_money;
            }

            public String getPay_money() {
                return pay_money;
            }

            public String getTime() {
                return time;
            }
        }

        /**
         * A post about the game: term_id 3 news, 4 guide, 5 event; url the page that shows it.
         */
        public static class ListsBean {

            private int term_id;
            private String post_title;
            private String url;

            public int getTerm_id() {
                return term_id;
            }

            public String getPost_title() {
                return post_title;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
