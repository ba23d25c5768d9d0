/*
 * Runs the settings screen: version label, cache size and clearing, privacy and service pages,
 * permission list, logout and an update check. checkUpdate compares versions and, when the server
 * has a newer one, builds an UpdateDialog through initUpdateDialog. The dialog's button calls
 * download, which queues the APK with DownloadManager, registers a DownloadBroadcast and starts
 * QueryRunnable polling. Each poll runs queryState, which sends progress to mHandler as message
 * 1001 to drive the dialog's bar and label. When the byte counts match, the label turns into the
 * install text and polling stops, so pressing the button again installs the file instead of
 * downloading it. onDestroy stops polling and unregisters the receiver.
 */
package com.sysato.lingmao.ui;

import android.app.DownloadManager;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.sysato.lingmao.R;
import com.sysato.lingmao.dialog.BaseDialog;
import com.sysato.lingmao.dialog.MainJumpDialog;
import com.sysato.lingmao.dialog.QuitDialog;
import com.sysato.lingmao.dialog.UpdateDialog;
import com.sysato.lingmao.domain.SlideResult;
import com.sysato.lingmao.domain.UpdateResult;
import com.sysato.lingmao.helper.login.LoginHelper;
import com.sysato.lingmao.network.HttpUrl;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.APPUtil;
import com.sysato.lingmao.util.AppConstant;
import com.sysato.lingmao.util.DownloadBroadcast;
import com.sysato.lingmao.util.LogUtils;
import com.sysato.lingmao.util.MyApplication;
import com.sysato.lingmao.util.Util;

import java.io.File;
import java.util.List;

