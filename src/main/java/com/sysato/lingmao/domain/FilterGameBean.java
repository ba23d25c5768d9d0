/*
 * Response that Gson, whose annotation it uses, maps into two String fields and a list of CBean
 * entries. Each entry may carry a GameinfoBean holding the full game record. Gson writes the
 * fields directly by reflection, so JSON keys must match field names, except shortX, which
 * @SerializedName ties to the key short. Setters are not called during parsing; they and the
 * getters only store and return values. Absent keys leave ints at 0 and objects, Strings and lists
 * at null.
 */
package com.sysato.lingmao.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterGameBean {

    private String a;
    private String b;
    /**
     * Null, not empty, when the key is missing. getC returns this same list, so changes made to it
     * change the bean.
     */
    private List<CBean> c;

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public String getB() {
        return b;
    }

    public void setB(String b) {
        this.b = b;
    }

    public List<CBean> getC() {
        return c;
    }

    public void setC(List<CBean> c) {
        this.c = c;
    }

    /**
     * Static nested, so Gson can create it without an enclosing FilterGameBean instance.
     */
    public static class CBean {

        private int gid;
        /**
         * Separate from gameinfo's own gamename and pic. Reading these never consults gameinfo,
         * and the two levels can hold different values.
         */
        private String gamename;
        private String pic;
        /**
         * Null when the key is absent, so check it before calling getters on it.
         */
        private GameinfoBean gameinfo;
        private String otherpay;

        /**
         * Separate from GameinfoBean.otherpay; each level keeps its own value.
         */
        public String getOtherpay() {
            return otherpay;
        }

        public void setOtherpay(String otherpay) {
            this.otherpay = otherpay;
        }

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public GameinfoBean getGameinfo() {
            return gameinfo;
        }

        public void setGameinfo(GameinfoBean gameinfo) {
            this.gameinfo = gameinfo;
        }

        /**
         * Large flat record. Its fields are ints, Strings, one double and one list, copied from
         * JSON as they are, with no derived values or checks.
         */
        public static class GameinfoBean {

            private int id;//游戏id
            private int listorder;
            private String gamename;
            /**
             * short is a Java keyword and cannot name a field, so the field is shortX and this
             * annotation maps the key short onto it. Without the annotation Gson would look for a
             * key named shortX and leave this field null.
             */
            @SerializedName("short")
            private String shortX;
            private String tag;//游戏标签
            /**
             * The three gametype fields are independent ints. A JSON value with a fraction, such
             * as 2.5, in any int field here makes Gson fail the whole parse rather than round it.
             */
            private int gametype;

            private int gametype1;
            private int gametype2;
            private String pic1;
            private String pic2;
            private String pic3;
            private int payto;
            private String content;//游戏介绍
            private int ishot;
            private String game_web;
            private String game_bbs;
            private String game_guide;
            private String currency;
            private int addtime;
            private int downloadnum;
            private String qq;
            private int isdisplay;
            private String keywords;
            private int cpa;
            private String pic4;
            private int pay_status;
            /**
             * Gson also accepts a JSON number for a String field and keeps its text, so String
             * fields such as this one are never turned into numbers here.
             */
            private String gamesize;
            private String operators;
            private String model;
            private String type;
            private String android_url;
            private String android_url_image;
            private String ios_url;
            private String ios_url_image;
            private String updatetime;
            private String android_version;
            private String ios_version;
            private String language;
            private String grade;
            private int platform;
            private int platform_id;
            private String update_info;
            private int transfer;
            private String parameter;
            private int device_type;
            private String pinyin;
            private String pic;
            private int isdjq;
            private String cps_type;
            private int cps_ratio;
            private String photo;
            private String apkname;
            private String ios_apkname;
            private String game_source;
            private String firstpay;
            private String otherpay;

            private String excerpt;//游戏简介
            private int isiap;
            private String welfare;//游戏福利
            private int spread;

            private String fanli;//返利规则
            private int f_money;
            private int is_fl;//返利
            private int cp;
            private String android_source_url;
            private String ios_source_url;
            private String typeword;
            private int edition;
            private String game_tag;
            private String box_content;
            private String vip;
            private int newgame;
            private String shortwelfare;//游戏单行福利
            private int video;
            private int scorenumber1;
            private int scorenumber2;
            private int scorenumber3;
            private int scorenumber4;
            private int scorenumber5;
            /**
             * The only floating-point field: a value such as 4.5 fits here, while the same value
             * in any scorenumber field would fail the parse.
             */
            private double scoreavg;
            private int simulator;
            private String box_discount;
            /**
             * Null, not empty, when the key is missing. Gson fills it with Strings, and a numeric
             * element such as 3 is stored as the text 3.
             */
            private List<String> fuli;

            /**
             * This id is separate from CBean's gid; nothing here links the two.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getListorder() {
                return listorder;
            }

            public void setListorder(int listorder) {
                this.listorder = listorder;
            }

            public String getGamename() {
                return gamename;
            }

            public void setGamename(String gamename) {
                this.gamename = gamename;
            }

            /**
             * Accessor for the key short, named after the renamed field.
             */
            public String getShortX() {
                return shortX;
            }

            public void setShortX(String shortX) {
                this.shortX = shortX;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public int getGametype() {
                return gametype;
            }

            public void setGametype(int gametype) {
                this.gametype = gametype;
            }

            public int getGametype1() {
                return gametype1;
            }

            public void setGametype1(int gametype1) {
                this.gametype1 = gametype1;
            }

            public int getGametype2() {
                return gametype2;
            }

            public void setGametype2(int gametype2) {
                this.gametype2 = gametype2;
            }

            public String getPic1() {
                return pic1;
            }

            public void setPic1(String pic1) {
                this.pic1 = pic1;
            }

            public String getPic2() {
                return pic2;
            }

            public void setPic2(String pic2) {
                this.pic2 = pic2;
            }

            public String getPic3() {
                return pic3;
            }

            public void setPic3(String pic3) {
                this.pic3 = pic3;
            }

            public int getPayto() {
                return payto;
            }

            public void setPayto(int payto) {
                this.payto = payto;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getIshot() {
                return ishot;
            }

            public void setIshot(int ishot) {
                this.ishot = ishot;
            }

            public String getGame_web() {
                return game_web;
            }

            public void setGame_web(String game_web) {
                this.game_web = game_web;
            }

            public String getGame_bbs() {
                return game_bbs;
            }

            public void setGame_bbs(String game_bbs) {
                this.game_bbs = game_bbs;
            }

            public String getGame_guide() {
                return game_guide;
            }

            public void setGame_guide(String game_guide) {
                this.game_guide = game_guide;
            }

            public String getCurrency() {
                return currency;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public int getAddtime() {
                return addtime;
            }

            public void setAddtime(int addtime) {
                this.addtime = addtime;
            }

            public int getDownloadnum() {
                return downloadnum;
            }

            public void setDownloadnum(int downloadnum) {
                this.downloadnum = downloadnum;
            }

            public String getQq() {
                return qq;
            }

            public void setQq(String qq) {
                this.qq = qq;
            }

            public int getIsdisplay() {
                return isdisplay;
            }

            public void setIsdisplay(int isdisplay) {
                this.isdisplay = isdisplay;
            }

            public String getKeywords() {
                return keywords;
            }

            public void setKeywords(String keywords) {
                this.keywords = keywords;
            }

            public int getCpa() {
                return cpa;
            }

            public void setCpa(int cpa) {
                this.cpa = cpa;
            }

            public String getPic4() {
                return pic4;
            }

            public void setPic4(String pic4) {
                this.pic4 = pic4;
            }

            public int getPay_status() {
                return pay_status;
            }

            public void setPay_status(int pay_status) {
                this.pay_status = pay_status;
            }

            public String getGamesize() {
                return gamesize;
            }

            public void setGamesize(String gamesize) {
                this.gamesize = gamesize;
            }

            public String getOperators() {
                return operators;
            }

            public void setOperators(String operators) {
                this.operators = operators;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getAndroid_url() {
                return android_url;
            }

            public void setAndroid_url(String android_url) {
                this.android_url = android_url;
            }

            public String getAndroid_url_image() {
                return android_url_image;
            }

            public void setAndroid_url_image(String android_url_image) {
                this.android_url_image = android_url_image;
            }

            public String getIos_url() {
                return ios_url;
            }

            public void setIos_url(String ios_url) {
                this.ios_url = ios_url;
            }

            public String getIos_url_image() {
                return ios_url_image;
            }

            public void setIos_url_image(String ios_url_image) {
                this.ios_url_image = ios_url_image;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public String getAndroid_version() {
                return android_version;
            }

            public void setAndroid_version(String android_version) {
                this.android_version = android_version;
            }

            public String getIos_version() {
                return ios_version;
            }

            public void setIos_version(String ios_version) {
                this.ios_version = ios_version;
            }

            public String getLanguage() {
                return language;
            }

            public void setLanguage(String language) {
                this.language = language;
            }

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public int getPlatform() {
                return platform;
            }

            public void setPlatform(int platform) {
                this.platform = platform;
            }

            public int getPlatform_id() {
                return platform_id;
            }

            public void setPlatform_id(int platform_id) {
                this.platform_id = platform_id;
            }

            public String getUpdate_info() {
                return update_info;
            }

            public void setUpdate_info(String update_info) {
                this.update_info = update_info;
            }

            public int getTransfer() {
                return transfer;
            }

            public void setTransfer(int transfer) {
                this.transfer = transfer;
            }

            public String getParameter() {
                return parameter;
            }

            public void setParameter(String parameter) {
                this.parameter = parameter;
            }

            public int getDevice_type() {
                return device_type;
            }

            public void setDevice_type(int device_type) {
                this.device_type = device_type;
            }

            public String getPinyin() {
                return pinyin;
            }

            public void setPinyin(String pinyin) {
                this.pinyin = pinyin;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public int getIsdjq() {
                return isdjq;
            }

            public void setIsdjq(int isdjq) {
                this.isdjq = isdjq;
            }

            public String getCps_type() {
                return cps_type;
            }

            public void setCps_type(String cps_type) {
                this.cps_type = cps_type;
            }

            public int getCps_ratio() {
                return cps_ratio;
            }

            public void setCps_ratio(int cps_ratio) {
                this.cps_ratio = cps_ratio;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getApkname() {
                return apkname;
            }

            public void setApkname(String apkname) {
                this.apkname = apkname;
            }

            public String getIos_apkname() {
                return ios_apkname;
            }

            public void setIos_apkname(String ios_apkname) {
                this.ios_apkname = ios_apkname;
            }

            public String getGame_source() {
                return game_source;
            }

            public void setGame_source(String game_source) {
                this.game_source = game_source;
            }

            public String getFirstpay() {
                return firstpay;
            }

            public void setFirstpay(String firstpay) {
                this.firstpay = firstpay;
            }

            public String getOtherpay() {
                return otherpay;
            }

            public void setOtherpay(String otherpay) {
                this.otherpay = otherpay;
            }

            public String getExcerpt() {
                return excerpt;
            }

            public void setExcerpt(String excerpt) {
                this.excerpt = excerpt;
            }

            public int getIsiap() {
                return isiap;
            }

            public void setIsiap(int isiap) {
                this.isiap = isiap;
            }

            public String getWelfare() {
                return welfare;
            }

            public void setWelfare(String welfare) {
                this.welfare = welfare;
            }

            public int getSpread() {
                return spread;
            }

            public void setSpread(int spread) {
                this.spread = spread;
            }

            public String getFanli() {
                return fanli;
            }

            public void setFanli(String fanli) {
                this.fanli = fanli;
            }

            public int getF_money() {
                return f_money;
            }

            public void setF_money(int f_money) {
                this.f_money = f_money;
            }

            public int getIs_fl() {
                return is_fl;
            }

            public void setIs_fl(int is_fl) {
                this.is_fl = is_fl;
            }

            public int getCp() {
                return cp;
            }

            public void setCp(int cp) {
                this.cp = cp;
            }

            public String getAndroid_source_url() {
                return android_source_url;
            }

            public void setAndroid_source_url(String android_source_url) {
                this.android_source_url = android_source_url;
            }

            public String getIos_source_url() {
                return ios_source_url;
            }

            public void setIos_source_url(String ios_source_url) {
                this.ios_source_url = ios_source_url;
            }

            public String getTypeword() {
                return typeword;
            }

            public void setTypeword(String typeword) {
                this.typeword = typeword;
            }

            public int getEdition() {
                return edition;
            }

            public void setEdition(int edition) {
                this.edition = edition;
            }

            public String getGame_tag() {
                return game_tag;
            }

            public void setGame_tag(String game_tag) {
                this.game_tag = game_tag;
            }

            public String getBox_content() {
                return box_content;
            }

            public void setBox_content(String box_content) {
                this.box_content = box_content;
            }

            public String getVip() {
                return vip;
            }

            public void setVip(String vip) {
                this.vip = vip;
            }

            public int getNewgame() {
                return newgame;
            }

            public void setNewgame(int newgame) {
                this.newgame = newgame;
            }

            public String getShortwelfare() {
                return shortwelfare;
            }

            public void setShortwelfare(String shortwelfare) {
                this.shortwelfare = shortwelfare;
            }

            public int getVideo() {
                return video;
            }

            public void setVideo(int video) {
                this.video = video;
            }

            public int getScorenumber1() {
                return scorenumber1;
            }

            public void setScorenumber1(int scorenumber1) {
                this.scorenumber1 = scorenumber1;
            }

            public int getScorenumber2() {
                return scorenumber2;
            }

            public void setScorenumber2(int scorenumber2) {
                this.scorenumber2 = scorenumber2;
            }

            public int getScorenumber3() {
                return scorenumber3;
            }

            public void setScorenumber3(int scorenumber3) {
                this.scorenumber3 = scorenumber3;
            }

            public int getScorenumber4() {
                return scorenumber4;
            }

            public void setScorenumber4(int scorenumber4) {
                this.scorenumber4 = scorenumber4;
            }

            public int getScorenumber5() {
                return scorenumber5;
            }

            public void setScorenumber5(int scorenumber5) {
                this.scorenumber5 = scorenumber5;
            }

            public double getScoreavg() {
                return scoreavg;
            }

            public void setScoreavg(double scoreavg) {
                this.scoreavg = scoreavg;
            }

            public int getSimulator() {
                return simulator;
            }

            public void setSimulator(int simulator) {
                this.simulator = simulator;
            }

            public String getBox_discount() {
                return box_discount;
            }

            public void setBox_discount(String box_discount) {
                this.box_discount = box_discount;
            }

            /**
             * Returns the stored list itself, not a copy, so edits by the caller change this bean.
             */
            public List<String> getFuli() {
                return fuli;
            }

            /**
             * Stores the given reference as it is; null is accepted.
             */
            public void setFuli(List<String> fuli) {
                this.fuli = fuli;
            }
        }
    }
}
