/*
 * Loads the safe-play description config as a fastjson JSONObject. It prefers the JSON string
 * cached in app preferences and falls back to a bundled asset file, and callers reach it through
 * one lazily created shared instance.
 */
package com.sysato.lingmao.helper.conifg.desc;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.sysato.lingmao.cache.AppPreference;
import com.sysato.lingmao.util.AppConstant;
import com.sysato.lingmao.util.FileUtil;

public class DescHelper {
    private static DescHelper helper;

    /**
     * Creates the instance on the first call, checking again inside the class lock so that two
     * threads passing the first null check together create only one.
     */
    public static DescHelper getInstance() {
        if (helper == null) {
            synchronized (DescHelper.class) {
                if (helper == null) {
                    helper = new DescHelper();
                }
            }
        }
        return helper;
    }

    /**
     * Returns null when neither the cached string nor the asset yields an object. Parse errors in
     * either source are swallowed, so an unparseable cached string quietly gives way to the asset
     * version.
     */
    public JSONObject getSafePlayConfig(Context context) {
        JSONObject obj = null;

        String json = AppPreference.getInstance(context.getApplicationContext()).getSharedPreferences(AppConstant.SPKEY_SafePlay_Desc, "");

        if (!TextUtils.isEmpty(json)) {
            try {
                obj = JSONObject.parseObject(json);
            }catch (Exception e){

            }
        }

        // Fall back to the bundled asset when the cached config is missing or invalid
        if (obj == null){
            try {
                json = FileUtil.getStringFromAssets("SafePlayDesc.json", context);
                if (!TextUtils.isEmpty(json)){
                    obj = JSONObject.parseObject(json);
                }
            }catch (Exception e){

            }
        }

        return obj;
    }

}
