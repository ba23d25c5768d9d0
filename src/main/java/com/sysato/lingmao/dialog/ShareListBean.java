/*
 * Holds one share target: a numeric id that ShareDialog switches on, a drawable resource id for
 * its icon, and its display label, each of which can be replaced after construction.
 */
package com.sysato.lingmao.dialog;

class ShareListBean {
    private int id;
    private int ShareIcon;
    private String ShareName;
     public ShareListBean(int id, int shareIcon, String shareName) {
        this.id  = id;
        ShareIcon = shareIcon;
        ShareName = shareName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getShareIcon() {
        return ShareIcon;
    }

    public void setShareIcon(int shareIcon) {
        ShareIcon = shareIcon;
    }

    public String getShareName() {
        return ShareName;
    }

    public void setShareName(String shareName) {
        ShareName = shareName;
    }
}
