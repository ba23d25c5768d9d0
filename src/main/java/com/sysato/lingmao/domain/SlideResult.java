package com.sysato.lingmao.domain;

/**
 * A picture that leads to a game: a home banner, or the pop-up shown on the home screen. gid 0
 * leads nowhere; h5 is true for a game played in the browser. Kept in the home cache with
 * fastjson, so every field has a getter and a setter.
 */
public class SlideResult {

    private int gid;
    private boolean h5;
    private String pic;

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public boolean getH5() {
        return h5;
    }

    public void setH5(boolean h5) {
        this.h5 = h5;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
