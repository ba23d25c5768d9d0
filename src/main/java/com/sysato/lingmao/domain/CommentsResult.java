package com.sysato.lingmao.domain;

import java.util.List;

/**
 * A page of a game's comments (or questions) with their replies: a/b as usual, c holds the page.
 * Counts, score and likes come as text here.
 */
public class CommentsResult {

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

    public static class CBean extends PageResult<CBean.ListsBean> {

        public static class ListsBean {

            private String id;
            private String full_name;
            private String avatar;
            /**
             * -1 when the writer has no VIP level, else 0 to 5.
             */
            private int supermemberlevel;
            private String content;
            private String createtime;
            /**
             * Number of replies, as a decimal text ("0" when none).
             */
            private String number_reply;
            /**
             * Coins rewarded for the comment, "0" when none.
             */
            private String score;
            /**
             * Number of likes, as a decimal text.
             */
            private String good;
            /**
             * 1 when this user has liked the comment.
             */
            private int isgood;
            private List<listscomments> listscomments;

            public String getId() {
                return id;
            }

            public String getFull_name() {
                return full_name;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getSupermemberlevel() {
                return supermemberlevel;
            }

            public String getContent() {
                return content;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getNumber_reply() {
                return number_reply;
            }

            public String getScore() {
                return score;
            }

            public String getGood() {
                return good;
            }

            public void setGood(String good) {
                this.good = good;
            }

            public int getIsgood() {
                return isgood;
            }

            public void setIsgood(int isgood) {
                this.isgood = isgood;
            }

            public List<listscomments> getListscomments() {
                return listscomments;
            }

            /**
             * One reply to a comment.
             */
            public static class listscomments {

                private String full_name;
                private String content;

                public String getFull_name() {
                    return full_name;
                }

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
