package com.sysato.lingmao.domain;

import java.util.List;

/**
 * The home page: banners (slide), the collection whose games fill the list (collection1), the
 * game categories (types) and the latest rebates paid (rebates). The home cache writes and reads
 * it with fastjson, so every field has a getter and a setter.
 */
public class HomeBean {

    private List<SlideResult> slide;
    private Collection1Bean collection1;
    private List<Type> types;
    private List<RebateBean> rebates;

    public List<SlideResult> getSlide() {
        return slide;
    }

    public void setSlide(List<SlideResult> slide) {
        this.slide = slide;
    }

    public Collection1Bean getCollection1() {
        return collection1;
    }

    public void setCollection1(Collection1Bean collection1) {
        this.collection1 = collection1;
    }

    public List<Type> getTypes() {
        return types;
    }

    public void setTypes(List<Type> types) {
        this.types = types;
    }

    public List<RebateBean> getRebates() {
        return rebates;
    }

    public void setRebates(List<RebateBean> rebates) {
        this.rebates = rebates;
    }

    public static class Collection1Bean {

        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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
