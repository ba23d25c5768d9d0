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
     * One category. selected is set by the app for the category being shown; in the hall's
     * category list that entry is drawn with the header layout, which HallTypeAdapter draws
     * selected.
     */
    public static class CBean extends JSectionEntity {

        private String name;
        private boolean selected;

        public String getName() {
            return name;
        }

        @Override
        public boolean isHeader() {
            return selected;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
