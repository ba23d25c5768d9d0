/*
 * Shows the customer-service web page with JavaScript on. It reuses the lottery layout and its web
 * view.
 */
package com.sysato.lingmao.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sysato.lingmao.R;
import com.sysato.lingmao.util.CustomServiceWebUtil;
import com.sysato.lingmao.view.Navigation;

/**
 * 客服: the customer-service web page, opened from the pay page's title bar.
 */
public class ServiceActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        // Borrowed layout; the web view below is found by that layout's wv_lottery id.
        return R.layout.activity_lottery;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Navigation navigation = findViewById(R.id.navigation);
        navigation.setFinish(this);
        navigation.setTitle("联系客服");
        immersion(true);
        WebView wv = findViewById(R.id.wv_lottery);
        wv.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links opening inside this web view.
        wv.setWebViewClient(new WebViewClient());
        // The page address comes from CustomServiceWebUtil for the argument "1".
        wv.loadUrl(CustomServiceWebUtil.getServiceUrl("1"));
    }
}
