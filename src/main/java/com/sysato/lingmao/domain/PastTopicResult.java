package com.sysato.lingmao.domain;

import java.util.List;

/**
 * The topics run so far.
 */
public class PastTopicResult {

    private List<PostsBean> posts;

    public List<PostsBean> getPosts() {
        return posts;
    }

    /**
     * One topic: its id, title and date.
     */
    public static class PostsBean {

        private String id;
        private String post_title;
        private String post_date;

        public String getId() {
            return id;
        }

        public String getPost_title() {
            return post_title;
        }

        public String getPost_date() {
            return post_date;
        }
    }
}
