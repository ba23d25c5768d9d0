/*
 * Runs the launch screen. On first launch a PrivacyDialog must be accepted, which stores the
 * isRead flag; declining ends the process. After consent, startMain begins background setup and
 * picks an optional second screen from the actionId extra. It also schedules a Timer that opens
 * MainActivity plus that screen after 1.5 s, with a task at 1 s that fetches a splash image. The
 * skip label, a tap on the image and the timer all start MainActivity and finish this screen.
 */
package com.sysato.lingmao.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sysato.lingmao.R;
import com.sysato.lingmao.dialog.PrivacyDialog;
import com.sysato.lingmao.domain.ABCResult;
import com.sysato.lingmao.helper.HomeCacheHelper;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.EmulatorHelper;
import com.sysato.lingmao.util.LogUtils;
import com.sysato.lingmao.util.MyApplication;
import com.sysato.lingmao.util.Util;

import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;

public class SplashActivity extends BaseActivity{

    /**
     * Game id used by the image tap; starts at "1" and is overwritten by toGame, toGameWelfare or
     * the image reply.
     */
    private String gid = "1";
    private ImageView imageView;
    private TextView tvJump;
    private Timer timer;
    private Intent startActivityIntent;
    private int actionId;
    /**
     * Second screen opened after MainActivity; stays null when actionId matches no case.
     */
    private Intent actionIntent = null;

    private Context context;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // When the app's activity list already holds more than one entry, no view setup happens.
        // The screen closes unless the intent's issdk flag is true, in which case it stays open
        // without setup.
        if (MyApplication.activities.size() > 1) {
            boolean backMain = getIntent().getBooleanExtra("issdk",false);
            if (!backMain){
                finish();
            }
            return;
        }

        context=this;
        immersion(R.color.transparent, false);