import okhttp3.Request;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Taken from the current UpdateDialog; both stay null until initUpdateDialog runs, and
     * mHandler ignores progress while progressBar is null.
     */
    private ProgressBar progressBar;
    private TextView tvProgress;
    /**
     * Receiver for the current download; download replaces it and onDestroy unregisters it, so at
     * most one is registered at a time.
     */
    private DownloadBroadcast mDownloadBroadcast;
    private LinearLayout ll_logout,ll_privacy,ll_service;
    private LinearLayout ll_check_update,ll_clean;
    private TextView setting_tv_version,tvCache;
    private QuitDialog quitDialog;
    //检查更新并下载
    private UpdateDialog updateDialog;
    /**
     * Times of the last five version-label taps, oldest first; null before the first tap and again
     * once debug mode is switched on.
     */
    private long[] mHits = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        APPUtil.settoolbar(getWindow(), this);

    }

    private void initView() {
        ll_check_update = findViewById(R.id.ll_check_update);
        ll_logout = findViewById(R.id.ll_logout);
        setting_tv_version = findViewById(R.id.setting_tv_version);
        setting_tv_version.setText("V2.8");
        setting_tv_version.setOnClickListener(this);
        ll_logout.setOnClickListener(this);
        tvCache = findViewById(R.id.tv_cache);
        ll_clean = findViewById(R.id.ll_clean);
        ll_clean.setOnClickListener(this);
        // A failure while measuring the cache is only printed, leaving the label as laid out.
        try {
            tvCache.setText(Util.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        ll_privacy = findViewById(R.id.ll_privacy);
        ll_privacy.setOnClickListener(this);
        ll_service = findViewById(R.id.ll_service);
        ll_service.setOnClickListener(this);
        findViewById(R.id.ll_permission).setOnClickListener(v -> Util.skip(this, PermissionListActivity.class));
        // The logout row shows only for a logged-in user whose logout count for today is below
        // AppConstant.MAX_QuitLogin_Times; INVISIBLE keeps the row's space in the layout.
        if(MyApplication.isLogined) {
            int todayQuitLoginTimes = LoginHelper.getTodayQuitLoginTimes(this);
            ll_logout.setVisibility(todayQuitLoginTimes>= AppConstant.MAX_QuitLogin_Times?View.INVISIBLE:View.VISIBLE);
        }else {
            ll_logout.setVisibility(View.INVISIBLE);
        }

        ll_check_update.setOnClickListener(v -> checkUpdate());

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_logout: {//退出登录
                    if (quitDialog == null) {
                        quitDialog = new QuitDialog(this);
                        quitDialog.setListener(new QuitDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // Setting today's count straight to the maximum makes initView
                                // hide the logout row the next time this screen is created.
                                LoginHelper.setTodayQuitLoginTimes(SettingActivity.this, AppConstant.MAX_QuitLogin_Times);
                                MyApplication.logout();
                                finish();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        });

                    }
                    quitDialog.show();
                }
                break;
            case R.id.ll_clean: {//清除缓存
                // Measures again after clearing so the label shows what is left.
                Util.clearAllCache(this);
                try {
                    tvCache.setText(Util.getTotalCacheSize(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
                break;
            case R.id.setting_tv_version: {
                if (HttpUrl.isDebug){
                    return;
                }
                // Any stored tap older than one second restarts the series, so all five taps must
                // fall within one second; zero marks a slot not yet filled.
                if (this.mHits == null) {
                    this.mHits = new long[5];
                } else {
                    for (long hi : this.mHits) {
                        //0未初始化状态
                        if (hi != 0 && (SystemClock.uptimeMillis() - hi) > 1000) {
                            this.mHits = new long[5];
                            break;
                        }
                    }
                }
                // Shifts the taps left by one, dropping the oldest, then stores the new tap in the
                // last slot.
                System.arraycopy(this.mHits, 1, this.mHits, 0, this.mHits.length - 1);
                this.mHits[this.mHits.length - 1] = SystemClock.uptimeMillis();
                // mHits[0] is the fifth tap back: taps at 0, 200, 400, 600 and 800 ms give 800 - 0
                // = 800, which is within 1000, so debug mode turns on. With fewer than five taps
                // mHits[0] is still 0 and the difference is the whole uptime.
                if (SystemClock.uptimeMillis() - this.mHits[0] <= 1000) {
                    this.mHits = null;
                    HttpUrl.isDebug = true;

                    LogUtils.e("进入debug模式");

                }
                break;
            }
            case R.id.ll_privacy:
            {
                Util.openWeb(this,R.string.title_agreement2,HttpUrl.privacy_url);
            }
            break;

            case R.id.ll_service:
            {
                Util.openWeb(this,"服务协议", HttpUrl.agreement_url);
            }
            break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * Relies on initUpdateDialog having set tvProgress. When the label already shows the install
     * text, the finished file in the app's external Downloads folder is installed and nothing new
     * is queued.
     */
    public void download(String url) {

        String filename = "游戏盒子.apk";
        if (getResources().getString(R.string.install).equals(tvProgress.getText())) {
            APPUtil.installApk(SettingActivity.this, new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), filename));
            return;
        }
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // 设置通知栏的显示方式
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // 设置通知栏的标题
        request.setTitle(filename);
        // 设置文件类型
        request.setMimeType("application/vnd.android.package-archive");
        // 设置文件存放目录
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), filename);
        // Removes a file left by an earlier download, so the path given to DownloadBroadcast and
        // installApk holds this download.
        if (file.exists()) {
            file.delete();
        }
        request.setDestinationInExternalFilesDir(SettingActivity.this, Environment.DIRECTORY_DOWNLOADS, filename);
        mDownloadId = downloadManager.enqueue(request);
        startQuery();
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // 注册广播去接收下载完成通知
        intentFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        intentFilter.addAction(DownloadManager.ACTION_VIEW_DOWNLOADS);
        // Each press makes a new receiver, so the previous one is unregistered first.
        if (mDownloadBroadcast != null) {
            unregisterReceiver(mDownloadBroadcast);
        }
        mDownloadBroadcast = new DownloadBroadcast(file);
        registerReceiver(mDownloadBroadcast, intentFilter);
    }

    /**
     * A request error shows a MainJumpDialog instead, and a reply whose status is not "1" is
     * ignored. On "1", the installed version code is compared with the server version parsed as an
     * int: installed 27 against "28" opens the update dialog, while 28 against "28" only shows a
     * toast. A version that fails to parse shows the update-failed toast.
     */
    private void checkUpdate() {
        NetWork.getInstance().getUpdateUrl(new ResultCallback<UpdateResult>() {
            @Override
            public void onError(Request request, Exception e) {
                showMainAdv();
            }

            @Override
            public void onResponse(UpdateResult response) {
                if ("1".equals(response.getA())) {
                    int versionCode = 0;
                    try {
                        versionCode = APPUtil.getVersionCode(mContext);
                        int newVersionCode = Integer.valueOf(response.getC().getVersion());
                        if (versionCode < newVersionCode) {
                            final String url = response.getC().getDownload_url();
                            initUpdateDialog(url, response.getC().getText(), response.getC().getVersion());
                        } else {
                            LogUtils.e("你的版本已经是最新的了");
                            Toast.makeText(SettingActivity.this,"当前已经是最新版本",Toast.LENGTH_LONG).show();
                        }

                    } catch (Exception e) {
                        Toast.makeText(SettingActivity.this, R.string.main_update_fail, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    /**
     * Shows a dialog for the first entry only; a null or empty list shows nothing, and an error is
     * only logged.
     */
    private void showMainAdv() {
        NetWork.getInstance().MainJump(new ResultCallback<List<SlideResult>>() {
            @Override
            public void onError(Request request, Exception e) {
                LogUtils.e(e.toString());
            }

            @Override
            public void onResponse(List<SlideResult> response) {
                if (response!=null&&response.size()>0){
                    new MainJumpDialog(SettingActivity.this,response.get(0)).show();
                }
            }
        });
    }

    /**
     * Builds a new dialog on each call and copies its progress bar and label into the fields that
     * mHandler and download use; an exception from download becomes a failure toast.
     */
    private void initUpdateDialog(String url, String text, String versionCode) {
        updateDialog = new UpdateDialog(this).setText(text).setVersionText(versionCode).setListener(() -> {
            try {
                download(url);
            } catch (Exception e) {
                Toast.makeText(this, getString(R.string.main_update_fail_1), Toast.LENGTH_LONG).show();
            }
        });
        progressBar = updateDialog.getProgressBar();
        tvProgress = updateDialog.getTvDownload();
        updateDialog.show();
    }

    /**
     * Id of the queued DownloadManager request; 0 means nothing has been queued, and startQuery
     * will not poll.
     */
    private long mDownloadId = 0L;

    private final QueryRunnable mQueryProgressRunnable = new QueryRunnable();
    /**
     * Created with the activity on the main thread, so message handling updates views there.
     * Message 1001 carries bytes done in arg1 and total bytes in arg2.
     */
    private final Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                if (progressBar == null) {
                    return;
                }
                progressBar.setProgress(msg.arg1);
                progressBar.setMax(msg.arg2);
                if (tvProgress != null) {
                    // Equal counts mean the download is done. The label switches to the install
                    // text, which is what download checks, and the next queued poll is removed.
                    // QueryRunnable has already posted that poll before this message is handled.
                    if (msg.arg1 == msg.arg2) {
                        tvProgress.setText(getResources().getString(R.string.install));
                        mHandler.removeCallbacks(mQueryProgressRunnable);
                    } else {
                        // The multiplication is done in long because 30,000,000 bytes times 100 is
                        // past the int range; for example, 5,000,000 of 20,000,000 gives 25%.
                        int percent = (int) (msg.arg1 * 100L / msg.arg2);
                        tvProgress.setText("" + percent + "%");
                    }
                }

            }
        }
    };

    private void startQuery() {
        if (mDownloadId != 0) {
            mHandler.post(mQueryProgressRunnable);
        }
    }

    /**
     * Polls every 100 ms by reposting itself after each query.
     */
    private class QueryRunnable implements Runnable {
        @Override
        public void run() {
            queryState();
            // no more queries once a missing or failed download has closed the page
            if (!isFinishing()) {
                mHandler.postDelayed(mQueryProgressRunnable, 100);
            }
        }
    }

    /**
     * Reads the single row for mDownloadId. A null cursor, an empty result or a failed status
     * shows a toast and finishes the screen. Otherwise progress is sent only once the total size
     * is positive, so nothing shows before the size is known and the handler never divides by
     * zero.
     */
    private void queryState() {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(mDownloadId);
        DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        Cursor cursor = manager.query(query);
        if (cursor == null) {
            Toast.makeText(SettingActivity.this, getString(R.string.download_fail), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if (!cursor.moveToFirst() || cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
            Toast.makeText(SettingActivity.this, getString(R.string.download_fail), Toast.LENGTH_SHORT).show();
            finish();
            if (!cursor.isClosed()) {
                cursor.close();
            }
            return;
        }
        int downloadBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
        int totalBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
        {
            Message message = Message.obtain();
            if (totalBytes > 0) {
                message.what = 1001;
                message.arg1 = downloadBytes;
                message.arg2 = totalBytes;
                mHandler.sendMessage(message);
            }

        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
    }

    /**
     * Removes any queued poll so it can't run on a destroyed activity, and unregisters the
     * receiver if one was registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(mQueryProgressRunnable);
        if (mDownloadBroadcast != null) {
            unregisterReceiver(mDownloadBroadcast);
        }
    }

}
