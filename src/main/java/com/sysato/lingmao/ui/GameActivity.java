/*
 * Shows one game's detail screen, keyed by the "gid" intent extra. init sets up a collapsing
 * header whose scroll offset drives icon tint, status bar style and video pausing, then a
 * five-page pager, and starts getData. When the detail response arrives it is stored in the
 * binding, posted to the pages through the WancmsViewModel game LiveData, used to build the custom
 * tabs, and may start a muted preview video. Clicks for comment, share, web play and download need
 * a login; download goes through the storage permission to dealDownloadEvent. dealDownloadEvent
 * branches on the status text to request a URL, start, pause, open or install. The shared
 * downloadTask is re-attached in onResume through checkTask, and its listener is unregistered in
 * onPause.
 */
package com.sysato.lingmao.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.ActivityGameBinding;
import com.sysato.lingmao.dialog.ScoreDialog;
import com.sysato.lingmao.dialog.ShareDialog;
import com.sysato.lingmao.dialog.WaitDialog2;
import com.sysato.lingmao.domain.ABCResult;
import com.sysato.lingmao.domain.Apk;
import com.sysato.lingmao.domain.GameDetail;
import com.sysato.lingmao.domain.Result;
import com.sysato.lingmao.fragment.CoreFragment1;
import com.sysato.lingmao.fragment.CoreFragment2;
import com.sysato.lingmao.fragment.CoreFragment3;
import com.sysato.lingmao.fragment.CoreFragment4;
import com.sysato.lingmao.fragment.CoreFragment5;
import com.sysato.lingmao.network.GetDataImpl;
import com.sysato.lingmao.network.HttpUrl;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.ui.h5.H5WebActivity;
import com.sysato.lingmao.util.APPUtil;
import com.sysato.lingmao.util.MyApplication;
import com.sysato.lingmao.util.Util;
import com.sysato.lingmao.util.WancmsViewModel;

import java.io.File;

import okhttp3.Request;

/**
 * 游戏详情主页
 */
