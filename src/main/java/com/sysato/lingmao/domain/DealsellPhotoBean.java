package com.sysato.lingmao.domain;

/**
 * A cell of the photo grid when selling an account: flag 1 is the cell that adds a photo, any
 * other flag a picked photo at path.
 */
public class DealsellPhotoBean {

    private int flag;
    private String path;

    public DealsellPhotoBean(int flag, String path) {
        this.flag = flag;
        this.path = path;
    }

    public int getFlag() {
        return flag;
    }

    public String getPath() {
        return path;
    }
}
