package com.sysato.lingmao.domain;

import java.io.Serializable;

/**
 * One picture of the image viewer. Serializable because the list of them goes to the viewer in
 * an Intent extra.
 */
public class ImageBean implements Serializable {

    private String url;

    public ImageBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
