package com.sysato.lingmao.domain;

import java.util.List;

/**
 * A page of the user's messages: a is -1 on error (b says why), c the messages; nowpage is this
 * page and allnum the number of pages.
 */
public class MessageResult {

    private int a;
    private String b;
    private List<CBean> c;
    private int nowpage;
    private int allnum;

    public int getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public List<CBean> getC() {
        return c;
    }

    public int getNowpage() {
        return nowpage;
    }

    public int getAllnum() {
        return allnum;
    }

    /**
     * One message; status 0 unread, 1 read. url is the page that shows it.
     */
    public static class CBean {

        private String id;
        private String title;
        private String addtime;
        private String content;
        private String url;
        private int status;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
