/*
 * Shows the registration form by placing RegisterFragment into the layout's body container. This
 * page only sets the window bar and the title; the fragment does the registering.
 */
package com.sysato.lingmao.ui;

import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.A1activityExampleBinding;
import com.sysato.lingmao.fragment.RegisterFragment;
import com.sysato.lingmao.util.APPUtil;

/**
 * 注册页：RegisterFragment 在 body 里。注册成功后由它发出账号并关闭本页。
 */
public class RegisterActivity extends BaseDataBindingActivity<A1activityExampleBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.a1activity_example;
    }

    @Override
    protected void init() {
        APPUtil.settoolbar(getWindow(), this);
        mBinding.navigation.setTitle("注册");
        getSupportFragmentManager().beginTransaction().replace(R.id.body, new RegisterFragment()).commit();
    }
}
