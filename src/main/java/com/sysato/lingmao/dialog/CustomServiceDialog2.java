/*
 * Bottom-anchored dialog showing a web page. The constructor inflates the layout, loads url into a
 * WebView with JavaScript and DOM storage turned on, and wires two buttons. The close button
 * dismisses the dialog. The complaints button dismisses it and then opens MyComplaintActivity.
 */
package com.sysato.lingmao.dialog;

import android.view.Gravity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.sysato.lingmao.R;
import com.sysato.lingmao.ui.MyComplaintActivity;
import com.sysato.lingmao.util.Util;

/**
 * 客服：在底部弹出的网页里打开客服地址；"我的投诉" 打开投诉记录。
 */
public class CustomServiceDialog2 extends BaseDialogFragment.Builder<CustomServiceDialog2> {

    public CustomServiceDialog2(FragmentActivity activity, String url) {
        super(activity);
        setContentView(R.layout.dialog_custom_service);
        setGravity(Gravity.BOTTOM);
        WebView webView = findViewById(R.id.wv);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With a plain WebViewClient set, links load inside this WebView instead of going to a
        // browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_complaint).setOnClickListener(v -> {
            dismiss();
            Util.skip(getActivity(), MyComplaintActivity.class);
        });
    }
}
