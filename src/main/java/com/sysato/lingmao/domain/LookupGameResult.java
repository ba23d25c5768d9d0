/*
 * Holds one game found by search as read-only data. It has the same fields as LookUpHotResult plus
 * typeword, gamesize and the fuli list.
 */
package com.sysato.lingmao.domain;

import java.util.List;

/**
 * A game found by the search.
 */
public class LookupGameResult {

    /**
     * The id is an int here, while GameBean keeps its id as text, so handing a search result on as
     * a GameBean needs a conversion.
     */
    private int id;
    private int h5;
    private String gamename;
    private String pic1;
    private String typeword;
    private String gamesize;
    private String firstpay;
    private List<String> fuli;

    public int getId() {
        return id;
    }

    public int getH5() {
        return h5;
    }

    public String getGamename() {
        return gamename;
    }

    public String getPic1() {
        return pic1;
    }

    public String getTypeword() {
        return typeword;
    }

    public String getGamesize() {
        return gamesize;
    }

    public String getFirstpay() {
        return firstpay;
    }

    public List<String> getFuli() {
        return fuli;
    }
}
