/*
 * Runs process-wide setup when the app launches and holds session state in static fields that
 * other code reads and writes. onCreate stores the application context first, then restores the
 * saved login, configures the OkGo client and the download queue, sets the default TLS socket
 * factory, and finally registers activity tracking and the crash handler. The tracked activity
 * list serves two purposes: a resume-time redirect for activities launched with the "issdk" flag,
 * and the crash handler, which finishes every tracked activity before killing the process.
 * setUserData and logout update the same static session fields.
 */
package com.sysato.lingmao.util;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okserver.OkDownload;
import com.sysato.lingmao.db.SaveUserInfoManager;
import com.sysato.lingmao.domain.UserInfo;
import com.sysato.lingmao.helper.login.UserManager;
import com.sysato.lingmao.ui.AccountRecycleActivity;
import com.sysato.lingmao.ui.CouponHallActivity;
import com.sysato.lingmao.ui.EventActivity;
import com.sysato.lingmao.ui.GameActivity;
import com.sysato.lingmao.ui.MallActivity;
import com.sysato.lingmao.ui.PtbActivity;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class MyApplication extends Application {


    /**
     * Null until onCreate runs. getImei, logout and getContext read it, so they must not be called
     * earlier.
     */
    public static Context context;

    public static String phoneType = "0";
    public static String headimgurl = "";//头像

    public static String id = ""; //登录后，的用户id
    public static String username = "";
    public static boolean isLogined = false;
    public static String role = "";//昵称
    public static String gameId = "0";
    public static String downloadGameId = ""; //下载游戏ID
    public static String appId = "0";
    public static String appkey = "";
    public static int download_status = -1;

    /**
     * Holds each activity created after dealCrash registers its callbacks, in creation order,
     * until that activity is destroyed. The last entries are the newest activities, which the
     * resume check uses to find the one directly beneath.
     */
    public static List<Activity> activities = new ArrayList<>();


    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();

        // These locale details appear only when logging is enabled.
        LogUtils.e(getResources().getConfiguration().locale.getLanguage());
        LogUtils.e(getResources().getConfiguration().locale.getCountry());
        LogUtils.e(getResources().getConfiguration().locale.getDisplayLanguage());

        APPUtil.getBasicData(context);
        APPUtil.getAgentId(context);

        IjkPlayerManager.setLogLevel(8);
        GSYVideoType.setRenderType(GSYVideoType.GLSURFACE); //使用着色器去渲染

        getUserData();
        initOkGo();
        ignoreSSLHandshake();

        dealCrash();
    }

    private void getUserData() {

        // The identifier is read only after the privacy flag has been stored as true; until then,
        // imei keeps its initial value.
        boolean isRead = getSharedPreferences("isReadPrivacy", Context.MODE_PRIVATE).getBoolean("isRead", false);
        if (isRead)
            getImei();

        // Only the stored value "1" counts as logged in; a missing value or any other value leaves
        // the defaults. Putting the constant first avoids a null check.
        if ("1".equals(SaveUserInfoManager.getInstance(context).get("isLogined"))) {
            isLogined = true;
            username = SaveUserInfoManager.getInstance(context).get("name");
            role = SaveUserInfoManager.getInstance(context).get("role");
            id = SaveUserInfoManager.getInstance(context).get("uid");
            headimgurl = SaveUserInfoManager.getInstance(context).get("image");
        }
    }

    public static String imei = "";

    public static String getImei() {
        // ANDROID_ID is a per-device value from secure settings. Each call refreshes the shared
        // imei field that addBoxStr later writes out.
        imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return imei;
    }

    //用户信息变化时，更新昵称和头像
    public static void setUserData(UserInfo.UinfoBean info) {
        // Only the nickname and avatar change; id, username and login state stay as they are.
        role = info.getNicename();
        headimgurl = info.getAvatar();
    }

    /**
     * Clears the in-memory session, then persists the logged-out state and lets UserManager run
     * its own logout with the application context.
     */
    public static void logout() {
        MyApplication.isLogined = false;
        MyApplication.username = "";
        MyApplication.role = "";
        MyApplication.id = "";
        MyApplication.phoneType = "0";
        MyApplication.headimgurl = "";
        Util.saveLogin(context, "0", "", "", "");
        UserManager.getInstance().logout(context);
    }

    public static Context getContext() {
        return context;
    }

    //https使用系统默认的证书校验
    public void ignoreSSLHandshake() {
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null key and trust managers select the platform defaults. Any failure is swallowed,
            // which leaves the previous default factory in place.
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ignored) {
        }
    }

    /**
     * Prefix for the class names in dataname. Those names are compared with
     * getComponentName().getClassName(), so this value must match the package of those activities.
     */
    public static String Package = "com.sysato.lingmao";
    /**
     * Indexed by the "actionId" extra. Slots 0–2 are empty, and positions 3 to 9 are handled on
     * resume.
     */
    public static String[] dataname = {"", "", "", Package + ".ui.GameActivity",
            Package + ".ui.MallActivity", Package + ".ui.PtbActivity", Package + ".ui.RebateActivity",
            Package + ".ui.EventActivity", Package + ".ui.AccountRecycleActivity", Package + ".ui.CouponHallActivity"};

    /**
     * Tracking covers only activities created after this registration, and the handler replaces
     * the process default from this point on.
     */
    private void dealCrash() {
        //监听所有Activity的生命周期
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {

                // Runs only for activities started with "issdk" set to true while another tracked
                // activity exists. Because the resuming activity is itself in the list, a size
                // other than one means index size-2 holds the activity created just before it.
                if (activities.size() != 1 && activity.getIntent().getBooleanExtra("issdk", false)) {
                    Intent old = activity.getIntent();
                    int position = old.getIntExtra("actionId", 0);
                    // An actionId outside 0–9 skips this lookup. If the target screen is
                    // already directly beneath, this activity just closes instead of opening a
                    // second copy.
                    if (position >= 0 && position < dataname.length && activities.get(activities.size() - 2).getComponentName().getClassName().equals(dataname[position])) {
                        activity.finish();
                        return;
                    }
                    // Each case opens the target screen and finishes the forwarding activity. Any
                    // other position (a missing actionId reads as 0) leaves it open. For cases 3
                    // and 6, gid falls back to "1" when the extra is absent.
                    switch (position) {
                        case 3: {
                            Intent intent = new Intent(activity, GameActivity.class);
                            String gid;
                            if (old.getStringExtra("gid") != null) {
                                gid = old.getStringExtra("gid");
                            } else {
                                gid = "1";
                            }
                            // Turns the int extra into a boolean: 1 gives true, while a missing
                            // extra reads as 0 and gives false.
                            intent.putExtra("deal", old.getIntExtra("deal", 0) == 1);
                            intent.putExtra("h5", false);
                            intent.putExtra("gid", gid);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                        break;
                        case 6: {
                            Intent intent = new Intent(activity, GameActivity.class);
                            String gid;
                            if (old.getStringExtra("gid") != null) {
                                gid = old.getStringExtra("gid");
                            } else {
                                gid = "1";
                            }
                            // Applies the same conversion to the welfare extra; this case passes
                            // welfare instead of deal.
                            intent.putExtra("welfare", old.getIntExtra("welfare", 0) == 1);
                            intent.putExtra("h5", false);
                            intent.putExtra("gid", gid);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                        break;
                        case 7: {
                            Util.skip(activity, EventActivity.class);
                            activity.finish();
                        }
                        break;
                        case 9: {
                            Util.skip(activity, CouponHallActivity.class);
                            activity.finish();
                        }
                        break;
                        // Mall, coins and recycling ask for a log-in first, as on a cold start.
                        case 4:
                        case 5:
                        case 8: {
                            // Position 4 opens MallActivity, 5 opens PtbActivity and 8 opens
                            // AccountRecycleActivity.
                            Util.skipWithLogin(activity, position == 4 ? MallActivity.class : position == 5 ? PtbActivity.class : AccountRecycleActivity.class);
                            activity.finish();
                        }
                        break;
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removing here keeps the list to live activities, so the crash handler and the
                // size-2 lookup see only those.
                activities.remove(activity);
            }
        });
        // Replaces the default handler for every thread. The earlier default handler is not
        // called, so a crash ends with the tracked activities finished and this process killed.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            e.printStackTrace();
            LogUtils.e("发生闪退" + e.getLocalizedMessage());
            for (Activity activity : activities) {
                activity.finish();
            }
            Process.killProcess(Process.myPid());
        });
    }

    private void initOkGo() {
        HttpParams params = new HttpParams();
        // These params go with every OkGo request as common parameters.
        params.put("cpsId", APPUtil.getAgentId(this), false);
        params.put("deviceType", "android", false);//设备
        OkGo.getInstance()
                .init(this)
                .addCommonParams(params);
        OkDownload.getInstance()
                .getThreadPool()
                .setCorePoolSize(1);     // 设置并行下载的任务数
        OkDownload.getInstance()
                .setFolder(getExternalCacheDir().getPath());
        // Rebuilds the tasks kept in the download database into OkDownload after the pool and
        // folder are set.
        OkDownload.restore(DownloadManager.getInstance().getAll());
    }

    /**
     * Returns the first non-empty "str" value from the box provider and closes the cursor on both
     * the early return and the normal path. Returns null when the query gives no cursor or no row
     * has a non-empty value.
     */
    public static String getBox(Context context) {
        ContentResolver resolver = context.getContentResolver();
        Uri boxUri = Uri.parse("content://com.sysato.lingmao.boxprovider/box");
        Cursor cursor = resolver.query(boxUri, null, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String str = cursor.getString(cursor.getColumnIndex("str"));
                LogUtils.e("str="+str);
                if (!TextUtils.isEmpty(str)) {
                    cursor.close();
                    return str;
                }
            }

            cursor.close();
        }else {
            LogUtils.e("str=null");
        }
        return null;
    }

    public static void addBoxStr(Context context) {
        ContentValues values = new ContentValues();
        // Stores whatever imei holds at call time; before getImei has run, that is its initial
        // value.
        values.put("str", MyApplication.imei);
        context.getContentResolver().insert(Uri.parse("content://com.sysato.lingmao.boxprovider/box"), values);
    }
}
