package com.sysato.lingmao.domain;

import java.util.List;

/**
 * The home page: banners (slide), the game categories (type), the collection whose games fill
 * the list (collection1), the recommended groups of games (recommend), a group of picked games
 * (group), the latest rebates paid (rebate), the pages of hot games (hot), the games opening a
 * server (server, each with servername and startTime) and the cloud games (cloud). The home cache
 * writes and reads it with fastjson, so every field has a getter and a setter.
 */
public class HomeBean {

    private List<SlideResult> slide;
    private List<Type> type;
    private Collection1Bean collection1;
    private List<List<GameBean>> recommend;
    private List<GameBean> group;
    private List<RebateBean> rebate;
    private List<List<GameBean>> hot;
    private List<GameBean> server;
    private List<GameBean> cloud;

    public List<SlideResult> getSlide() {
        return slide;
    }

    public void setSlide(List<SlideResult> slide) {
        this.slide = slide;
    }

    public List<Type> getType() {
        return type;
    }

    public void setType(List<Type> type) {
        this.type = type;
    }

    public Collection1Bean getCollection1() {
        return collection1;
    }

    public void setCollection1(Collection1Bean collection1) {
        this.collection1 = collection1;
    }

    public List<List<GameBean>> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<List<GameBean>> recommend) {
        this.recommend = recommend;
    }

    public List<GameBean> getGroup() {
        return group;
    }

    public void setGroup(List<GameBean> group) {
        this.group = group;
    }

    public List<RebateBean> getRebate() {
        return rebate;
    }

    public void setRebate(List<RebateBean> rebate) {
        this.rebate = rebate;
    }

    public List<List<GameBean>> getHot() {
        return hot;
    }

    public void setHot(List<List<GameBean>> hot) {
        this.hot = hot;
    }

    public List<GameBean> getServer() {
        return server;
    }

    public void setServer(List<GameBean> server) {
        this.server = server;
    }

    public List<GameBean> getCloud() {
        return cloud;
    }

    public void setCloud(List<GameBean> cloud) {
        this.cloud = cloud;
    }

    /**
     * The collection shown on the home page: its id (its games are fetched with it) and name.
     */
    public static class Collection1Bean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A game category; a tap opens the game hall on it.
     */
    public static class Type {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A rebate paid to a user: who, for which game, how much.
     */
    public static class RebateBean {

        private String username;
        private String gamename;
        private String money;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
