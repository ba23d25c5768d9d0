/*
 * Lets a user reset the account password using a code sent to their phone. One click handler
 * serves both buttons and checks the fields in order: the phone number first, then the code, the
 * new password and its confirmation. The verify button stops after the phone check and asks for a
 * code with type "3". The submit button goes on to send phone, password and code in one reset
 * request. Both requests answer with a result code in getA() and a message in getB().
 */
package com.sysato.lingmao.ui;

import android.view.View;

import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.ActivityForgetPwdBinding;
import com.sysato.lingmao.domain.Result;
import com.sysato.lingmao.network.GetDataImpl;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.APPUtil;
import com.sysato.lingmao.util.Util;

import okhttp3.Request;

/**
 * 找回密码：绑定的手机号收验证码（requestYzmUrl 类型 "3"），再设新密码。规则与注册页相同：
 * 手机号 11 位，验证码 6 位，密码 6 到 12 位且两次一致。
 */
public class ForgetPwdActivity extends BaseDataBindingActivity<ActivityForgetPwdBinding> implements View.OnClickListener {

    /**
     * Read again from the field on every click and kept here so getVerifyCode() sends the number
     * that was just checked.
     */
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void init() {
        APPUtil.settoolbar(getWindow(), this);
        mBinding.btnVerify.setOnClickListener(this);
        mBinding.btnRegister.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        phone = mBinding.etUsername.getText().toString();
        // The phone number is checked first for both buttons. On a rejected tap of the verify
        // button its state is reset before returning, so it can be pressed again.
        if (phone.length() != 11) {
            Util.toast(mContext, mBinding.etUsername.getHint().toString());
            if (v.getId() == R.id.btn_verify) {
                mBinding.btnVerify.resetState();
            }
            return;
        }
        // The verify button ends here. The code and password fields are only checked when
        // submitting.
        if (v.getId() == R.id.btn_verify) {
            getVerifyCode();
            return;
        }
        String code = mBinding.etVerify.getText().toString();
        if (code.length() != 6) {
            Util.toast(mContext, mBinding.etVerify.getHint().toString());
            return;
        }
        String password = mBinding.etPassword.getText().toString();
        // Lengths from 6 to 12 pass; for example, 5 or 13 characters are rejected.
        if (password.length() < 6 || password.length() > 12) {
            Util.toast(mContext, R.string.register_tip2);
            return;
        }
        if (!password.equals(mBinding.etPasswordConfirm.getText().toString())) {
            Util.toast(mContext, R.string.register_tip3);
            return;
        }
        // When checkClick() returns true, the reset request is not sent.
        if (checkClick()) {
            return;
        }
        GetDataImpl.getInstance(mContext).resetPassword(phone, password, code, new ResultCallback<Result>() {
            @Override
            public void onError(Request request, Exception e) {
                netFailed(e);
            }

            @Override
            public void onResponse(Result response) {
                toast(response.getB());
                // The server's message is shown either way, but only code 1 closes the page. Any
                // other code leaves the form filled in for another try.
                if (response.getA() == 1) {
                    finish();
                }
            }
        });
    }

    private void getVerifyCode() {
        NetWork.getInstance().requestYzmUrl(phone, "3", new ResultCallback<Result>() {
            @Override
            public void onError(Request request, Exception e) {
                // A failed request resets the verify button so the user can ask again.
                mBinding.btnVerify.resetState();
            }

            @Override
            public void onResponse(Result response) {
                Util.toast(mContext, response.getB());
                // Only code 1 leaves the button as it is after the press. Any other code resets
                // it.
                if (response.getA() != 1) {
                    mBinding.btnVerify.resetState();
                }
            }
        });
    }
}
