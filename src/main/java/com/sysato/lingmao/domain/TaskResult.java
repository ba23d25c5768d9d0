package com.sysato.lingmao.domain;

import java.util.List;

/**
 * The tasks of one kind (1 daily, 2 new-user, 3 game trials) with the user's state in each.
 */
public class TaskResult {

    private String a;
    private String b;
    private List<CBean> c;

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public List<CBean> getC() {
        return c;
    }

    /**
     * One task: the gold it gives and its status, 0 not done, 1 done and not claimed, 2 claimed.
     * Trial tasks also name their game (gid, pic1, h5).
     */
    public static class CBean {

        private String id;
        private String title;
        private String excerpt;
        private int gold;
        private int status;
        private String gid;
        private String pic1;
        private int h5;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getExcerpt() {
            return excerpt;
        }

        public int getGold() {
            return gold;
        }

        public int getStatus() {
            return status;
        }

        public String getGid() {
            return gid;
        }

        public String getPic1() {
            return pic1;
        }

        public int getH5() {
            return h5;
        }
    }
}
