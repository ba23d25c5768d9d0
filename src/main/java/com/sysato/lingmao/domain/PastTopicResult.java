/*
 * Server answer that lists past topics in posts, one PostsBean per topic. It has no page fields,
 * unlike the PageResult types.
 */
package com.sysato.lingmao.domain;

import java.util.List;

/**
 * The topics run so far.
 */
public class PastTopicResult {

    /**
     * Not set here, so it stays null unless the answer fills it.
     */
    private List<PostsBean> posts;

    public List<PostsBean> getPosts() {
        return posts;
    }

    /**
     * One topic: its id, title, date and picture.
     */
    public static class PostsBean {

        private String id;
        private String title;
        /**
         * The time is kept as the text sent and is never parsed.
         */
        private String time;
        private String pic;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getPic() {
            return pic;
        }
    }
}
