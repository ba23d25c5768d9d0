package com.sysato.lingmao.domain;

import com.chad.library.adapter.base.entity.JSectionEntity;

/**
 * A row of the server-opening list: a header with the opening time, or a game opening a server
 * then. A header made with the flag (the server's code "1") marks the time the list scrolls to.
 */
public class ServerList extends JSectionEntity {

    private boolean isHeader;
    private String time;
    private boolean isTime;
    private GameBean game;

    public ServerList(boolean isHeader, String time, boolean isTime) {
        this.isHeader = isHeader;
        this.time = time;
        this.isTime = isTime;
    }

    public ServerList(boolean isHeader, String time) {
        this(isHeader, time, false);
    }

    public ServerList(GameBean game) {
        this.game = game;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public boolean isTime() {
        return isTime;
    }

    public String getTime() {
        return time;
    }

    public GameBean getGame() {
        return game;
    }
}
