/*
 * Helpers tied to the app's own package and other installed apps. They read the channel id from
 * the manifest meta-data once and cache it, read the version code, and style the status bar white
 * with dark icons. They also install an APK through the app's FileProvider and check for or launch
 * other packages by name. Any method that starts an activity adds NEW_TASK so it works from a
 * non-activity context.
 */
package com.sysato.lingmao.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.sysato.lingmao.R;

import java.io.File;

/**
 * Package-level helpers: the app's version and channel, installed apps, APK installs and the
 * status bar of screens without ImmersionBar.
 */
public class APPUtil {

    /**
     * FileProvider.getUriForFile throws unless this equals the authority of a provider declared in
     * the manifest and the file lies under one of its configured paths.
     */
    public static final String FILE_PROVIDER_AUTHORITY = "com.sysato.lingmao.fileprovider";

    /**
     * The channel (cps) id this package was built for: the "agent" meta-data of the application,
     * "0" when the package carries none.
     */
    private static String agentId;

    /**
     * Reads the package's basic data (its channel id) once.
     */
    public static void getBasicData(Context context) {
        // Once agentId is set, later calls return at once, so the package manager is read only on
        // the first call in the process.
        if (agentId != null) {
            return;
        }
        String agent = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get("agent") != null) {
                // The meta-data value may be a number or a string; String.valueOf turns an integer
                // value 1024 into "1024".
                agent = String.valueOf(metaData.get("agent"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(e.toString());
        }
        // A missing or empty value, or a failed lookup, leaves agent null or empty and stores "0".
        agentId = TextUtils.isEmpty(agent) ? "0" : agent;
    }

    /**
     * Any caller may be first, because this fills the cache before returning it.
     */
    public static String getAgentId(Context context) {
        getBasicData(context);
        return agentId;
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 is returned when the app's own package info cannot be read.
            return 0;
        }
    }

    /**
     * 状态栏：白底深色字
     */
    public static void settoolbar(Window window, Activity activity) {
        // Clearing the translucent flag and drawing the bar background are both needed for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorWhite));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Dark status-bar icons exist only from API 23; below that the bar turns white but
            // keeps its default icons. This call replaces the whole visibility value, so other
            // flags set on the decor view are cleared.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 安装APK (through the app's FileProvider)
     */
    public static void installApk(Context context, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The read grant lets the installer open the content URI, and NEW_TASK allows a
        // non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, apkFile);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 打开已安装的应用
     */
    public static void openOtherApp(Context context, String packageName) {
        // An empty name skips the lookup; a package that has no launcher activity also gives a
        // null intent and the same toast.
        Intent intent = TextUtils.isEmpty(packageName) ? null : context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            Toast.makeText(context, "未安装该应用", Toast.LENGTH_SHORT).show();
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 应用是否已安装
     */
    public static boolean isAPPInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, so
            // reaching the return means it is present.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean checkAppIsInstall(Context context, String packageName) {
        return isAPPInstalled(context, packageName);
    }

    /**
     * 安装包文件是否存在
     */
    public static boolean isApkFileExit(String path) {
        // False for a null or empty path as well as for a missing file.
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }
}
