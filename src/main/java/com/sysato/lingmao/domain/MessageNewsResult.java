package com.sysato.lingmao.domain;

/**
 * A page of news posts (news, guides, events): a/b as usual, c holds the page.
 */
public class MessageNewsResult {

    private String a;
    private String b;
    private CBean c;

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public CBean getC() {
        return c;
    }

    public static class CBean extends PageResult<ListsBean> {
    }

    /**
     * One post: its picture, title and date, and the page that shows it.
     */
    public static class ListsBean {

        private String pic1;
        private String post_title;
        private String post_date;
        private String url;

        public String getPic1() {
            return pic1;
        }

        public String getPost_title() {
            return post_title;
        }

        public String getPost_date() {
            return post_date;
        }

        public String getUrl() {
            return url;
        }
    }
}
