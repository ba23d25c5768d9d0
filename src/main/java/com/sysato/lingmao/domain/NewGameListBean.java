package com.sysato.lingmao.domain;

/**
 * A row of the new-game list: a day header (type 1, with its time) or a game (type 0).
 */
public class NewGameListBean {

    private int type;
    private String time;
    private GameBean game;

    public NewGameListBean(String time) {
        this.type = 1;
        this.time = time;
    }

    public NewGameListBean(GameBean game) {
        this.type = 0;
        this.game = game;
    }

    public int getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public GameBean getGame() {
        return game;
    }
}
