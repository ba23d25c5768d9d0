/*
 * Decides whether a phone number is allowed, using white and black list config. isPhoneValid reads
 * the config that AppConfigHelper caches under SPKEY_CardBlackList and falls back to the bundled
 * MonthCardBlackList.json asset. It keeps the parsed object in the public json_black field between
 * calls. Entries match either by prefix (phoneHead) or by exact number (phoneNum). A whitelist
 * match allows the number, a blacklist match rejects it, and everything else is allowed.
 */
package com.sysato.lingmao.helper.conifg.card;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sysato.lingmao.cache.AppPreference;
import com.sysato.lingmao.util.AppConstant;
import com.sysato.lingmao.util.FileUtil;
import com.sysato.lingmao.util.MyApplication;

public class CardBlackListHelper {

    private static CardBlackListHelper cardBlackListHelper;

    public static CardBlackListHelper getInstance() {
        if (cardBlackListHelper == null) {
            synchronized (CardBlackListHelper.class) {
                if (cardBlackListHelper == null) {
                    cardBlackListHelper = new CardBlackListHelper();
                }
            }
        }
        return cardBlackListHelper;
    }

    /**
     * Reassigned only when a parse succeeds. If the cache is later empty or unparsable, the value
     * from an earlier call stays in use and the asset fallback is skipped.
     */
    public JSONObject json_black;

    public boolean isPhoneValid(Context context, String phone) {
        // Logged-out users are always allowed, before any config is read.
        if (!MyApplication.isLogined) {//登录了才进行判断
            return true;
        }
        //先从本地缓存拿最新的配置
        String black_config = AppPreference.getInstance(context.getApplicationContext()).getSharedPreferences(AppConstant.SPKEY_CardBlackList, "");
        if (!TextUtils.isEmpty(black_config)) {
            try {
                json_black = JSONObject.parseObject(black_config);
            } catch (Exception e) {
            }
        }
        // The asset is read only while no config has ever been parsed; parse errors here are
        // swallowed too, leaving json_black null.
        if (json_black == null) {
            //兜底取asset中的本地配置
            try {
                String json_black_string = FileUtil.getStringFromAssets("MonthCardBlackList.json", context);
                if (!TextUtils.isEmpty(json_black_string)) {
                    json_black = JSONObject.parseObject(json_black_string);
                }
            } catch (Exception e) {
            }
        }

        // Without either list key, the number is allowed. The whitelist is checked fully before
        // the blacklist, so a whitelist hit wins. With whiteList [{phoneHead:"170"}] and blackList
        // [{phoneHead:"17"}], "1701234" returns true and "1711234" returns false.
        if (json_black != null && (json_black.containsKey("whiteList") || json_black.containsKey("blackList"))) {
            JSONArray jSONObject_white = json_black.getJSONArray("whiteList");
            if (jSONObject_white != null && jSONObject_white.size() > 0) {
                for (int position = 0; position < jSONObject_white.size(); position++) {
                    JSONObject element = jSONObject_white.getJSONObject(position);
                    // phone must be non-null. The emptiness check stops an entry with an empty
                    // phoneHead from matching every number through startsWith.
                    if (element.containsKey("phoneHead") && !TextUtils.isEmpty(element.getString("phoneHead"))
                            && phone.startsWith(element.getString("phoneHead"))) {//匹配手机号开头
                        return true;
                    }
                    if (element.containsKey("phoneNum") && !TextUtils.isEmpty(element.getString("phoneNum"))
                            && phone.equals(element.getString("phoneNum"))) {//匹配单个手机号
                        return true;
                    }
                }
            }
            JSONArray jSONObject_black = json_black.getJSONArray("blackList");
            if (jSONObject_black != null && jSONObject_black.size() > 0) {
                for (int position = 0; position < jSONObject_black.size(); position++) {
                    JSONObject element = jSONObject_black.getJSONObject(position);
                    if (element.containsKey("phoneHead") && !TextUtils.isEmpty(element.getString("phoneHead"))
                            && phone.startsWith(element.getString("phoneHead"))) {//匹配手机号开头
                        return false;
                    }
                    if (element.containsKey("phoneNum") && !TextUtils.isEmpty(element.getString("phoneNum"))
                            && phone.equals(element.getString("phoneNum"))) {//匹配单个手机号
                        return false;
                    }
                }
            }
        }
        // Reached when neither list matches or no usable config was found.
        return true;
    }

}
