/*
 * Shows the customer service page in a dialog for logged-in users. The page URL is built from the
 * current username, a login time in seconds and an MD5 sign.
 */
package com.sysato.lingmao.util;

import androidx.fragment.app.FragmentActivity;

import com.sysato.lingmao.dialog.CustomServiceDialog2;
import com.sysato.lingmao.ui.LoginActivity;

public class CustomServiceWebUtil {
    /**
     * Public and mutable, but URL_SERVICE is computed from it once, at class initialization, so
     * later changes to BASE_URL do not reach URL_SERVICE.
     */
    public static String BASE_URL = "http://sdk.service.example/";

    public static String URL_SERVICE = BASE_URL + "sdkapiv2/Servicesdk/index";

    public static void showCustomService(FragmentActivity mContext) {
        // Returns early for a null or finishing activity; a user who is not logged in goes through
        // Util.skip with LoginActivity instead of getting the dialog.
        if (mContext == null || mContext.isFinishing()) {
            return;
        }
        if (!MyApplication.isLogined) {
            Util.skip(mContext, LoginActivity.class);
        } else {
            new CustomServiceDialog2(mContext, getServiceUrl("1")).show();
        }
    }

    private static String getEncodeUrl(String type, String gameId) {
        String time = String.valueOf(System.currentTimeMillis());
        // Drops the last three digits of the millisecond clock to get whole seconds, e.g. 12345678
        // ms becomes 12345.
        time = time.substring(0, time.length() - 3);
        // The sign is Md5Util.md5 over username, a fixed appkey and the same seconds value that is
        // sent as logintime; the appkey itself is not sent.
        String temptoken = "username=" + MyApplication.username + "&appkey=APP_KEY_PLACEHOLDER" + "&logintime=" + time;
        String token = Md5Util.md5(temptoken);
        // The first argument is the URL prefix, and all values are joined into the query string as
        // they are.
        return type +
                "?gameid=" + gameId +
                "&username=" + MyApplication.username +
                "&logintime=" + time +
                "&sign=" + token +
                "&device=android";
    }

    public static String getServiceUrl(String gameId) {
        return getEncodeUrl(URL_SERVICE, gameId);
    }
}
