/*
 * Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth), a sign-in service:
 * the carrier tells an app the phone number of the device's SIM through a token that the app's
 * server exchanges for the number. Here the device's number is a setting:
 *   system property gatewayauth.phone = the phone number of the device (unset or empty: the
 *   device has none, one-click login is unavailable).
 * With a number, checkEnvAvailable reports code 600024 (available) and getLoginToken reports
 * 600001 (sign-in page shown; no page is drawn here) then 600000 with the token
 * "onekey-" + number (e.g. onekey-13800138000), through onTokenSuccess; the stand-in server logs
 * that number in by this token. Without a number both report code 600008 (one-click login
 * unavailable) through onTokenFailed. Results are JSON (model.TokenRet) and reach the listener on
 * the main thread. Page calls (quitLoginPage, hideLoginLoading, UI config and click listener)
 * are taken and change nothing.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    /** The token is this prefix followed by the device's phone number. */
    public static final String TOKEN_PREFIX = "onekey-";
    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_PAGE_SHOWN = "600001";
    public static final String CODE_ENV_AVAILABLE = "600024";
    public static final String CODE_UNAVAILABLE = "600008";

    private static PhoneNumberAuthHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String secret) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void checkEnvAvailable(int type) {
        if (phone() != null) success(CODE_ENV_AVAILABLE, "终端支持认证", null);
        else failure();
    }

    public void getLoginToken(Context context, int timeout) {
        String phone = phone();
        if (phone == null) {
            failure();
            return;
        }
        success(CODE_PAGE_SHOWN, "唤起授权页成功", null);
        success(CODE_SUCCESS, "获取token成功", TOKEN_PREFIX + phone);
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    private static String phone() {
        String phone = System.getProperty("gatewayauth.phone");
        return TextUtils.isEmpty(phone) ? null : phone.trim();
    }

    private void success(String code, String msg, String token) {
        String json = TokenRet.toJson(code, msg, token);
        handler.post(() -> {
            if (listener != null) listener.onTokenSuccess(json);
        });
    }

    private void failure() {
        String json = TokenRet.toJson(CODE_UNAVAILABLE, "一键登录不可用", null);
        handler.post(() -> {
            if (listener != null) listener.onTokenFailed(json);
        });
    }
}
