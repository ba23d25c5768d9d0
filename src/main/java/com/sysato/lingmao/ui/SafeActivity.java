/*
 * Account security page. It shows the current username and opens the password-reset page or the
 * account-cancellation page when their rows are tapped.
 */
package com.sysato.lingmao.ui;

import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.ActivitySafeBinding;
import com.sysato.lingmao.util.APPUtil;
import com.sysato.lingmao.util.MyApplication;
import com.sysato.lingmao.util.Util;

/**
 * 账号安全：当前账号，修改密码（ForgetPwdActivity，用绑定手机重设），注销账号（CancellationActivity）。
 */
public class SafeActivity extends BaseDataBindingActivity<ActivitySafeBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safe;
    }

    @Override
    protected void init() {
        APPUtil.settoolbar(getWindow(), this);
        // The username comes from MyApplication.username as it is when the page opens, placed into
        // the safe_text1 string.
        mBinding.tvUsername.setText(getString(R.string.safe_text1, MyApplication.username));
        mBinding.llPwd.setOnClickListener(v -> Util.skip(this, ForgetPwdActivity.class));
        mBinding.llCancellation.setOnClickListener(v -> Util.skip(this, CancellationActivity.class));
    }
}
