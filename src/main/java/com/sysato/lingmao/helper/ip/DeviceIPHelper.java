/*
 * Reports the device's identifiers, together with an IPv6 address, by posting them to the login
 * endpoint. One entry point asks NetIPManage for a fresh public IPv6 lookup and sends once it
 * calls back. The other reuses an address saved at first install and clears it so it is sent once,
 * otherwise taking NetIPManage's cached or local address. Both end in doSend, which builds the
 * encrypted request and only logs the outcome.
 */
package com.sysato.lingmao.helper.ip;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sysato.lingmao.biz.baidu.BizBaiduHelper;
import com.sysato.lingmao.cache.CommonPreference;
import com.sysato.lingmao.domain.RealLoginResult;
import com.sysato.lingmao.network.HttpUrl;
import com.sysato.lingmao.network.OkHttpClientManager;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.APPUtil;
import com.sysato.lingmao.util.AppConstant;
import com.sysato.lingmao.util.MyApplication;

import java.util.LinkedHashMap;

import okhttp3.Request;

public class DeviceIPHelper {
    /**
     * Without an oaid nothing is requested. The callback ignores errCode, so after a failed lookup
     * ipAddr holds the failure message, and that text is what doSend sends as ipv6.
     */
    public void requestNetIPAndSendDeviceId(Context context, String oaid) {
        if (TextUtils.isEmpty(oaid)){
            return;
        }
        NetIPManage.getInstance().requestNetIP6Address(context, new NetIPManage.OnRequestIPResultListener() {
            @Override
            public void onResult(String errCode, String ipv6) {
                doSend(context, oaid, ipv6);
            }
        });
    }

    public void reportNetIP6AndSendDeviceId(Context context, String oaid, String imei) {
        if (TextUtils.isEmpty(oaid) || TextUtils.isEmpty(imei)){
            return;
        }

        // The first-install value is consumed: it is cleared once read, so later calls fall
        // through to NetIPManage's address instead.
        String ipv6 = CommonPreference.getInstance(context.getApplicationContext()).getSharedPreferences(AppConstant.SPKEY_First_Install_IP6, "");

        if (!TextUtils.isEmpty(ipv6)){
            CommonPreference.getInstance(context.getApplicationContext()).setSharedPreferences(AppConstant.SPKEY_First_Install_IP6, "");
        }else{
            ipv6 = NetIPManage.getInstance().getNetIP6Address(context);
        }

        // getNetIP6Address returns "" when no address is known, and in that case no report is
        // made.
        if (!TextUtils.isEmpty(ipv6)){
            // 发送上报数据
            doSend(context,oaid,ipv6);
        }
    }


    /**
     * LinkedHashMap keeps the fields in insertion order in the request. imei is taken from
     * MyApplication, since this method receives no imei argument.
     */
    private void doSend(Context context, String oaid, String ipv6){
        LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<String, Object>();
        paramsMap.put("appid", MyApplication.appId);
        paramsMap.put("cpsId", APPUtil.getAgentId(context));
        paramsMap.put("imei", MyApplication.imei);
        paramsMap.put("oaid", oaid);
        paramsMap.put("bdvid",  BizBaiduHelper.getBd_vid(context));
        paramsMap.put("ipv6", ipv6);
        paramsMap.put("username", "lmdevice");
        paramsMap.put("password", "PASSWORD_PLACEHOLDER");
        // Both callbacks only log, so the response body is never used and a failure is not
        // retried.
        OkHttpClientManager.postEncrypt(HttpUrl.login_url, paramsMap,new ResultCallback<RealLoginResult>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("", "====onError=");
            }

            @Override
            public void onResponse(RealLoginResult response) {
                Log.e("", "====onResponse=");
            }
        });
    }
}
