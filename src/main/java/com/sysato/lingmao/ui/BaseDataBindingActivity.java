/*
 * Base for data-binding screens: initLayout inflates the layout from getLayoutId into mBinding and
 * makes the activity its lifecycle owner, and onCreate calls the subclass's init after
 * super.onCreate returns.
 */
package com.sysato.lingmao.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBindingActivity<DB extends ViewDataBinding> extends BaseActivity {

    protected DB mBinding;

    protected String SUCCESS = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity();
    }

    private void initActivity() {
        init();
    }

    protected abstract void init();

    @Override
    protected void initLayout() {
        // A zero or negative layout id leaves mBinding null.
        if (getLayoutId() > 0) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutId());
            mBinding.setLifecycleOwner(this);
        }
    }
}
