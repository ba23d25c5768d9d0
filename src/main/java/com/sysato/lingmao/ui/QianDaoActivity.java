/*
 * Opens a web page inside the app for the current user. The URL is the release base URL with the
 * username, a yyyyMMddHHmmss timestamp, an MD5 signature and the app id as query parameters.
 * initView builds it once before loading, so the signature uses the time at which the screen
 * opens.
 */
package com.sysato.lingmao.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sysato.lingmao.R;
import com.sysato.lingmao.network.HttpUrl;
import com.sysato.lingmao.util.LogUtils;
import com.sysato.lingmao.util.Md5Util;
import com.sysato.lingmao.util.MyApplication;
import com.sysato.lingmao.view.Navigation;

import java.text.SimpleDateFormat;
import java.util.Date;

public class QianDaoActivity extends BaseActivity {

    private WebView wv;
    private String url;

    public static void startSelf(Context context) {
        context.startActivity(new Intent(context,QianDaoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Navigation pageNavigation = findViewById(R.id.navigation);
        pageNavigation.setFinish( this);
        immersion(true);
        wv = findViewById(R.id.wv_lottery);
        initView();
        wv.loadUrl(url);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        }

    private void initView() {
        String baseUrl =HttpUrl.URL_RELEASE+ "Qiandao/index?" ;
        // Timestamp to the second; the same value goes into the signed string and into the
        // logintime parameter, so the two must match.
        String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis())).trim();
        // 签名：md5(username、key、logintime 与固定盐拼接)
        String sign=Md5Util.md5("username="+MyApplication.username+"&key="+MyApplication.appkey+"&logintime="+time+"&SIGN_SALT_PLACEHOLDER");
        url=baseUrl+"username="+MyApplication.username+"&logintime="+time+"&sign="+sign+"&appid="+MyApplication.appId;
        LogUtils.e(url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lottery;
    }
}
