package com.sysato.lingmao.domain;

import java.util.List;

/**
 * A page of one game collection: top describes the collection (shown above its games), lists
 * holds the games. The home cache writes and reads it with fastjson, so every field has a getter
 * and a setter.
 */
public class CollectionDetailResult {

    private TopBean top;
    private List<GameBean> lists;
    private int now_page;
    private int total_page;

    public TopBean getTop() {
        return top;
    }

    public void setTop(TopBean top) {
        this.top = top;
    }

    public List<GameBean> getLists() {
        return lists;
    }

    public void setLists(List<GameBean> lists) {
        this.lists = lists;
    }

    public int getNow_page() {
        return now_page;
    }

    public void setNow_page(int now_page) {
        this.now_page = now_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    /**
     * The collection itself: its name, its picture and the text that presents it.
     */
    public static class TopBean {

        private String name;
        private String pic;
        private String description;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
