/*
 * Returns the logged-in user's credentials to the activity that started this one. If nobody is
 * logged in, it first starts LoginActivity for a result and closes itself if that login is
 * cancelled. onResume then shows the app-wide user fields. A click fetches a fresh token; on
 * success it puts the encoded login and token into the launching intent and finishes with result
 * code 9629, and on failure it logs out and opens the login screen.
 */
package com.sysato.lingmao.ui;

import android.content.Intent;
import android.view.View;

import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.ActivityQuickLoginBinding;
import com.sysato.lingmao.domain.ABCResult;
import com.sysato.lingmao.domain.Result;
import com.sysato.lingmao.domain.UserInfo;
import com.sysato.lingmao.network.GetDataImpl;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.Encrypt;
import com.sysato.lingmao.util.MyApplication;
import com.sysato.lingmao.util.Util;

import okhttp3.Request;

public class QuickLoginActivity extends BaseDataBindingActivity<ActivityQuickLoginBinding> {
    /**
     * Result code handed back to the caller on success; the caller must check for this value, not
     * RESULT_OK.
     */
    private static final int QUICK_LOGIN_CODE = 9629;
    private static final int REQUEST_LOGIN_CODE =117 ;

    @Override
    protected void init() {
        immersion(R.color.transparent,true);
        setViewFitsSystemWindowsL(mBinding.rlHead);
        mBinding.imBack.setOnClickListener(v->finish());
        if (!MyApplication.isLogined){
            // onActivityResult handles the login screen's result, and a cancelled login closes
            // this screen too.
            startActivityForResult(new Intent(this,LoginActivity.class),REQUEST_LOGIN_CODE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again after returning from LoginActivity, so a login finished there is shown
        // without restarting this screen; getToken later reads the login from this binding data.
        if (MyApplication.isLogined){
            UserInfo.UinfoBean uinfoBean=new UserInfo.UinfoBean();
            uinfoBean.setAvatar(MyApplication.headimgurl);
            uinfoBean.setLogin(MyApplication.username);
            uinfoBean.setNicename(MyApplication.role);
            mBinding.setData(uinfoBean);
        }
    }

    public void onClick(View view) {
        // Any click routed here requests a token, and the view argument is ignored.
        getToken();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==REQUEST_LOGIN_CODE&&resultCode==RESULT_CANCELED){
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quick_login;
    }

    /**
     * 验证登录信息
     */
    private void checkUser() {
        GetDataImpl.getInstance(this).checkUser(new ResultCallback<Result>() {
            @Override
            public void onError(Request request, Exception e) {
                netFailed(e);
            }

            @Override
            public void onResponse(Result response) {
                if (response.getA()==1){
                    Intent intent=getIntent();
                    intent.putExtra("u", Encrypt.encode(MyApplication.username));
                    intent.putExtra("p",Encrypt.encode(Util.getPwd(mContext)));
                    setResult(QUICK_LOGIN_CODE,intent);
                    finish();
                }else {
                    MyApplication.logout();
                    Intent intent=new Intent(mContext,LoginActivity.class);
                    startActivityForResult(intent,REQUEST_LOGIN_CODE);
                }
            }
        });
    }

    private void getToken() {
        GetDataImpl.getInstance(mContext).getNewToken(new ResultCallback<ABCResult>() {
            @Override
            public void onError(Request request, Exception e) {
                netFailed(e);
            }

            @Override
            public void onResponse(ABCResult response) {
                if (SUCCESS.equals(response.getA())) {
                    // The extras go into the intent that started this activity and are returned
                    // through setResult, so the caller receives "u" and "p", each passed through
                    // Encrypt.encode.
                    Intent intent = getIntent();
                    intent.putExtra("u", Encrypt.encode(mBinding.getData().getLogin()));
                    intent.putExtra("p", Encrypt.encode(response.getC()));
                    // The plain value of getC() is stored locally before finishing; only the copy
                    // in the result is encoded.
                    Util.saveToken(mContext,response.getC());
                    setResult(QUICK_LOGIN_CODE, intent);
                    finish();
                } else {
                    toast(response.getB());
                    // On failure the session is cleared and the login screen is opened without
                    // asking for a result, so this screen stays open behind it.
                    MyApplication.logout();
                    Util.skip(mContext,LoginActivity.class);
                }
            }
        });
    }
}
