package com.sysato.lingmao.domain;

import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sysato.lingmao.util.Util;

import java.util.List;

/**
 * One game as the lists show it (home, hall, rankings, collections, played games, servers).
 * itemType picks the row layout of the multi-type adapters: 1 is the top row with the banner pic4,
 * 0 (the default) the normal row. The cache writes and reads it with fastjson, so every field
 * has a getter and a setter.
 */
public class GameBean implements MultiItemEntity {

    private String id;
    private String gamename;
    private String pic1;
    private String pic4;
    private String game_tag;
    private String firstpay;
    private String otherpay;
    private String typeword;
    private String gametype;
    private String gamesize;
    private String downloadnum;
    private List<String> fuli;
    private int h5;
    private float scoreavg;
    private String box_discount;
    private String servername;
    private String startTime;
    private int itemType;
    /**
     * Set by the app only (the day label of the new-game list), not by the server.
     */
    private String extraData;

    public GameBean() {
    }

    /**
     * Bound as the row's onClick: opens this game's page.
     */
    public void gotoGame(View v) {
        Util.skipGame(v.getContext(), this);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public String getPic1() {
        return pic1;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public String getPic4() {
        return pic4;
    }

    public void setPic4(String pic4) {
        this.pic4 = pic4;
    }

    public String getGame_tag() {
        return game_tag;
    }

    public void setGame_tag(String game_tag) {
        this.game_tag = game_tag;
    }

    public String getFirstpay() {
        return firstpay;
    }

    public void setFirstpay(String firstpay) {
        this.firstpay = firstpay;
    }

    public String getOtherpay() {
        return otherpay;
    }

    public void setOtherpay(String otherpay) {
        this.otherpay = otherpay;
    }

    public String getTypeword() {
        return typeword;
    }

    public void setTypeword(String typeword) {
        this.typeword = typeword;
    }

    public String getGametype() {
        return gametype;
    }

    public void setGametype(String gametype) {
        this.gametype = gametype;
    }

    public String getGamesize() {
        return gamesize;
    }

    public void setGamesize(String gamesize) {
        this.gamesize = gamesize;
    }

    public String getDownloadnum() {
        return downloadnum;
    }

    public void setDownloadnum(String downloadnum) {
        this.downloadnum = downloadnum;
    }

    public List<String> getFuli() {
        return fuli;
    }

    public void setFuli(List<String> fuli) {
        this.fuli = fuli;
    }

    public int getH5() {
        return h5;
    }

    public void setH5(int h5) {
        this.h5 = h5;
    }

    public float getScoreavg() {
        return scoreavg;
    }

    public void setScoreavg(float scoreavg) {
        this.scoreavg = scoreavg;
    }

    public String getBox_discount() {
        return box_discount;
    }

    public void setBox_discount(String box_discount) {
        this.box_discount = box_discount;
    }

    public String getServername() {
        return servername;
    }

    public void setServername(String servername) {
        this.servername = servername;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }
}
