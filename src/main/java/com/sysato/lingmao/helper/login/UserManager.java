/*
 * Holds the user's VIP level through one lazily created shared instance. The level is stored as a
 * string in shared preferences under SPKEY_USER_VIP_LEVEL. loadUserVipInfo fetches the level from
 * the network, isVipPlus reads it back, and logout resets it to "0". isVipPlus also requires
 * MyApplication.isLogined, so a stored level only counts while the user is logged in.
 */
package com.sysato.lingmao.helper.login;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.sysato.lingmao.cache.CommonPreference;
import com.sysato.lingmao.domain.UserVipLevelResult;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.AppConstant;
import com.sysato.lingmao.util.MyApplication;

import okhttp3.Request;

public class UserManager {

    private static UserManager instance;

    private UserManager() {
    }

    /**
     * Checks instance a second time inside the class lock, so two threads racing on first use
     * still create only one UserManager.
     */
    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    // 是否为vip超级会员
    public boolean isVipPlus(Context context) {
        if (!MyApplication.isLogined) {
            return false;
        } else {
            try {
                // Defaults to "0" when nothing is stored. Levels 3 and up count as VIP plus, and a
                // non-numeric value is caught and treated as not VIP.
                String userViplevel = CommonPreference.getInstance(context).getSharedPreferences(AppConstant.SPKEY_USER_VIP_LEVEL, "0");
                int vipLevel = Integer.parseInt(userViplevel);
                if (vipLevel >= 3) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    public void logout(Context context) {
        CommonPreference.getInstance(context).setSharedPreferences(AppConstant.SPKEY_USER_VIP_LEVEL, "0");
    }

    public void loadUserVipInfo(FragmentActivity context) {
        NetWork.getInstance().getUserVipInfo(new ResultCallback<UserVipLevelResult>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("wancms:", "======用户vip信息=" + e.getMessage());
            }

            @Override
            public void onResponse(final UserVipLevelResult response) {
                Log.e("wancms:", "======用户vip信息=" + JSONObject.toJSONString(response));
                // The level is stored only when field a equals "1" and c carries a non-empty
                // userviplevel. On an error, a null response or any failed check, the old stored
                // level stays.
                if (response != null && response.a != null && response.a.equals("1") ) {
                    if(response.c != null && !TextUtils.isEmpty(response.c.userviplevel)){
                        CommonPreference.getInstance(context).setSharedPreferences(AppConstant.SPKEY_USER_VIP_LEVEL, response.c.userviplevel);
                    }
                }
            }
        });
    }

}
