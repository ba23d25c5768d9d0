/*
 * Registers an account in one of two modes, chosen by the tab (position 0 is phone) or by a
 * horizontal swipe on the fragment's root view. Phone mode needs an 11-character number, a
 * 6-character code requested with the verify button, and a password. Username mode needs a
 * username of at least 6 characters and a password. The confirm button checks the agreement
 * checkbox and then the fields, stores them, and calls phoneRegister or normalRegister. On
 * success, an Account is posted as a sticky EventBus event and the host activity is finished, so a
 * subscriber that registers later still receives the credentials.
 */
package com.sysato.lingmao.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.sysato.lingmao.R;
import com.sysato.lingmao.base.BaseFragment;
import com.sysato.lingmao.databinding.FragmentRegisterBinding;
import com.sysato.lingmao.domain.Account;
import com.sysato.lingmao.domain.RegisterResult;
import com.sysato.lingmao.domain.Result;
import com.sysato.lingmao.network.GetDataImpl;
import com.sysato.lingmao.network.HttpUrl;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.Util;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class RegisterFragment extends BaseFragment<FragmentRegisterBinding> implements View.OnClickListener {

    /**
     * Touch-down position, kept from ACTION_DOWN to ACTION_UP for the swipe test.
     */
    private float x, y;
    /**
     * True while tab 0 is selected; it starts true to match. onClick reads it to choose the
     * validation rules and the request.
     */
    private boolean isPhone = true;
    /**
     * username, verifyCode and password are set by onClick just before a request. phoneRegister's
     * callback reads username and password back when it builds the Account.
     */
    private String username;
    private String verifyCode;
    private String password;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register;
    }


    @Override
    protected void init() {
        mBinding.btnVerify.setOnClickListener(this);
        mBinding.btnConfirm.setOnClickListener(this);
        mBinding.tvUser.setOnClickListener(this);
        mBinding.tvPrivacy.setOnClickListener(this);
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only visibility changes here. Text typed into the hidden fields remains, and
                // onClick reads only the fields of the current mode.
                isPhone = tab.getPosition() == 0;
                if (isPhone) {
                    mBinding.etPhone.setVisibility(View.VISIBLE);
                    mBinding.etUsername.setVisibility(View.GONE);
                    mBinding.llCode.setVisibility(View.VISIBLE);
                } else {
                    mBinding.etPhone.setVisibility(View.GONE);
                    mBinding.etUsername.setVisibility(View.VISIBLE);
                    mBinding.llCode.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        setSlide();
    }

    // Horizontal swipe switches between phone and username registration
    private void setSlide() {
        // Returning true for every event, including ACTION_DOWN, keeps this view receiving the
        // gesture so ACTION_UP arrives.
        getView().setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    x = event.getX();
                    y = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    // Horizontal travel over 150 pixels counts as a swipe. Down at x=100 and up at
                    // x=300 is 200 to the right and selects the phone tab. Down at 400 and up at
                    // 200 selects the username tab. Travel of 150 or less does nothing. Picking a
                    // different tab runs onTabSelected, which swaps the fields.
                    if (event.getX() - x > 150) {
                        mBinding.tab.getTabAt(0).select();
                        mBinding.etPhone.requestFocus();
                    } else if (x - event.getX() > 150) {
                        mBinding.tab.getTabAt(1).select();
                        mBinding.etUsername.requestFocus();
                    }
                    break;
            }
            return true;
        });
    }

    private void getVerifyCode() {
        // Sends the number held in username, with the constant "4" as the second argument. The
        // server's message b is shown either way. Unless code a is 1, the button is reset so the
        // user can ask again, and a network error resets it too.
        NetWork.getInstance().requestYzmUrl(username, "4", new ResultCallback<Result>() {
            @Override
            public void onError(Request request, Exception e) {
                mBinding.btnVerify.resetState();
            }

            @Override
            public void onResponse(Result response) {
                Util.toast(mContext, response.getB());
                if (response.getA() != 1) {
                    mBinding.btnVerify.resetState();
                }
            }
        });
    }

    private void normalRegister() {
        // On code 1, the Account is built from the credentials the server returns in c, not from
        // the typed values. Any other code shows the server's message b.
        GetDataImpl.getInstance(mContext).register(username, password, new ResultCallback<RegisterResult>() {
            @Override
            public void onError(Request request, Exception e) {
                netFailed(e);
            }

            @Override
            public void onResponse(RegisterResult response) {
                if (response.getA() == 1) {
                    // Posted before the activity finishes, so the sticky event is already waiting
                    // for whichever subscriber registers next.
                    EventBus.getDefault().postSticky(new Account(response.getC().getUsername(), response.getC().getPassword()));
                    mContext.finish();
                } else {
                    toast(response.getB());
                }
            }
        });
    }

    private void phoneRegister() {
        // On code 1, the Account uses the typed username and password stored by onClick.
        GetDataImpl.getInstance(mContext).phoneRegister(username, password, verifyCode, new ResultCallback<Result>() {
            @Override
            public void onError(Request request, Exception e) {
                netFailed(e);
            }

            @Override
            public void onResponse(Result response) {
                if (response.getA() == 1) {
                    EventBus.getDefault().postSticky(new Account(username, password));
                    mContext.finish();
                } else {
                    toast(response.getB());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_verify:
                // The verify button always reads the phone field, whichever tab is showing. Any
                // input that is not exactly 11 characters shows the field's hint as the error, and
                // no request is sent.
                username = mBinding.etPhone.getText().toString();
                if (username.length() != 11) {
                    Util.toast(mContext, mBinding.etPhone.getHint().toString());
                    return;
                }
                // When checkClick() returns true, the click is dropped before any request is made.
                if (checkClick()) {
                    return;
                }
                getVerifyCode();
                break;
            case R.id.btn_confirm:
                // The agreement checkbox is checked before any field.
                if (!mBinding.checkbox.isChecked()) {
                    Util.toast(mContext, R.string.privacy_tip);
                    return;
                }
                if (isPhone) {
                    username = mBinding.etPhone.getText().toString();
                    if (username.length() != 11) {
                        Util.toast(mContext, mBinding.etPhone.getHint().toString());
                        return;
                    }
                    // The code must be exactly 6 characters; for example, "12345" is rejected with
                    // the field's hint.
                    verifyCode = mBinding.etVerify.getText().toString();
                    if (verifyCode.length() != 6) {
                        Util.toast(mContext, mBinding.etVerify.getHint().toString());
                        return;
                    }
                } else {
                    // Username mode needs at least 6 characters, so "abc12" fails with
                    // register_tip1. No verification code is read in this mode.
                    username = mBinding.etUsername.getText().toString();
                    if (username.length() < 6) {
                        Util.toast(mContext, R.string.register_tip1);
                        return;
                    }
                }
                // The password rules apply in both modes: at least 6 characters, and equal to the
                // confirmation field.
                password = mBinding.etPassword.getText().toString();
                if (password.length() < 6) {
                    Util.toast(mContext, R.string.register_tip2);
                    return;
                }
                String pwd = mBinding.etPasswordConfirm.getText().toString();
                if (!password.equals(pwd)) {
                    Util.toast(mContext, R.string.register_tip3);
                    return;
                }
                // checkClick() is consulted only once every field check has passed, and a true
                // result drops the click.
                if (checkClick()) {
                    return;
                }
                if (isPhone) {
                    phoneRegister();
                } else {
                    normalRegister();
                }
                break;

            case R.id.tv_user:
                // Both links open an in-app web page with a title string and a URL taken from
                // HttpUrl.
                Util.openWeb(mContext, getString(R.string.title_agreement1), HttpUrl.agreement_url);
                break;

            case R.id.tv_privacy:
                Util.openWeb(mContext, getString(R.string.title_agreement2), HttpUrl.privacy_url);
                break;
        }
    }
}
