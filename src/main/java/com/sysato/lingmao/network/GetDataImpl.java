package com.sysato.lingmao.network;

import android.content.Context;

import com.sysato.lingmao.domain.ABCResult;
import com.sysato.lingmao.domain.GiftCode;
import com.sysato.lingmao.domain.PayRecordsResult;
import com.sysato.lingmao.domain.RealLoginResult;
import com.sysato.lingmao.domain.RegisterResult;
import com.sysato.lingmao.domain.Result;
import com.sysato.lingmao.domain.ResultCode;
import com.sysato.lingmao.domain.VipStatus;

/**
 * The app's account, payment and user-action calls, one endpoint each (HttpUrl.BASE_URL + path, a
 * form POST with the user's uid and token, see OkHttpClientManager). Payments name the way to pay
 * in "paytype": "alipay" or "wxpay".
 */
public class GetDataImpl {
    private static GetDataImpl mInstance;
    private final Context mContext;

    private GetDataImpl(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized GetDataImpl getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new GetDataImpl(context);
        }
        return mInstance;
    }

    private <T> void post(String path, ResultCallback<T> callback, Object... params) {
        OkHttpClientManager.post(mContext, HttpUrl.BASE_URL + path, callback, params);
    }

    private static String payType(boolean alipay) {
        return alipay ? "alipay" : "wxpay";
    }

    public void getGift(int count, boolean flag, ResultCallback<GiftCode> callback) {
        post("gift/newUser", callback, "count", count, "flag", flag);
    }

    public void getCoupon(int couponId, ResultCallback<Result> callback) {
        post("coupon/get", callback, "id", couponId);
    }

    public void payForVip(boolean alipay, String price, String name, ResultCallback<ResultCode> callback) {
        post("pay/vip", callback, "paytype", payType(alipay), "price", price, "name", name);
    }

    public void getVipStatus(ResultCallback<VipStatus> callback) {
        post("vip/status", callback);
    }

    public void getVipReward(ResultCallback<Result> callback) {
        post("vip/reward", callback);
    }

    public void checkUser(ResultCallback<Result> callback) {
        post("user/check", callback);
    }

    public void getNewToken(ResultCallback<ABCResult> callback) {
        post("user/newToken", callback);
    }

    public void payForDeal(boolean alipay, String price, String title, String desc, String dealId, ResultCallback<ResultCode> callback) {
        post("pay/deal", callback, "paytype", payType(alipay), "price", price, "title", title, "desc", desc, "id", dealId);
    }

    public void tokenLogin(String token, String oaid, String bdvid, ResultCallback<RealLoginResult> callback) {
        post("user/tokenLogin", callback, "logintoken", token, "oaid", oaid, "bdvid", bdvid);
    }

    public void searchPtbOrder(int page, int type, ResultCallback<PayRecordsResult> callback) {
        post("pay/records", callback, "page", page, "type", type);
    }

    public void sendComment(boolean h5, String gid, String pid, String content, ResultCallback<Result> callback) {
        post("comment/send", callback, "h5", h5, "gid", gid, "pid", pid, "content", content);
    }

    public void payForCard(boolean alipay, String amount, String name, ResultCallback<ResultCode> callback) {
        post("pay/card", callback, "paytype", payType(alipay), "price", amount, "name", name);
    }

    public void getFlb(ResultCallback<Result> callback) {
        post("card/welfare", callback);
    }

    public void exchangeGift(String gid, ResultCallback<Result> callback) {
        post("mall/exchange", callback, "id", gid);
    }

    public void payForPtb(boolean alipay, double money, ResultCallback<ResultCode> callback) {
        post("pay/ptb", callback, "paytype", payType(alipay), "price", money);
    }

    public void register(String username, String password, ResultCallback<RegisterResult> callback) {
        post("user/register", callback, "username", username, "password", password);
    }

    public void phoneRegister(String phone, String password, String code, ResultCallback<Result> callback) {
        post("user/phoneRegister", callback, "phone", phone, "password", password, "code", code);
    }

    public void praiseComment(boolean h5, int gid, String commentId, ResultCallback<Result> callback) {
        post("comment/praise", callback, "h5", h5, "gid", gid, "id", commentId);
    }
}
