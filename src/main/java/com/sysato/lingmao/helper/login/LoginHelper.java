/*
 * Keeps two per-day counters in shared preferences, one for quick phone logins and one under the
 * QuitLogin keys. Each is saved as a JSON string holding the date it was written and a count.
 * Readers return 0 when no record exists or its date is not today, and cap the result at the
 * matching maximum from AppConstant, so a new day resets the count without any write. Writers
 * always stamp the current date; isTodayCanQuickLogin and addTodayQuickLoginTimes both read
 * through getTodayQuickLoginTimes.
 */
package com.sysato.lingmao.helper.login;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.sysato.lingmao.cache.CommonPreference;
import com.sysato.lingmao.util.AppConstant;
import com.sysato.lingmao.util.DateUtil;

/***
 * 登录 相关
 * */

public class LoginHelper {
    /**
     * Replaces any earlier record outright, stamping today's date next to the given count; context
     * must not be null here.
     */
    public static void setTodayQuickLoginTimes(Context context,int times){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("QuickLoginDate", DateUtil.getDate());
        jsonObject.put("QuickLoginTimes", times);
        CommonPreference.getInstance(context.getApplicationContext()).setSharedPreferences(AppConstant.SPKEY_QuickLogin_Times,jsonObject.toJSONString() );
    }

    /**
     * 手机快速登录 次数+1
     * */
    public static void addTodayQuickLoginTimes(Context context){
        if( context==null ){
            return;
        }
        // Reading through getTodayQuickLoginTimes means a record from an earlier day counts as 0,
        // so the first add of a day stores 1. If the stored count is already at the maximum, the
        // stored value becomes maximum plus one, but later reads cap it back to the maximum.
        int times=LoginHelper.getTodayQuickLoginTimes(context);
        times++;

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("QuickLoginDate", DateUtil.getDate());
        jsonObject.put("QuickLoginTimes", times);
        CommonPreference.getInstance(context.getApplicationContext()).setSharedPreferences(AppConstant.SPKEY_QuickLogin_Times,jsonObject.toJSONString() );
    }

    /*
     * 今天是否还可以手机快速登录
     * */
    public static boolean isTodayCanQuickLogin(Context context){
        if( context==null ){
            return  false;
        }

            int todayTimes=getTodayQuickLoginTimes(context);
            // Strictly less than, so once today's count reaches MAX_QuickLogin_Times no further
            // quick login is allowed until the date changes.
            if( todayTimes<AppConstant.MAX_QuickLogin_Times ){//可以
                return  true;
            }

        return  false;
    }

    /**
     * 取得今天 手机快速登录次数
     * */
    public static int getTodayQuickLoginTimes(Context context){
        String oldQuickLoginTimes = CommonPreference.getInstance(context.getApplicationContext()).getSharedPreferences(AppConstant.SPKEY_QuickLogin_Times, "");
        if (!TextUtils.isEmpty(oldQuickLoginTimes)) {// 存在记录
            JSONObject jsonObject = JSONObject.parseObject(oldQuickLoginTimes);
            String oldQuickLoginDate=jsonObject.getString("QuickLoginDate");
            int oldQuickLoginTimesShort=jsonObject.getIntValue("QuickLoginTimes");

            int  todayQuickLoginTimes=0;
            // Example: a record dated yesterday with count 3 yields 0. One dated today with a
            // count above the maximum yields the maximum.
            if( DateUtil.isToday(oldQuickLoginDate) ){//是当天的记录
                if( oldQuickLoginTimesShort>=AppConstant.MAX_QuickLogin_Times )
                    //更新为最大
                    todayQuickLoginTimes= AppConstant.MAX_QuickLogin_Times;
                else
                    todayQuickLoginTimes=oldQuickLoginTimesShort;
            }

            return  todayQuickLoginTimes;
        }

        return 0;
    }

    /**
     * Same date check and cap as getTodayQuickLoginTimes, but over the QuitLogin key and fields
     * and MAX_QuitLogin_Times; context must not be null.
     */
    public static int getTodayQuitLoginTimes(Context context){
        String oldQuitLoginTimes = CommonPreference.getInstance(context.getApplicationContext()).getSharedPreferences(AppConstant.SPKEY_QuitLogin_Times,"");
        if (!TextUtils.isEmpty(oldQuitLoginTimes)) {// 存在记录
            JSONObject jsonObject = JSONObject.parseObject(oldQuitLoginTimes);
            String oldQuitLoginDate=jsonObject.getString("QuitLoginDate");
            int oldQuitLoginTimesShort=jsonObject.getIntValue("QuitLoginTimes");

            int  todayQuitLoginTimes=0;
            if(  DateUtil.isToday(oldQuitLoginDate) ){//是当天的记录
                if( oldQuitLoginTimesShort>=AppConstant.MAX_QuitLogin_Times )
                    //更新为最大
                    todayQuitLoginTimes= AppConstant.MAX_QuitLogin_Times;
                else
                    todayQuitLoginTimes=oldQuitLoginTimesShort;
            }

            return  todayQuitLoginTimes;
        }
        return 0;
    }

    /**
     * Overwrites the QuitLogin record with today's date and the given count, without reading the
     * old value.
     */
    public static void setTodayQuitLoginTimes(Context context,int times){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("QuitLoginDate", DateUtil.getDate());
        jsonObject.put("QuitLoginTimes", times);
        CommonPreference.getInstance(context.getApplicationContext()).setSharedPreferences(AppConstant.SPKEY_QuitLogin_Times,jsonObject.toJSONString() );
    }

}