        imageView = findViewById(R.id.iv_splash);
        tvJump = findViewById(R.id.tv_jump);
        initPrivacy();
        // Cancels the timer so its launch task doesn't start the same screens a second time.
        tvJump.setOnClickListener(v -> {
            startActivity(startActivityIntent);
            if (actionIntent != null) {
                startActivity(actionIntent);
            }
            timer.cancel();
            finish();
        });

    }

    private void initPrivacy() {
        // The consent flag lives in its own preferences file; commit writes it before startup
        // continues.
        SharedPreferences sharedPreferences=getSharedPreferences("isReadPrivacy",MODE_PRIVATE);
        boolean isRead=sharedPreferences.getBoolean("isRead",false);
        if (isRead){
            startMain();
        }else{
            SharedPreferences.Editor editor =sharedPreferences.edit();
            new PrivacyDialog(this)
                    .setListener(new PrivacyDialog.OnListener() {

                        @Override
                        public void onConfirm() {
                            editor.putBoolean("isRead",true);
                            editor.commit();
                            initDid();
                        }

                        @Override
                        public void onFinish() {
                            SplashActivity.this.finish();
                            System.exit(0);
                        }

                    }).show();

        }
    }

    /**
     * Runs only after consent; the native library is loaded on a background thread and skipped on
     * an emulator.
     */
    private void initAfterPrivacy(){
        //初始化cache并获取androidId
        cacheContentProvider();
        new Thread(() -> {
            if (!EmulatorHelper.isEmulator(getApplicationContext())){
                //使用msaSDK的时候，必须加载“msaoaidsec”库，初始化so库
                System.loadLibrary("msaoaidsec");
            }
        }).start();
    }

    /**
     * 初始化cache并获取androidId
     */
    public void cacheContentProvider(){
        LogUtils.e("android id: "+ MyApplication.getImei());
        // Creates the box string only when none is stored yet, so later launches keep the first
        // one.
        String boxstr = MyApplication.getBox(this);
        LogUtils.e("box str: " +boxstr);
        if (boxstr==null){
            MyApplication.addBoxStr(this);
        }
        LogUtils.e("box str: " +MyApplication.getBox(this));
    }

    private void startMain(){
        initAfterPrivacy();
        startActivityIntent = new Intent(this, MainActivity.class);
        actionId = getIntent().getIntExtra("actionId", 0);
        LogUtils.e("康康actionId" + actionId);
        // The launch task fires at 1500 ms and the image request at 1000 ms, so a loaded image
        // shows for about the last half second; both run on the Timer's own thread.
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                startActivity(startActivityIntent);
                if (actionIntent != null) {
                    startActivity(actionIntent);
                }
                finish();
            }
        };
        timer.schedule(timerTask, 1500);
        new Thread(() -> HomeCacheHelper.getData()).start();

        // 3 and 6 open GameActivity, 9 coupons and 7 events; 8, 4 and 5 need a login, else they
        // open LoginActivity with a toast. Any other value, including the default 0, leaves
        // actionIntent null so only MainActivity opens.
        switch (actionId) {
            case 3:
                //试玩游戏
                toGame();
                break;
            case 9:
                actionIntent = new Intent(this, CouponHallActivity.class);
                break;
            case 7:
                actionIntent = new Intent(this, EventActivity.class);
                break;
            case 6:
                toGameWelfare();
                break;
            case 8:
                if (MyApplication.isLogined) {
                    actionIntent = new Intent(this, AccountRecycleActivity.class);
                } else {
                    actionIntent = new Intent(this, LoginActivity.class);
                    Toast.makeText(context, "只有登录后才能小号回收", Toast.LENGTH_SHORT).show();
                }
                break;
            case 4:
                if (MyApplication.isLogined) {
                    actionIntent = new Intent(this, MallActivity.class);
                } else {
                    actionIntent = new Intent(this, LoginActivity.class);
                    Toast.makeText(context, "只有登录后才能前往金币商城兑换商品", Toast.LENGTH_SHORT).show();
                }

                break;
            case 5:
                if (MyApplication.isLogined) {
                    actionIntent = new Intent(this, PtbActivity.class);
                } else {
                    actionIntent = new Intent(this, LoginActivity.class);
                    Toast.makeText(context, "只有登录后才能充值平台币", Toast.LENGTH_SHORT).show();
                }
                break;


        }
        // If more activities exist by now, the timer is cancelled and actionIntent is started
        // directly; otherwise the image request is scheduled.
        if (MyApplication.activities.size() > 1) {
            timer.cancel();
            startActivity(actionIntent);
            finish();
        } else {
            TimerTask imageTask = new TimerTask() {
                @Override
                public void run() {
                    getImageUrl();
                }
            };
            timer.schedule(imageTask, 1000);
        }
    }

    /**
     * On status "1", C becomes the game id and B the image source, with bg_splash shown while
     * loading or on error. A load exception is swallowed so the timed launch still happens.
     * Tapping the image cancels the timer and opens MainActivity, then the game unless gid is
     * empty.
     */
    private void getImageUrl() {
         NetWork.getInstance().requestImg(new ResultCallback<ABCResult>() {
            @Override
            public void onError(Request request, Exception e) {
                log(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(ABCResult response) {
                if (response.getA().equals("1")) {
                    gid = response.getC();
                    RequestOptions options = new RequestOptions().placeholder(R.drawable.bg_splash).error(R.drawable.bg_splash);
                    try {
                        Glide.with(SplashActivity.this).load(response.getB()).apply(options).into(imageView);
                    } catch (Exception e) {
                    }
                    imageView.setOnClickListener(v -> {
                        timer.cancel();
                        startActivity(startActivityIntent);
                        if (!TextUtils.isEmpty(gid)) {
                            Util.skipGame(context, gid, false);
                        }
                        finish();
                    });
                }

            }
        });
    }

    private void toGame() {
        actionIntent = new Intent(this, GameActivity.class);
        // gid falls back to "1" when the extra is missing, and isDeal is true only when the deal
        // extra equals 1.
        gid = getIntent().getStringExtra("gid") == null ? "1" : getIntent().getStringExtra("gid");
        boolean isDeal = getIntent().getIntExtra("deal", 0) == 1 ? true : false;
        actionIntent.putExtra("isDeal", isDeal);
        actionIntent.putExtra("h5",false);
        actionIntent.putExtra("gid", gid);
    }

    private void toGameWelfare() {
        actionIntent = new Intent(this, GameActivity.class);
        gid = getIntent().getStringExtra("gid") == null ? "1" : getIntent().getStringExtra("gid");
        // Like toGame, but forwards the welfare flag, true only when the welfare extra equals 1.
        boolean isWelfare = getIntent().getIntExtra("welfare", 0) == 1 ? true : false;
        actionIntent.putExtra("welfare", isWelfare);
        actionIntent.putExtra("h5", false);
        actionIntent.putExtra("gid", gid);
    }

     /**
      * Stops the timer and asks the server for a new game id. On success the id goes into
      * actionIntent's gid extra; on error actionIntent becomes a plain MainActivity intent.
      */
     private void changeId() {
        timer.cancel();
        NetWork.getInstance().changeGid(gid, new ResultCallback<ABCResult>() {
            @Override
            public void onError(Request request, Exception e) {
                actionIntent = new Intent(SplashActivity.this, MainActivity.class);
            }

            @Override
            public void onResponse(ABCResult response) {
                actionIntent.putExtra("gid", response.getC());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }


    /**
     * Reached from the privacy dialog's confirm; the device id is read before startMain runs.
     */
    private void initDid() {
        MyApplication.getImei();
        startMain();
    }

    @Override
    protected void onDestroy() {
        // Stops pending tasks from starting screens after this one is gone; timer is still null if
        // consent was never given.
        if (timer!=null){
            timer.cancel();
        }
        super.onDestroy();
    }

}
