/*
 * Carries one account trade as the trade page reads it. The wrapper c holds the game the account
 * belongs to, the trade itself and a flag saying whether it can be bought. Every field is read
 * through a getter. statusText is the only field with a setter, so a screen has to fill it in
 * itself.
 */
package com.sysato.lingmao.domain;

import java.util.List;

/**
 * One account trade with its game.
 */
public class DealDetail {

    private CBean c;

    public CBean getC() {
        return c;
    }

    /**
     * Groups the buy flag, the game and the trade. Nothing in this class assigns them, so each
     * stays null until the object is filled from outside.
     */
    public static class CBean {

        /**
         * "0" when this trade cannot be bought.
         */
        private String flag;
        private GameinfoBean gameinfo;
        private TransactionInfoBean transaction_info;

        public String getFlag() {
            return flag;
        }

        public GameinfoBean getGameinfo() {
            return gameinfo;
        }

        public TransactionInfoBean getTransaction_info() {
            return transaction_info;
        }

        public static class GameinfoBean {

            private String id;
            private String pic1;
            private String gamename;

            public String getId() {
                return id;
            }

            public String getPic1() {
                return pic1;
            }

            public String getGamename() {
                return gamename;
            }
        }

        /**
         * status runs from -2 (taken off sale) to 3 (sold); statusText is the label the screen
         * puts on it, not sent by the server.
         */
        public static class TransactionInfoBean {

            private String id;
            /**
             * Here status is an int, while the user's trade list keeps its status as text, so the
             * same states compare as numbers on this page only.
             */
            private int status;
            /**
             * Null until setStatusText is called, because nothing in this class derives it from
             * status.
             */
            private String statusText;
            private List<String> pic;
            private String title;
            private String describe;
            /**
             * prices and hint are text here, as in the trade list, so any sum or comparison on
             * them needs parsing first.
             */
            private String prices;
            private String server;
            private String hint;
            private String time;

            public String getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusText() {
                return statusText;
            }

            public void setStatusText(String statusText) {
                this.statusText = statusText;
            }

            public List<String> getPic() {
                return pic;
            }

            public String getTitle() {
                return title;
            }

            public String getDescribe() {
                return describe;
            }

            public String getPrices() {
                return prices;
            }

            public String getServer() {
                return server;
            }

            public String getHint() {
                return hint;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
