/*
 * Shows a web page whose title and address come from the intent. Links open inside the page, and
 * Back walks the page history before it closes the activity. The web view is destroyed when the
 * activity is.
 */
package com.sysato.lingmao.ui;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sysato.lingmao.R;
import com.sysato.lingmao.util.APPUtil;
import com.sysato.lingmao.view.Navigation;

/**
 * 网页：标题取 "title"，地址取 "url"（Util.openWeb 打开）。
 */
public class WebActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        APPUtil.settoolbar(getWindow(), this);
        Navigation navigation = findViewById(R.id.navigation);
        navigation.setTitle(getIntent().getStringExtra("title"));

        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 页内的链接在本页打开
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // A null or empty "url" leaves the view blank instead of loading it.
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous page while there is one, and only then closes the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the activity's own teardown.
        webView.destroy();
        super.onDestroy();
    }
}
