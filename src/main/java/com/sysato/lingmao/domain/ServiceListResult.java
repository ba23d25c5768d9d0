package com.sysato.lingmao.domain;

import java.util.List;

/**
 * Server openings, grouped by opening time.
 */
public class ServiceListResult {

    private List<Server> server;

    public List<Server> getServer() {
        return server;
    }

    /**
     * One opening time (startTime) with the games opening a server then (each game carries its
     * servername); code "1" marks the time the list jumps to.
     */
    public static class Server {

        private String code;
        private String startTime;
        private List<GameBean> game;

        public String getCode() {
            return code;
        }

        public String getStartTime() {
            return startTime;
        }

        public List<GameBean> getGame() {
            return game;
        }
    }
}
