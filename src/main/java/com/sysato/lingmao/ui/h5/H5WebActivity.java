/*
 * Plays an H5 game in a web view. startself puts the game name and two addresses into the intent.
 * init() loads weburl, or openurl when weburl is empty. Back moves through the page history first,
 * and the web view is destroyed with the activity.
 */
package com.sysato.lingmao.ui.h5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebViewClient;

import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.GameLayoutBinding;
import com.sysato.lingmao.ui.BaseDataBindingActivity;

/**
 * H5游戏页：站内H5网页游戏（weburl）在这里玩；没有站内地址的游戏打开它的 openurl。
 */
public class H5WebActivity extends BaseDataBindingActivity<GameLayoutBinding> {

    /**
     * Either address may be empty; init() chooses between them.
     */
    public static void startself(Context context, String gamename, String weburl, String openurl) {
        Intent intent = new Intent(context, H5WebActivity.class);
        intent.putExtra("gamename", gamename);
        intent.putExtra("weburl", weburl);
        intent.putExtra("openurl", openurl);
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void init() {
        mBinding.navigation.setFinish(this);
        mBinding.navigation.setTitle(getIntent().getStringExtra("gamename"));
        String url = getIntent().getStringExtra("weburl");
        // TextUtils.isEmpty covers both a missing and an empty weburl before falling back to
        // openurl.
        if (TextUtils.isEmpty(url)) {
            url = getIntent().getStringExtra("openurl");
        }
        // JavaScript and DOM storage are both turned on for the game page.
        mBinding.wv.getSettings().setJavaScriptEnabled(true);
        mBinding.wv.getSettings().setDomStorageEnabled(true);
        // Links stay inside this web view instead of opening another app.
        mBinding.wv.setWebViewClient(new WebViewClient());
        mBinding.wv.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back pages through the game's history before leaving.
        if (mBinding.wv.canGoBack()) {
            mBinding.wv.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before the activity's own teardown.
        mBinding.wv.destroy();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_layout;
    }
}
