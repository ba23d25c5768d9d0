package com.sysato.lingmao.ui.video;

import com.sysato.lingmao.domain.PageResult;

import java.util.List;

/**
 * A page of the video feed: c holds the page.
 */
public class VideoResult {

    private CBean c;

    public CBean getC() {
        return c;
    }

    public static class CBean extends PageResult<CBean.ListsBean> {

        /**
         * One video: its address (url), the game it shows (gameid, gamename, gameicon), a line
         * that describes it, the page shared for it (share_page) and the comments that fly over
         * it.
         */
        public static class ListsBean {

            private String url;
            private String gameid;
            private String gamename;
            private String gameicon;
            private String description;
            private String share_page;
            private List<CommentsBean> comments;

            public String getUrl() {
                return url;
            }

            public String getGameid() {
                return gameid;
            }

            public String getGamename() {
                return gamename;
            }

            public String getGameicon() {
                return gameicon;
            }

            public String getDescription() {
                return description;
            }

            public String getShare_page() {
                return share_page;
            }

            public List<CommentsBean> getComments() {
                return comments;
            }

            /**
             * A comment on the video, shown as a line flying over it.
             */
            public static class CommentsBean {

                private String content;

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
