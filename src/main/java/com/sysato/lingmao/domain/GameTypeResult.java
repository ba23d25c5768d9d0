package com.sysato.lingmao.domain;

import com.chad.library.adapter.base.entity.JSectionEntity;

import java.util.List;

/**
 * All game categories: a is the status ("1" ok), c the categories.
 */
public class GameTypeResult {

    private String a;
    private List<CBean> c;

    public String getA() {
        return a;
    }

    public List<CBean> getC() {
        return c;
    }

    /**
     * One category. In the hall's category list, an entry with header true is drawn as a section
     * header; selected is set by the app for the category being shown.
     */
    public static class CBean extends JSectionEntity {

        private String name;
        private boolean header;
        private boolean selected;

        public String getName() {
            return name;
        }

        @Override
        public boolean isHeader() {
            return header;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
