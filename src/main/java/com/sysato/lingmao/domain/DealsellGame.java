/*
 * Holds one page of games whose accounts can be sold. Here a and b sit at the top level beside the
 * inherited PageResult paging, while the deal list and record answers nest their page under c.
 */
package com.sysato.lingmao.domain;

/**
 * A page of the games the user can sell an account of.
 */
public class DealsellGame extends PageResult<DealsellGame.ListsBean> {

    private String a;
    private String b;

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public static class ListsBean {

        private String gid;
        private String pic;
        private String gamename;

        public String getGid() {
            return gid;
        }

        public String getPic() {
            return pic;
        }

        public String getGamename() {
            return gamename;
        }
    }
}
