/*
 * Hosts CouponPreFragment as the whole screen: init sets a fixed status bar colour with light
 * icons through ImmersionBar, hides the layout's navigation bar and replaces the contents of
 * R.id.body with a new fragment, which then supplies everything shown.
 */
package com.sysato.lingmao.ui;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.A1activityExampleBinding;
import com.sysato.lingmao.fragment.CouponPreFragment;

public class CouponPreActivity extends BaseDataBindingActivity<A1activityExampleBinding> {
    @Override
    protected void init() {
        ImmersionBar.with(this)
                .statusBarColor("#B10512")
                .statusBarDarkFont(false)
                .init();
        mBinding.navigation.setVisibility(View.GONE);
        CouponPreFragment fragment = new CouponPreFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.body, fragment)
                .commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a1activity_example;
    }
}
