package com.sysato.lingmao.util;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.File;

/**
 * Receives the system DownloadManager's broadcasts for the app's own update download: installs
 * the file when the download completes, opens the downloads list when its notification is
 * clicked.
 */
public class DownloadBroadcast extends BroadcastReceiver {

    private final File apkFile;

    public DownloadBroadcast(File apkFile) {
        this.apkFile = apkFile;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            if (apkFile.exists()) {
                APPUtil.installApk(context, apkFile);
            }
        } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(action)
                || DownloadManager.ACTION_VIEW_DOWNLOADS.equals(action)) {
            Intent downloads = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
            downloads.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(downloads);
        }
    }
}
