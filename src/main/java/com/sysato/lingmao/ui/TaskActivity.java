/*
 * Shows the task hub and routes taps. The sign-in entry opens a signed daily-attendance web page,
 * and the game entry opens TaskTryActivity. The daily and new entries open TaskClassifyActivity
 * with taskType 1 or 2.
 */
package com.sysato.lingmao.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.sysato.lingmao.R;
import com.sysato.lingmao.network.HttpUrl;
import com.sysato.lingmao.util.Md5Util;
import com.sysato.lingmao.util.MyApplication;
import com.sysato.lingmao.util.Util;
import com.sysato.lingmao.view.Navigation;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TaskActivity extends BaseActivity  implements View.OnClickListener{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        ImmersionBar.with(this).statusBarColor(R.color.common_transparent).statusBarDarkFont(false).init();
    }

    private void initView() {
        Navigation navigation = findViewById(R.id.navigation);
        navigation.setFinish(this);
        setViewFitsSystemWindowsF(findViewById(R.id.toolbar));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task;
    }


    @Override
    public void onClick(View v) {
        // One intent serves both classify entries; only taskType differs.
        Intent intent=new Intent(this,TaskClassifyActivity.class);
        switch (v.getId()){
            case R.id.cl_sign:
                // The sign is the MD5 of username, appkey, the current local time as a 14-digit
                // stamp and a fixed suffix; the URL carries the username, the same stamp, the sign
                // and appid, but not appkey.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                String logintime = sdf.format(new Date(System.currentTimeMillis())).trim();
                String signKey = "username=" + MyApplication.username + "&key=" + MyApplication.appkey + "&logintime=" + logintime + "&YOUR_SIGN_SALT";
                String key = Md5Util.md5(signKey);
                String url = HttpUrl.URL_DAILY_ATTENDANCE + "?username=" + MyApplication.username + "&logintime=" +
                        logintime + "&sign=" + key+"&appid="+MyApplication.appId;
                Util.openWeb(this,getString(R.string.task_title3),url);
                break;
            case R.id.cl_game:
                Util.skip(this, TaskTryActivity.class);
            break;
            case R.id.cl_daily:
                intent.putExtra("taskType",1);
                startActivity(intent);
               break;
            case R.id.cl_new:
                intent.putExtra("taskType",2);
                startActivity(intent);
                break;
        }
    }
}
