/*
 * Fetches remote app configuration through NetWork and stores selected entries in AppPreference.
 * loadAppConfig sends the request; a response with code "1" and a non-empty params list is handed
 * to doCacheData. doCacheData writes each recognised entry's content as a JSON string under the
 * same preference key. Errors and other responses leave whatever is already cached unchanged.
 */
package com.sysato.lingmao.helper.conifg;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.sysato.lingmao.cache.AppPreference;
import com.sysato.lingmao.domain.AppConfigResult;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.AppConstant;

import okhttp3.Request;

public class AppConfigHelper {

    private AppConfigHelper() {
    }

    /**
     * Created lazily by getInstance under a double-checked lock; the private constructor leaves
     * getInstance as the only way to obtain it.
     */
    private static AppConfigHelper instance;

    public static AppConfigHelper getInstance() {
        if (instance == null) {
            synchronized (AppConfigHelper.class) {
                if (instance == null) {
                    instance = new AppConfigHelper();
                }
            }
        }
        return instance;
    }


    /**
     * Only starts the request; the result arrives later in the callback, which holds the activity
     * reference until it runs.
     */
    public void loadAppConfig(FragmentActivity context) {

        NetWork.getInstance().getAppConfig(new ResultCallback<AppConfigResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // Failures are only logged, and previously cached values stay in place.
                Log.e("wancms:", "=======");
            }

            @Override
            public void onResponse(final AppConfigResult response) {
                // Requires code "1" and a non-null, non-empty params list; any other response is
                // ignored without logging.
                if ("1".equals(response.code)) {
                    if (response.params != null) {
                        if (!response.params.isEmpty()) {
                            doCacheData(context, response);
                        }
                    }
                }
            }
        });
    }

    /**
     * 缓存配置数据
     */
    private void doCacheData(Context context, AppConfigResult response) {
        // Entries with an empty name or null content are skipped, and names other than the five
        // keys below are ignored.
        for (AppConfigResult.ParamBean paramBean : response.params) {
            if (!TextUtils.isEmpty(paramBean.name) && paramBean.content != null) {
                try {

                    // Each branch serialises the content with fastjson and stores it under the key
                    // it matched, through the application context.
                    if (AppConstant.SPKEY_OtherConfigData.equals(paramBean.name)) {
                        AppPreference.getInstance(context.getApplicationContext()).setSharedPreferences(AppConstant.SPKEY_OtherConfigData, JSONObject.toJSONString(paramBean.content));
                    } else if (AppConstant.SPKEY_CardBlackList.equals(paramBean.name)) {
                        AppPreference.getInstance(context.getApplicationContext()).setSharedPreferences(AppConstant.SPKEY_CardBlackList, JSONObject.toJSONString(paramBean.content));
                    } else if (AppConstant.SPKEY_ConstantData.equals(paramBean.name)) {
                        AppPreference.getInstance(context.getApplicationContext()).setSharedPreferences(AppConstant.SPKEY_ConstantData, JSONObject.toJSONString(paramBean.content));
                    } else if (AppConstant.SPKEY_SafePlay_Desc.equals(paramBean.name)) {
                        AppPreference.getInstance(context.getApplicationContext()).setSharedPreferences(AppConstant.SPKEY_SafePlay_Desc, JSONObject.toJSONString(paramBean.content));
                    } else if (AppConstant.SPKEY_ConstantPTB.equals(paramBean.name)) {
                        AppPreference.getInstance(context.getApplicationContext()).setSharedPreferences(AppConstant.SPKEY_ConstantPTB, JSONObject.toJSONString(paramBean.content));
                    }

                } catch (Exception e) {
                    // A failure on one entry is logged, and the loop continues with the next
                    // entry.
                    Log.i("", "loadAppParams===异常：" + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


}
