package com.sysato.lingmao.network;

/**
 * Addresses of the app's server. The base address is a setting: the system property
 * "lingmao.server" points the app at another server (the stand-in server in tests and runs);
 * without it the app's own placeholder host is used.
 */
public class HttpUrl {
    public static final String BASE_URL = System.getProperty("lingmao.server", "http://sdk.example/");

    public static final String URL_RELEASE = BASE_URL;
    public static final String URL_SHARE = BASE_URL;
    public static final String URL_DAILY_ATTENDANCE = BASE_URL + "Task/attendance";
    public static final String agreement_url = BASE_URL + "page/agreement.html";
    public static final String privacy_url = BASE_URL + "page/yinsi.html";
    public static final String login_url = BASE_URL + "user/login";
    public static final String login_url2 = BASE_URL + "user/phoneLogin";

    public static boolean isDebug = false;

    public static boolean getLog() {
        return isDebug;
    }
}
