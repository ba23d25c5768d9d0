/*
 * Saves home-screen data as JSON strings under three fixed preference keys and reads them back.
 * Each cache method returns without writing when its data is null or empty, so a stored copy is
 * never replaced by empty data. Each load method does nothing, or returns null, when its key holds
 * nothing or parsing throws. Separately, the static getData prefetches home data into the static
 * field response.
 */
package com.sysato.lingmao.helper;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.sysato.lingmao.adapter.HomeGameAdapter;
import com.sysato.lingmao.cache.LongJsonPreference;
import com.sysato.lingmao.domain.CollectionDetailResult;
import com.sysato.lingmao.domain.GameBean;
import com.sysato.lingmao.domain.HomeBean;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;

import java.util.List;

import okhttp3.Request;

public class HomeCacheHelper {

    /**
     * Stays null until a fetch returns at least one slide. Errors and slide-less results leave the
     * previous value in place.
     */
    public static HomeBean response = null;
    public static void getData(){
        NetWork.getInstance().getHomeData(0, new ResultCallback<HomeBean>() {
            @Override
            public void onError(Request request, Exception ex) {
            }
            @Override
            public void onResponse(final HomeBean result) {
                if(result!=null&&result.getSlide()!=null&&result.getSlide().size()>0){
                    response = result;
                }
            }
        });
    }

    /**
     * 缓存
     * @param context
     * @param response
     */
    public void cacheHomeCache(Context context, HomeBean response) {
        // Uses the same rule as getData: data is stored only when it has at least one slide.
        if (context == null || response == null || response.getSlide() == null || response.getSlide().size() <= 0)
            return;
        LongJsonPreference.getInstance(context).setSharedPreferences("KeyHomeCache", JSONObject.toJSONString(response));
    }
    /**
     * 加载首页缓存
     * @return
     */
    public HomeBean loadHomeCache(Context context) {
        // A null context, an empty stored string, or a parse exception all return null.
        if (context != null) {
            String homeCacheStr = LongJsonPreference.getInstance(context).getSharedPreferences("KeyHomeCache", "");
            try {
                if (!TextUtils.isEmpty(homeCacheStr)) {
                    return JSONObject.parseObject(homeCacheStr, HomeBean.class);
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    public void cacheHomeListCache(Context context, CollectionDetailResult result) {
        if (context == null || result == null || result.getLists() == null || result.getLists().size() <= 0)
            return;
        LongJsonPreference.getInstance(context).setSharedPreferences("HomeCollectCache", JSONObject.toJSONString(result));
    }
    /**
     * Stores a plain list under a key separate from cacheHomeListCache, so the two caches never
     * overwrite each other.
     */
    public void cacheHomeListCache2(Context context, List<GameBean> lists) {
        if (context == null || lists == null || lists.size() <= 0)
            return;
        LongJsonPreference.getInstance(context).setSharedPreferences("HomeCollectListCache", JSONObject.toJSONString(lists));
    }
    public void loadCollectListCache2(Context context, HomeGameAdapter homeGameAdapter) {
        String homeCollectCache = LongJsonPreference.getInstance(context).getSharedPreferences("HomeCollectListCache", "");
        if (TextUtils.isEmpty(homeCollectCache))
            return;
        try {
            List<GameBean> response = JSONObject.parseArray(homeCollectCache,GameBean.class);
            // The adapter is changed only when the cached array has items; otherwise it keeps its
            // current data.
            if (response != null && response.size() > 0) {
                homeGameAdapter.setNewInstance(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 加载游戏收藏缓存
     * @param context
     * @param homeGameAdapter
     */
    public void loadCollectListCache(Context context,HomeGameAdapter homeGameAdapter) {
        String homeCollectCache = LongJsonPreference.getInstance(context).getSharedPreferences("HomeCollectCache", "");
        if (TextUtils.isEmpty(homeCollectCache))
            return;
        try {
            CollectionDetailResult response = JSONObject.parseObject(homeCollectCache,CollectionDetailResult.class);
            // Only a null list is skipped here; cacheHomeListCache never stores an empty one.
            if(response != null && response.getLists() != null) {
                homeGameAdapter.setNewInstance(response.getLists());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
