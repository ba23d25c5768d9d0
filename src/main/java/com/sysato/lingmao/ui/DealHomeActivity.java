/*
 * Hosts Deal2Fragment as the trade home page, under a transparent status bar with dark status
 * icons.
 */
package com.sysato.lingmao.ui;

import android.graphics.Color;

import com.gyf.immersionbar.ImmersionBar;
import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.ActivityDealHomeBinding;
import com.sysato.lingmao.fragment.Deal2Fragment;

/**
 * 交易首页
 */
public class DealHomeActivity extends BaseDataBindingActivity<ActivityDealHomeBinding> {
    @Override
    protected void init() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.common_transparent)
                .statusBarDarkFont(true)
                .init();
        setViewFitsSystemWindowsR(mBinding.llBack);
        mBinding.body.setBackgroundColor(Color.WHITE);

        Deal2Fragment deal2Fragment = new Deal2Fragment();
        // replace swaps any fragment already in the body container for this one. commit applies
        // the change asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.body, deal2Fragment).commit();

        mBinding.imBack.setOnClickListener(v -> finish());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deal_home;
    }
}