public class GameActivity extends BaseDataBindingActivity<ActivityGameBinding> implements View.OnClickListener {
/**
 * Game id from the "gid" extra. It is the key for every network call, the OkDownload task tag and
 * the download listener tag.
 */
String gid;
/**
 * String resource ids in page order. Its length of 5 sets the pager count and the tab loop, and
 * code elsewhere uses indexes 1, 3 and 4 by position (welfare jump, deal count, comment count).
 */
int[] tabName = new int[]{
        R.string.detail,
        R.string.welfare,
        R.string.server,
        R.string.trade,
        R.string.comment,
};
FragmentPagerAdapter pagerAdapter;
/**
 * Activity-scoped view model. getData posts the loaded game into it, and that is how the pages
 * receive the data.
 */
WancmsViewModel vm;
/**
 * Created anew on each requestDownloadUrl call and dismissed in both of its callbacks.
 */
WaitDialog2 waitDialog2;//下载遮罩框
/**
 * This game's OkDownload task. It is null until checkTask finds one or download creates one, so
 * every dealDownloadEvent branch other than the "download" text needs it to be set.
 */
DownloadTask downloadTask;
    /**
     * The order matters here: the view model must exist before getData's callback posts to it, and
     * vp needs its adapter before initTab links the tabs to it.
     */
    @Override
    protected void init() {
        // Only tests whether the "book" extra is present, so any non-null value turns the
        // binding's book flag on.
        mBinding.setBook(getIntent().getStringExtra("book") != null);
        immersion(R.color.transparent, false);
        setViewFitsSystemWindowsF(mBinding.navigation);
        setViewFitsSystemWindowsF(mBinding.bar);
        gid = getIntent().getStringExtra("gid");
        vm = new ViewModelProvider(this,new ViewModelProvider.NewInstanceFactory()).get(WancmsViewModel.class);
        // verticalOffset runs from 0 when fully expanded to minus the total scroll range when
        // fully collapsed.
        mBinding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Fully collapsed means the header video is out of view, so it is paused when the game
            // has a video.
            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                if (mBinding.getGame() != null && mBinding.getGame().getVideo() >= 1 && mBinding.getGame().getVideo()>0) {
                    mBinding.player.onVideoPause();//滑动完全隐藏时，暂停视频
                }
            }
            // Example: with a scroll range of 500 and an offset of -350, progress is 0.7. That is
            // above 0.6, so the icons turn #212121 and immersion receives true.
            float progress = (float) Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
            mBinding.navigation.setIconTint(Color.parseColor(progress>0.6F?"#212121":"#ffffff"));
            immersion(R.color.transparent,progress>0.6F);
        });

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed. Pages are
        // created on demand by getItem.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new CoreFragment1();
                    case 1:
                        return new CoreFragment2();
                    case 2:
                        return new CoreFragment3();
                    case 3:
                        return new CoreFragment4();
                    case 4:
                        return new CoreFragment5();
                }
                // Fallback for positions outside 0..4. getCount returns 5, so the pager does not
                // ask for those positions.
                return new Fragment();
            }

            @Override
            public int getCount() {
                return tabName.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Default titles; initTab later replaces each tab's content with a custom view.
                return getString(tabName[position]);
            }
        };
        mBinding.vp.setAdapter(pagerAdapter);
        // Asynchronous request; the tabs only get their custom views and badges when the response
        // arrives.
        getData();
        // The "welfare" extra opens the screen on the second page (index 1).
        if(getIntent().getBooleanExtra("welfare",false)){
            mBinding.vp.setCurrentItem(1);
        }
    }

    /**
     * Must run after the game is set on the binding because it reads the comment and deal counts
     * from it, which is why getData's response calls it.
     */
    void initTab() {
        // setupWithViewPager rebuilds the tabs from the adapter's titles, so custom views can only
        // be attached after this call.
        mBinding.tab.setupWithViewPager(mBinding.vp);
        for (int i = 0; i < tabName.length; i++) {
            TabLayout.Tab tabAt = mBinding.tab.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(R.layout.game_tab_custom_view);
                if (tabAt.getCustomView() != null) {
                    TextView text = tabAt.getCustomView().findViewById(R.id.text);
                    text.setText(tabName[i]);
                    text.setTextColor(getResources().getColor(R.color.color_text_black_6));
                    TextView number = tabAt.getCustomView().findViewById(R.id.number);
                    // Comments tab (index 4): a count of 150 shows "99+" and 42 shows "42". A
                    // count of zero falls to the else branch, which hides the badge.
                    if (i == 4 && mBinding.getGame().getCommentsnum() != 0) {
                        if (mBinding.getGame().getCommentsnum() > 99) {
                            number.setText("99+");
                        } else {
                            number.setText(String.valueOf(mBinding.getGame().getCommentsnum()));
                        }
                    } else if (i == 3 && mBinding.getGame().getDealnum() != 0) {
                        number.setVisibility(View.INVISIBLE);
                        if (mBinding.getGame().getDealnum() > 99) {
                            number.setText("99+");
                        } else {
                            number.setText(String.valueOf(mBinding.getGame().getDealnum()));
                        }
                    } else {
                        number.setVisibility(View.INVISIBLE);
                    }
                    // The first tab starts selected, so it gets the selected size and bold here.
                    // The listener below applies the style on later selections.
                    if (i == 0) {
                        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                        text.getPaint().setFakeBoldText(true);
                    }
                }
            }

        }
        // Selected tabs get 17dp bold text in color_text_black_1; unselected tabs go back to 14dp
        // regular in color_text_black_6.
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView text = tab.getCustomView().findViewById(R.id.text);
                    text.setTextColor(getResources().getColor(R.color.color_text_black_1));
                    text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                    text.getPaint().setFakeBoldText(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView text = tab.getCustomView().findViewById(R.id.text);
                    text.setTextColor(getResources().getColor(R.color.color_text_black_6));
                    text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    text.getPaint().setFakeBoldText(false);
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    void getData(){
        // The "h5" extra, default false, is passed through so NetWork can choose which detail
        // request to make.
        NetWork.getInstance().getGameDetailsUrl(getIntent().getBooleanExtra("h5", false), gid, new ResultCallback<GameDetail>() {
            @Override
            public void onError(Request request, Exception e) {
                netFailed(e);
            }

            @Override
            public void onResponse(GameDetail response) {
                // The detail is in the response's C field. The binding's game is the source every
                // other method reads from, and onClick ignores clicks until it is set.
                mBinding.setGame(response.getC());
                initTab();
                // postValue delivers on the main thread later, so pages observing vm.getGame()
                // receive the game after this callback returns.
                vm.getGame().postValue(mBinding.getGame());
                // Games with a video value above 0 autoplay muted from the first videolists URL.
                // Other games have touch gestures disabled on the player.
                if(mBinding.getGame().getVideo()>0){
                    mBinding.player.setVoice(false);//禁声
                    //可立即播放
                    mBinding.player.setUp(mBinding.getGame().getVideolists().getUrl(), false, "");
                    mBinding.player.startPlayLogic();
                } else {
                    mBinding.player.setIsTouchWiget(false);//禁止手势滑动
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every action below reads the game detail, so clicks before getData's response are
        // dropped.
        if(mBinding.getGame()==null)return;
        switch (v.getId()) {
        case R.id.iv_comment:
            // Logged-in users get a ScoreDialog, where confirm posts a comment and the score
            // callback posts a rating. Others are sent to login.
            if (MyApplication.isLogined) {
                new ScoreDialog(this).setListener(new ScoreDialog.OnListener() {
                    @Override
                    public void onConfirm(String msg) {
                        comment(msg);
                    }

                    @Override
                    public void onScore(float num) {
                        score(num);
                    }
                }).show();
            } else {
                startActivity(new Intent(mContext, LoginActivity.class));
            }
            break;
        case R.id.iv_share:
            if (MyApplication.isLogined) {
                new ShareDialog(this)
                        .setTitle(mBinding.getGame().getGamename())
                        .setDescribe(mBinding.getGame().getGamenotice())
                        .setImgUrl(mBinding.getGame().getPic1())
                        .setUrl(HttpUrl.URL_SHARE + "gameDetail/index.html?gid=" + gid + "&ag=" + APPUtil.getAgentId(mContext))
                        .show();
            } else {
                Util.skip(mContext, LoginActivity.class);
            }
            break;
        case R.id.tv_h5:
            if (MyApplication.isLogined) {
                //再来决定打开的是 站内h5网页游戏 还是 openurl
                H5WebActivity.startself(this,
                        mBinding.getGame().getGamename(),
                        mBinding.getGame().getWeburl(),
                        mBinding.getGame().getOpenurl());
            } else {
                startActivity(new Intent(GameActivity.this, LoginActivity.class));
            }
            break;
        // These shortcuts jump to the comment page (4) and the welfare page (1) with animation.
        case R.id.ll_score:
            mBinding.vp.setCurrentItem(4,true);
            break;
        case R.id.ll_coupon:
            mBinding.vp.setCurrentItem(1,true);
            break;
        case R.id.tv_book:
            bookGame();
            break;
        case R.id.layout_download:
            if(!MyApplication.isLogined){
                Util.skip(mContext,LoginActivity.class);
                return;
            }
            // The download path continues only when checkClick(1) returns false.
            if(!checkClick(1)){
                String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // If both permissions are already granted, the download event runs at once.
                // Otherwise they are requested, and the event runs only when all are granted; a
                // denial does nothing here.
                if (XXPermissions.isGranted(this, permission)) {
                    dealDownloadEvent();
                } else {
                    //申请安装文件读写权限
                    XXPermissions.with(this)
                            .permission(permission)

                            .request(
                                    (permissions, all) -> {
                                        if (all) {
                                            dealDownloadEvent();
                                        }
                                    }
                            );
                }
            }
            break;
        case R.id.tv_open:
            // Launches the installed game by its package name.
            APPUtil.openOtherApp(this,mBinding.getGame().getApkname());
            break;
        }
    }

    /*发表评论*/
    void comment(String content) {
        // The h5 flag is derived from the game's h5 field equal to 1, and "0" is passed as the
        // third argument. The server's message in B is toasted.
        GetDataImpl.getInstance(this).sendComment(mBinding.getGame().getH5() == 1, gid, "0", content, new ResultCallback<Result>() {
            @Override
            public void onError(Request request, Exception e) {
                netFailed(e);
            }

            @Override
            public void onResponse(Result response) {
                toast(response.getB());
            }
        });
    }

    void score(float score){
        // The rating goes as a string, for example 4.5f becomes "4.5". Both the result and any
        // error are only logged.
        NetWork.getInstance().GameDetailisScore(mBinding.getGame().getH5()==1,gid,score+"", new ResultCallback<ABCResult>() {
            @Override
            public void onError(Request request, Exception e) {
                log(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(ABCResult response) {
                log("评分："+response.getB());
            }
        });
    }

    void bookGame(){
        NetWork.getInstance().bookingGame(gid, new ResultCallback<Result>() {
            @Override
            public void onError(Request request, Exception e) {
                log(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Result response) {
                Toast.makeText(mContext,response.getB(),Toast.LENGTH_SHORT).show();
                // Only A equal to 1 marks the bound game's booking as "1"; the server's message is
                // toasted either way.
                if(response.getA()==1){
                    mBinding.getGame().setBooking("1");
                }
            }
        });
    }

    /**
     * Picks the action from the text currently shown in tvStatus, compared with string resources,
     * and falls back to downloadTask's status for other texts.
     */
    void dealDownloadEvent() {
        String text = mBinding.tvStatus.getText().toString();
        if (getString(R.string.download).equals(text)) {
            //请求下载地址
            requestDownloadUrl();
        } else if (getString(R.string.download_status3).equals(text)) {
            // The download_status3 text resumes the existing task.
            downloadTask.start();
        } else {
            // The text matched neither case above. Waiting or loading tasks are paused; any other
            // status goes on to the open, install and error text checks.
            int status = downloadTask.progress.status;
            switch (status) {
                case Progress.WAITING:
                case Progress.LOADING: {
                    downloadTask.pause();
                    break;
                }
                default: {
                    if (getString(R.string.open).equals(text)) {
                        APPUtil.openOtherApp(this,mBinding.getGame().getApkname());
                    } else if (getString(R.string.install).equals(text)) {
                        // From Android O onward, installing from unknown sources needs the per-app
                        // permission. Below O the check is treated as passed.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                                ? getPackageManager().canRequestPackageInstalls()
                                : true) {
                            //安装应用
                            APPUtil.installApk(this,new File(downloadTask.progress.filePath));
                        } else {
                            //引导用户到设置页面的位置，请求安装未知应用的权限
                            Toast.makeText(mContext, "请授予盒子安装未知来源应用的权限", Toast.LENGTH_SHORT).show();
                            // Opens the unknown-sources settings page scoped to this app's own
                            // package, with request code 10086.
                            Uri packageURI = Uri.parse("package:com.sysato.lingmao");
                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                            startActivityForResult(intent, 10086);
                        }
                    } else if (getString(R.string.download_status4).equals(text)) {
                        // The download_status4 text shows a toast and opens the download manager
                        // screen.
                        toast("下载出错，请前往下载管理删除该任务");
                        Util.skip(this, GameDownloadActivity.class);
                    }
                }
            }
        }
    }
    void requestDownloadUrl(){
        // The wait dialog can't be cancelled, and both callbacks dismiss it first so it does not
        // stay on screen.
        waitDialog2 = new WaitDialog2(this).setCancelable(false).setText("正在分包中，即将完成...");
        waitDialog2.show();
        NetWork.getInstance().requestDownloadUrl(gid, new ResultCallback<ABCResult>() {
            @Override
            public void onError(Request request, Exception e) {
                waitDialog2.dismiss();
                netFailed(e);
            }

            @Override
            public void onResponse(ABCResult response) {
                waitDialog2.dismiss();
                // Success is A equal to the string "1", and C then holds the download URL.
                // Otherwise B's message is toasted.
                if("1".equals(response.getA())){
                    download(response.getC());
                } else {
                    toast(response.getB());
                }
            }
        });
    }
    /**
     * The task is keyed by gid, so checkTask's getTask(gid) finds it later. The Apk built from the
     * game is stored in extra1, where GameDownloadActivity reads it back. The listener is
     * registered before start so the first callbacks reach the binding.
     */
    void download(String url) {
        Apk apk = new Apk(mBinding.getGame());
        apk.setDownloadUrl(url);
        GetRequest<File> request = OkGo.get(apk.getDownloadUrl());
        downloadTask = OkDownload.request(gid, request)
                .priority(50)
                .extra1(apk)
                .save()
                .register(getDownloadListener());
        downloadTask.start();
    }

    /**
     * 检查当前游戏是否已经在下载
     */
    void checkTask() {
        // If a task for this gid exists, a new listener is attached so progress reaches this
        // screen again and the current progress is bound. Otherwise the progress is cleared to
        // null.
        downloadTask = OkDownload.getInstance().getTask(gid);
        if (downloadTask != null) {
            downloadTask.register(getDownloadListener());
            mBinding.setProgress(downloadTask.progress);
        } else {
            mBinding.setProgress(null);
        }
    }

    DownloadListener getDownloadListener() {
        // Tagged with gid, the same key onPause uses to unregister it.
        return new DownloadListener(gid) {
            @Override
            public void onStart(Progress progress) {
                mBinding.setProgress(progress);
            }

            @Override
            public void onProgress(Progress progress) {
                mBinding.setProgress(progress);
            }

            @Override
            public void onError(Progress progress) {
                mBinding.setProgress(progress);
            }

            @Override
            public void onFinish(File file, Progress progress) {
                mBinding.setProgress(progress);
                // A finished download goes straight to installation from the saved file path.
                APPUtil.installApk(mContext,new File(progress.filePath));
            }

            @Override
            public void onRemove(Progress progress) {
                mBinding.setProgress(progress);
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, re-attaching the listener that onPause removed.
        checkTask();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses the preview video.
        mBinding.player.onVideoPause();
        // onResume registers again (checkTask)
        if (downloadTask != null) {
            downloadTask.unRegister(gid);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player's resources after the base class has cleaned up.
        mBinding.player.release();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game;
    }
}
