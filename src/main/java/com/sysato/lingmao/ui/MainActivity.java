/*
 * Hosts the app's three main pages (a tab page, the game hall and the user page) in a ViewPager
 * tied to a bottom TabLayout, and on start runs the update check, first-install report, gift
 * request and app-config load. Tab selection and page selection drive each other, so either
 * gesture moves the pager and restyles the tab and status bar. The update check either opens an
 * UpdateDialog or falls through to a single promotional dialog. When the user confirms an update,
 * DownloadManager fetches the APK, a Handler-driven runnable polls its progress every 100 ms and
 * fills the dialog's bar and label, and a second tap installs the finished file.
 */
package com.sysato.lingmao.ui;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sysato.lingmao.R;
import com.sysato.lingmao.cache.CommonPreference;
import com.sysato.lingmao.dialog.MainJumpDialog;
import com.sysato.lingmao.dialog.UpdateDialog;
import com.sysato.lingmao.domain.EventBean;
import com.sysato.lingmao.domain.EventType;
import com.sysato.lingmao.domain.GiftCode;
import com.sysato.lingmao.domain.MessageReadBean;
import com.sysato.lingmao.domain.SlideResult;
import com.sysato.lingmao.domain.UpdateResult;
import com.sysato.lingmao.fragment.GameHallFragmentNew;
import com.sysato.lingmao.fragment.TabFragment;
import com.sysato.lingmao.fragment.UserFragment;
import com.sysato.lingmao.helper.conifg.AppConfigHelper;
import com.sysato.lingmao.helper.login.FirstInstallHelper;
import com.sysato.lingmao.helper.login.UserManager;
import com.sysato.lingmao.network.GetDataImpl;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.APPUtil;
import com.sysato.lingmao.util.DownloadBroadcast;
import com.sysato.lingmao.util.LiveEventBus;
import com.sysato.lingmao.util.LogUtils;
import com.sysato.lingmao.util.MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity {
    private ViewPager mViewPager;
    private List<Fragment> mFragments;
    private FragmentPagerAdapter mAdapter;
    private TabLayout mainTab;
    private Context context;
    private DownloadBroadcast mDownloadBroadcast;
    /**
     * One reusable runnable instance, so removeCallbacks in the handler and onDestroy can cancel
     * exactly the pending poll.
     */
    private final QueryRunnable mQueryProgressRunnable = new QueryRunnable();
    /**
     * Time of the last back press that showed the exit toast; 0 means none yet.
     */
    private long exitTime = 0;
    /**
     * Id returned by DownloadManager.enqueue; 0 means nothing has been enqueued, which startQuery
     * checks before polling.
     */
    private long mDownloadId = 0;
    /**
     * Label and bar come from the update dialog in initUpdateDialog; they stay null until an
     * update dialog is built.
     */
    private TextView tvProgress;
    private UpdateDialog updateDialog;
    private ProgressBar progressBar;
    private GameHallFragmentNew gameHallFragmentNew;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        // Page 0 starts selected, so the status bar gets its page-0 style (transparent, light
        // font) before the pager listener exists.
        ImmersionBar
            .with(mContext)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .init();

        // Registered here and unregistered in onDestroy; switchHallTab is the subscriber it
        // enables.
        EventBus.getDefault().register(this);

        initView();
        initData();

        // Requests the gift with a count of 1; both the response and the error are ignored.
        newUesrGiftIsGet(1);
        AppConfigHelper.getInstance().loadAppConfig(this);
    }

    private void newUesrGiftIsGet(int count) {
        GetDataImpl.getInstance(this).getGift(count,false, new ResultCallback<GiftCode>() {
            @Override
            public void onResponse(GiftCode response)  {

            }

            @Override
            public void onError(Request request, Exception e) {

            }
        });
    }


    private void initView() {
        mViewPager = findViewById(R.id.vp_content);
        mainTab = findViewById(R.id.main_tab);
        initTab();
        // The flag defaults to true, so the first-install report is sent once and the flag is then
        // cleared, and later launches skip it.
        boolean isFirstInstallUpload = CommonPreference.getInstance(this).getSharedPreferences("isFirstOpenUpload", true);
        if (isFirstInstallUpload){
            new FirstInstallHelper().doFirstInstallSend(this);
            CommonPreference.getInstance(this).setSharedPreferences("isFirstOpenUpload",false);
        }
    }

    private void initTab() {
        // The selection listener keeps the pager on the tab's page and bolds only the selected
        // tab's label; onPageSelected below selects the matching tab, so the two stay in step
        // whichever one the user moves.
        mainTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tv_tab);
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                }
                // The video feed is page 2 of the home tab: the home tab passes on its page, the
                // other tabs -1, so the feed plays only while it is shown.
                EventBus.getDefault().postSticky(new EventBean<>(EventType.首页切换, tab.getPosition() == 0 ? ((TabFragment) mFragments.get(0)).getCurrentPage() : -1));
                switch (tab.getPosition()) {
                    case 0:
                        mViewPager.setCurrentItem(0);
                        break;
                    case 1:
                        mViewPager.setCurrentItem(1);
                        break;
                    case 2:
                        mViewPager.setCurrentItem(2);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tv_tab);
                    textView.setTypeface(Typeface.DEFAULT);
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Expects the layout to declare exactly three tabs; each gets the shared custom view,
        // copying the tab's own text and icon into it.
        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tab = mainTab.getTabAt(i);
            tab.setCustomView(R.layout.main_tab_layout);
            TextView textView = tab.getCustomView().findViewById(R.id.tv_tab);
            textView.setText(tab.getText());
            ImageView imageView = tab.getCustomView().findViewById(R.id.iv_tab);
            imageView.setImageDrawable(tab.getIcon());
            // A tab declared with no text shows only its icon.
            if (TextUtils.isEmpty(textView.getText())) {
                textView.setVisibility(View.GONE);
            }
            // Tab 0 is bold from the start to match the initial selection, which onTabSelected
            // does not report.
            if (i == 0) {
                textView.setTypeface(Typeface.DEFAULT_BOLD);

                ((View) tab.getCustomView().getParent()).setOnClickListener(v -> {
                    if (mViewPager.getCurrentItem() == 0)
                        LiveEventBus.get().with("mainTop").postValue(true);
                    else
                        tab.select();
                });

            }

        }
    }

    private void initData() {
        mFragments = new ArrayList<>();
        mFragments.add(new TabFragment());
        gameHallFragmentNew = GameHallFragmentNew.newInstance("全部游戏", 0);
        mFragments.add(gameHallFragmentNew);
        mFragments.add(new UserFragment());
        // The pager adapter serves the fragments built above by index, so list order must match
        // the tab order (0 tab page, 1 hall, 2 user).
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return super.instantiateItem(container, position);
            }
        };
        mViewPager.setAdapter(mAdapter);

        // With three pages a limit of 2 keeps all three fragments alive, so gameHallFragmentNew is
        // still attached when jumpHall calls into it.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        ImmersionBar
                                .with(mContext)
                                .statusBarColor(R.color.transparent)
                                .statusBarDarkFont(false)
                                .init();
                        mainTab.getTabAt(0).select();
                        break;
                    case 1:
                        ImmersionBar
                                .with(mContext)
                                .statusBarColor(R.color.transparent)
                                .statusBarDarkFont(true)
                                .init();
                        mainTab.getTabAt(1).select();
                        break;
                    case 2:
                        ImmersionBar
                                .with(mContext)
                                .statusBarColor(R.color.transparent)
                                .statusBarDarkFont(true)
                                .init();
                        mainTab.getTabAt(2).select();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs last so the pager and tabs exist before any dialog from the update or promo path
        // appears.
        checkUpdate();
    }

    /**
     * Receives every EventBean posted on the default EventBus but acts only on JumpHall, whose
     * message is the game type to show.
     */
    @Subscribe
    public void switchHallTab(EventBean<String> bean) {
        if (bean.getEventType() == EventType.JumpHall) {
            jumpHall(bean.getMessage());
        }
    }

    public void jumpHall(String gameType){
        // Selecting tab 1 moves the pager to the hall through the tab listener; the hall fragment
        // then filters by the given type.
        mainTab.getTabAt(1).select();
        gameHallFragmentNew.doHomeCheck(gameType);
    }


    private void checkUpdate() {

        // A = "1" marks a valid reply, C holds the latest version; an update dialog appears only
        // when C's version is greater than the installed version code, e.g. installed 12 and
        // server "13". Every other path, including a non-numeric version caught below, ends in
        // showMainAdv, so the promo dialog never stacks on the update dialog.
        NetWork.getInstance().getUpdateUrl(new ResultCallback<UpdateResult>() {
            @Override
            public void onResponse(UpdateResult response) {
                if ("1".equals(response.getA())) {
                    try {
                        if (APPUtil.getVersionCode(mContext) < Integer.valueOf(response.getC().getVersion())) {
                            initUpdateDialog(response.getC().getDownload_url(), response.getC().getText(), response.getC().getVersion());
                        } else {
                            LogUtils.e("你的版本已经是最新的了");
                            showMainAdv();
                        }
                    } catch (Exception e) {
                        Toast.makeText(context, R.string.main_update_fail, Toast.LENGTH_LONG).show();
                        showMainAdv();
                    }

                } else {
                    showMainAdv();
                }
            }

            @Override
            public void onError(Request request, Exception e) {
                showMainAdv();
            }
        });
    }

    private void showMainAdv() {
        // Only the first slide of a non-empty list is shown; an empty or null list shows nothing.
        NetWork.getInstance().MainJump(new ResultCallback<List<SlideResult>>() {
            @Override
            public void onResponse(List<SlideResult> response) {
                if(response != null && response.size() > 0){
                    new MainJumpDialog((FragmentActivity)context,response.get(0)).show();
                }
            }

            @Override
            public void onError(Request request, Exception e) {
                LogUtils.e(e.toString());
            }
        });
    }

    public void download(String url) {
        String fileName = "游戏盒子.apk";
        // After a finished download the label reads the install string, so a second tap installs
        // the saved APK instead of downloading again.
        if (getResources().getString(R.string.install).equals(tvProgress.getText())){
            File apkFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
            APPUtil.installApk(this,apkFile);
            return;
        }
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        //设置通知栏设置
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        //设置标题
        request.setTitle(fileName);
        request.setMimeType("application/vnd.android.package-archive");
        //覆盖安装
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        if (file.exists())
            file.delete();
        request.setDestinationInExternalFilesDir(this,Environment.DIRECTORY_DOWNLOADS,fileName);
        //将下载请求放入队列
        mDownloadId = downloadManager.enqueue(request);
        // 查询进度
        startQuery();
        // Enqueueing and the first poll happen before the receiver is registered; the receiver is
        // built with the destination file.
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        intentFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        intentFilter.addAction(DownloadManager.ACTION_VIEW_DOWNLOADS);
        //注册接受者
        if (mDownloadBroadcast != null) {
            unregisterReceiver(mDownloadBroadcast);
        }
        mDownloadBroadcast = new DownloadBroadcast(file);
        registerReceiver(mDownloadBroadcast, intentFilter);
    }

    private void initUpdateDialog(String downUrl, String text, String version) {
        // The listener wraps download so a failure there, such as a bad URL, shows a toast instead
        // of escaping the click.
        updateDialog = new UpdateDialog(this)
                .setText(text)
                .setVersionText(version)
                .setListener(() -> {
                    try {
                        download(downUrl);
                    }catch (Exception e){
                        Toast.makeText(context, getString(R.string.main_update_fail_1), Toast.LENGTH_LONG).show();
                    }

                });
        // These references let the handler update the dialog as progress arrives.
        progressBar = updateDialog.getProgressBar();
        tvProgress = updateDialog.getTvDownload();
        updateDialog.show();
    }

    private void startQuery() {
        // Without an enqueued download there is no id to query, so polling never starts.
        if (mDownloadId == 0)
            return;
        mHandler.post(mQueryProgressRunnable);
    }

    /**
     * 查询下载的状态并设置UI
     */
    private void queryState() {
        // Looks up the one row for mDownloadId; a null cursor, no row or STATUS_FAILED shows the
        // failure toast and finishes this activity, which also ends polling because QueryRunnable
        // checks isFinishing.
        Cursor cursor = ((DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE)).query(new DownloadManager.Query().setFilterById(mDownloadId));
        if (cursor == null) {
            Toast.makeText(this, getString(R.string.download_fail), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if (!cursor.moveToFirst() || cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
            Toast.makeText(this, getString(R.string.download_fail), Toast.LENGTH_SHORT).show();
            finish();
            if (!cursor.isClosed()) {
                cursor.close();
            }
            return;
        }
        int bytesDownloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
        int bytesTotal = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
        Message message = Message.obtain();
        // A total of 0 or less means the size is not known yet, so no progress message is sent and
        // the next poll tries again.
        if (bytesTotal > 0) {
            message.what = 1001;
            message.arg1 = bytesDownloaded;
            message.arg2 = bytesTotal;
            mHandler.sendMessage(message);
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
    }

    /**
     * Each run queries once and then reposts itself 100 ms later, while the activity is not
     * finishing; the handler removes the pending repost when the download completes.
     */
    private class QueryRunnable implements Runnable {
        @Override
        public void run() {
            queryState();
            //每隔100毫秒查询一次，查不到下载而关闭页面后不再查询
            if (!isFinishing()) {
                mHandler.postDelayed(mQueryProgressRunnable, 100);
            }
        }
    }

    /**
     * Runs on the main thread, so the dialog's views can be updated from the query results it
     * receives.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                    if (progressBar != null) {
                        progressBar.setProgress(msg.arg1);
                        progressBar.setMax(msg.arg2);
                        if (tvProgress != null) {
                            // Equal counts mean the file is complete: the label switches to the
                            // install text that download checks, and the next queued poll is
                            // removed.
                            if (msg.arg1 == msg.arg2){
                                tvProgress.setText(getResources().getString(R.string.install));
                                mHandler.removeCallbacks(mQueryProgressRunnable);
                            }else{
                                // Multiplying as a long keeps large byte counts from overflowing,
                                // e.g. 3,000,000 of 12,000,000 gives 25%.
                                int percent = (int) (msg.arg1 * 100L / msg.arg2);
                                tvProgress.setText(percent + "%");
                            }

                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };



    //退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press shows the exit toast and stamps the time; a second press within
        // 2000 ms finishes and ends the process. For example, presses at 0 ms and 1500 ms exit,
        // while presses at 0 ms and 2500 ms only show the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), getString(R.string.app_exit), Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops a pending progress poll so the runnable does not keep querying after the activity
        // is gone.
        mHandler.removeCallbacks(mQueryProgressRunnable);
        if (mDownloadBroadcast != null) {
            unregisterReceiver(mDownloadBroadcast);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads VIP info on every return to this screen; logged-out users get a sticky "all
        // read" state instead of an unread fetch.
        UserManager.getInstance().loadUserVipInfo(this);
        if (MyApplication.isLogined) {
            getUnreadMessage();
        }else{
            EventBus.getDefault().postSticky(new MessageReadBean(true));
        }
    }
}
