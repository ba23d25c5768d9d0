/*
 * Keeps the device's last-known public IPv4 and IPv6 addresses in a process-wide singleton. The
 * fields are filled from NetIPHelper lookups, and the first-install addresses can also be saved to
 * CommonPreference. Each request creates a new NetIPHelper, updates ip or ipv6 only on code "200",
 * and then forwards the raw result to an optional listener. The getters read the cached fields, so
 * they return fallbacks until a lookup has completed.
 */
package com.sysato.lingmao.helper.ip;

import android.content.Context;
import android.text.TextUtils;

import com.sysato.lingmao.cache.CommonPreference;
import com.sysato.lingmao.util.AppConstant;
import com.sysato.lingmao.util.NetworkUtil;

public class NetIPManage {


    /**
     * Written from OkHttp callback threads and read by callers, and volatile makes a new value
     * visible to readers without locking.
     */
    public volatile String ip, ipv6;
    private static volatile NetIPManage netIPManage;

    private String TAG = NetIPManage.class.getSimpleName();

    public static NetIPManage getInstance() {
        if (netIPManage == null) {
            synchronized (NetIPManage.class) {
                if (netIPManage == null) {
                    netIPManage = new NetIPManage();
                }
            }
        }
        return netIPManage;
    }

    /**
     * Starts both lookups without a listener, only to fill the cached fields.
     */
    public void requestNetIPAddress(final Context context) {
        requestNetIPAddress(context, null);
        requestNetIP6Address(context);
    }



    public void requestNetIPAddress(final Context context, OnRequestIPResultListener onRequestIPResultListener) {
        NetIPHelper netIPHelper = new NetIPHelper();
        // Because the IPv4 lookup queries two services, ip ends up holding whichever success
        // arrived last, and the listener may be called twice.
        netIPHelper.requestNetIPAddress(new NetIPHelper.OnRequestIPResult() {
            @Override
            public void onResult(String errCode, String ipAddr) {
                if (!TextUtils.isEmpty(errCode) && errCode.equals("200")) {
                    ip = ipAddr;
                }
                if (onRequestIPResultListener != null) {
                    onRequestIPResultListener.onResult(errCode, ipAddr);
                }
            }
        });
    }

    public interface OnRequestIPResultListener {
        void onResult(String errCode, String ipAddr);
    }

    /**
     * Returns a fixed message, not an empty string, when no IPv4 address is cached, so callers
     * cannot test for absence by emptiness.
     */
    public String getNetIPAddress(Context context) {
        if (!TextUtils.isEmpty(ip)) {
            return ip;
        } else {
            return "未获取到IP地址";
        }
    }

    /**
     * Each address goes under its own preference key. The IPv4 key may be written twice, with the
     * later success kept, and the IPv6 save starts at once rather than after the IPv4 result.
     */
    public void saveFirstInstallNetIPAddress(final Context context){
        requestNetIPAddress(context, new OnRequestIPResultListener() {
            @Override
            public void onResult(String errCode, String ipAddr) {
                if (!TextUtils.isEmpty(errCode) && errCode.equals("200")) {
                    CommonPreference.getInstance(context.getApplicationContext()).setSharedPreferences(AppConstant.SPKEY_First_Install_IP, ipAddr);
                }
            }
        });

        saveFirstInstallNetIP6Address(context);
    }

    private void requestNetIP6Address(final Context context) {
        requestNetIP6Address(context, null);
    }

    public void requestNetIP6Address(final Context context, final OnRequestIPResultListener onRequestIPResultListener) {
        NetIPHelper netIPHelper = new NetIPHelper();
        netIPHelper.requestNetIP6Address(new NetIPHelper.OnRequestIPResult() {
            @Override
            public void onResult(String errCode, String ipAddr) {
                // A "200" with an empty body leaves the earlier ipv6 in place. The listener still
                // receives the result.
                if (!TextUtils.isEmpty(errCode) && errCode.equals("200")) {
                    if (!TextUtils.isEmpty(ipAddr)) {
                        ipv6 = ipAddr;
                    }
                }
                if (onRequestIPResultListener != null) {
                    onRequestIPResultListener.onResult(errCode, ipAddr);
                }
            }
        });
    }

    /**
     * Prefers the public address from a lookup, then the local address from NetworkUtil, then "",
     * so callers can test the result for emptiness.
     */
    public String getNetIP6Address(Context context) {
        if (!TextUtils.isEmpty(ipv6)) {
            return ipv6;
        } else {
            String ip6 = NetworkUtil.getIP6Address(context);
            if (TextUtils.isEmpty(ip6)){
                return "";
            }else{
                return ip6;
            }
        }
    }

    /**
     * The stored value is later read and cleared by DeviceIPHelper.reportNetIP6AndSendDeviceId.
     */
    private void saveFirstInstallNetIP6Address(final Context context){
        requestNetIP6Address(context, new OnRequestIPResultListener() {
            @Override
            public void onResult(String errCode, String ipAddr) {
                if (!TextUtils.isEmpty(errCode) && errCode.equals("200")) {
                    CommonPreference.getInstance(context.getApplicationContext()).setSharedPreferences(AppConstant.SPKEY_First_Install_IP6, ipAddr);
                }
            }
        });
    }

}
