package com.sysato.lingmao.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.ActivityWxPayBinding;
import com.sysato.lingmao.domain.EventBean;
import com.sysato.lingmao.domain.EventType;
import com.sysato.lingmao.domain.PayBean;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class WxPayActivity extends BaseDataBindingActivity<ActivityWxPayBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_pay;
    }

    boolean already = false;

    @Override
    protected void init() {
        // A missing WeChat install only changes the tip text; the payment page still loads.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, getString(R.string.wechat_app_id), true);
        boolean wxInstalled = api.isWXAppInstalled();
        if (!wxInstalled) {
            mBinding.tvTip.setText(R.string.pay_text7);
        }
        WebSettings webSettings = mBinding.wv.getSettings();
        mBinding.navigation.setMoreClickListener(v -> startActivity(ServiceActivity.class));
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mBinding.wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 默认实现会取消加载，不信任无效证书
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("weixin://")) {
                    already = true; //已经打开微信了,等待返回
                }
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        log(e.getLocalizedMessage());
                    }
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Checks the WebView's current URL rather than the url argument.
                if (mBinding.wv.getUrl().contains("queryordertz.asp")){
                    finish();
                }
            }
        });
        getPayInfo(new EventBean<>(EventType.网页支付,(PayBean) getIntent().getSerializableExtra("payBean")));
    }

    public void getPayInfo(EventBean<PayBean> data) {
        // Only the 网页支付 event is handled, which is the type init passes.
        if (data.getEventType() == EventType.网页支付) {
            log("来了来了");
            PayBean payBean = data.getMessage();
            if (TextUtils.isEmpty(payBean.getPayUrl())) {
                finish();
            } else {
                // The payment URL is loaded with one extra Referer header.
                Map<String, String> header = new HashMap<>(1);
                header.put("Referer", "http://sdk.example/");
                mBinding.wv.loadUrl(payBean.getPayUrl(), header);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (already)
            finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Loading about:blank replaces the payment page, so it stops once the screen is closing.
        mBinding.wv.loadUrl("about:blank");
        log("关闭");
    }
}
