package com.sysato.lingmao.domain;

import java.util.List;

/**
 * The user's sub-accounts (xiaohao) in one game that can be sold; hint is the sum paid into each.
 */
public class DealsellXiaohao {

    private String a;
    private String b;
    private List<ListsBean> lists;

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean {

        private String xiaohao_id;
        private String nickname;
        private String hint;

        public String getXiaohao_id() {
            return xiaohao_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHint() {
            return hint;
        }
    }
}
