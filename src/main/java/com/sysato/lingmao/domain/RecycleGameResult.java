/*
 * Server answer listing in c each game where the user holds sub-accounts. Each CBean gives the
 * game's id, name, picture and fuli strings, along with its sub-accounts as XiaohaoBeans.
 */
package com.sysato.lingmao.domain;

import java.util.List;

/**
 * The games in which the user has sub-accounts (xiaohao) that can be recycled.
 */
public class RecycleGameResult {

    private List<CBean> c;

    public List<CBean> getC() {
        return c;
    }

    public static class CBean {

        /**
         * gid is text here, unlike the int gid in SlideResult.
         */
        private String gid;
        private String gamename;
        private String pic1;
        private List<String> fuli;
        /**
         * One XiaohaoBean for each sub-account held in this game.
         */
        private List<XiaohaoBean> xiaohao;

        public String getGid() {
            return gid;
        }

        public String getGamename() {
            return gamename;
        }

        public String getPic1() {
            return pic1;
        }

        public List<String> getFuli() {
            return fuli;
        }

        public List<XiaohaoBean> getXiaohao() {
            return xiaohao;
        }

        /**
         * Has getters only, so its fields are filled only when the answer is read.
         */
        public static class XiaohaoBean {

            private String id;
            private String username;
            private String nickname;

            public String getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
