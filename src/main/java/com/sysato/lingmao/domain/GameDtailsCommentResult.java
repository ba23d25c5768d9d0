package com.sysato.lingmao.domain;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.sysato.lingmao.BR;

/**
 * A game's comments as the comment row binding reads them: counts and scores as numbers.
 */
public class GameDtailsCommentResult {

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

    public static class CBean {

        private CommentsBean comments;

        public CommentsBean getComments() {
            return comments;
        }

        public static class CommentsBean extends PageResult<CommentsBean.ListsBean> {

            /**
             * One comment. The row watches good and isgood, so a like shows at once.
             */
            public static class ListsBean extends BaseObservable {

                private String id;
                private String full_name;
                private String avatar;
                private int supermemberlevel;
                private String content;
                private String createtime;
                /**
                 * The writer's score for the game, out of 10.
                 */
                private int gamescore;
                /**
                 * Coins rewarded for the comment, 0 when none.
                 */
                private int score;
                private int number_reply;
                private int good;
                private int isgood;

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

                public int getGamescore() {
                    return gamescore;
                }

                public int getScore() {
                    return score;
                }

                public int getNumber_reply() {
                    return number_reply;
                }

                @Bindable
                public int getGood() {
                    return good;
                }

                public void setGood(int good) {
                    this.good = good;
                    notifyPropertyChanged(BR.good);
                }

                @Bindable
                public int getIsgood() {
                    return isgood;
                }

                public void setIsgood(int isgood) {
                    this.isgood = isgood;
                    notifyPropertyChanged(BR.isgood);
                }
            }
        }
    }
}
