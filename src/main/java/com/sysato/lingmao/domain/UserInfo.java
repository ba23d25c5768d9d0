package com.sysato.lingmao.domain;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.sysato.lingmao.BR;

/**
 * The user's profile as the user page and the cards page show it. The pages watch it for changes.
 */
public class UserInfo extends BaseObservable {

    private UinfoBean uinfo;
    /**
     * VIP level 0 to 5. A new UserInfo (nobody signed in) holds -1, which makes the user page
     * ask to log in.
     */
    private int supermemberlevel = -1;
    /**
     * Number of games followed, as text.
     */
    private String collect = "0";
    private String fans = "0";
    /**
     * Platform-coin balance.
     */
    private String money = "0";
    /**
     * Set by the app: whether every message has been read.
     */
    private boolean read;

    @Bindable
    public UinfoBean getUinfo() {
        return uinfo;
    }

    @Bindable
    public int getSupermemberlevel() {
        return supermemberlevel;
    }

    @Bindable
    public String getCollect() {
        return collect;
    }

    @Bindable
    public String getFans() {
        return fans;
    }

    @Bindable
    public String getMoney() {
        return money;
    }

    @Bindable
    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
        notifyPropertyChanged(BR.read);
    }

    /**
     * The account itself: avatar, nickname and login name.
     */
    public static class UinfoBean extends BaseObservable {

        private String avatar;
        private String nicename;
        private String login;

        @Bindable
        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
            notifyPropertyChanged(BR.avatar);
        }

        @Bindable
        public String getNicename() {
            return nicename;
        }

        public void setNicename(String nicename) {
            this.nicename = nicename;
            notifyPropertyChanged(BR.nicename);
        }

        @Bindable
        public String getLogin() {
            return login;
        }

        public void setLogin(String login) {
            this.login = login;
            notifyPropertyChanged(BR.login);
        }
    }
}
