/*
 * Signs a user in by one of three routes: a phone number with an SMS code, a username with a
 * password, or a carrier one-tap token obtained through PhoneNumberAuthHelper. init builds the
 * Room account store, starts the OAID lookup and sets up the one-tap SDK, and 300 ms later probes
 * it if today's quick-login quota allows. The code and password routes go through onClick
 * validation and then login(); the one-tap route goes through the token listener and then
 * tokenLogin(). Every successful route writes the same MyApplication globals and Util preferences,
 * sets result 200, posts a sticky login EventBean and finishes. The EventBus registration made in
 * init is released in onDestroy.
 */
package com.sysato.lingmao.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.room.Room;

import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.sysato.lingmao.R;
import com.sysato.lingmao.biz.baidu.BizBaiduHelper;
import com.sysato.lingmao.databinding.ActivityLoginBinding;
import com.sysato.lingmao.db.AccountDatabase;
import com.sysato.lingmao.domain.Account;
import com.sysato.lingmao.domain.EventBean;
import com.sysato.lingmao.domain.EventType;
import com.sysato.lingmao.domain.RealLoginResult;
import com.sysato.lingmao.domain.Result;
import com.sysato.lingmao.helper.OAID.OAIDHelper;
import com.sysato.lingmao.helper.login.LoginHelper;
import com.sysato.lingmao.network.GetDataImpl;
import com.sysato.lingmao.network.HttpUrl;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.OkHttpClientManager;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.APPUtil;
import com.sysato.lingmao.util.EmulatorHelper;
import com.sysato.lingmao.util.MyApplication;
import com.sysato.lingmao.util.Util;
import com.sysato.lingmao.view.AccountSelector;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseDataBindingActivity<ActivityLoginBinding> implements View.OnClickListener {

    /**
     * The click handler fills these from the input fields and login() reads them later. After a
     * code login, password is replaced with the stored password for that account.
     */
    private String username, password;
    /**
     * Matches one character in U+4E00–U+9FA5. find() on a password rejects it if any such
     * character appears anywhere in it.
     */
    private final Pattern pat = Pattern.compile("[\u4e00-\u9fa5]");
    /**
     * The store is built with allowMainThreadQueries, so the DAO calls in click handlers and
     * response callbacks run directly on the calling thread.
     */
    private AccountDatabase adb;
    private String code;

    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;


    /**
     * Login requests send whatever value is here at the time. It stays "NOoaid" on emulators, or
     * until the OAID callback replaces it.
     */
    private String oaid = "NOoaid";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
        immersion(R.color.transparent, true);
        setViewFitsSystemWindowsR(mBinding.rlRoot);
        mBinding.setPhone(true);
        EventBus.getDefault().register(this);
        initView();
        // Must exist before any click reaches iv_select or a login response arrives, because both
        // of those read it without a null check.
        adb = Room.databaseBuilder(mContext, AccountDatabase.class, "Account").allowMainThreadQueries().build();

        // OAID setup is wrapped so that an exception there cannot stop initFastLogin from running
        // next.
        try {
            initOAID(this);

        } catch (Exception e) {
            e.printStackTrace();
        }


        initFastLogin();

    }

    private void initView() {
        mBinding.imBack.setOnClickListener(view -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        // The privacy checkbox starts ticked, so a login attempt passes the privacy_tip check
        // unless the user unticks it.
        mBinding.cb.setChecked(true);

    }

    /**
     * Creates the one-tap helper with a token listener, sets its SDK key, styles its page, and
     * then schedules the availability probe.
     */
    private void initFastLogin() {
        if (TextUtils.isEmpty("YOUR_AUTH_SDK_SECRET")) {
            toast("未填写一键登录参数");
            return;
        }


        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                log(s);
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // This code is only logged; the checks below decide what happens next.
                    if ("600001".equals(tokenRet.getCode())) {
                        log("唤起授权页成功：" + s);
                    }
                    // When the result carries a token, it is exchanged with the server and the
                    // listener is cleared, so later callbacks from the helper are no longer
                    // handled here.
                    if ("600000".equals(tokenRet.getCode())) {
                        tokenLogin(tokenRet.getToken());
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    } else if ("600024".equals(tokenRet.getCode())) {
                        // This result code continues the probe started by checkAvailableAndGo: it
                        // requests the login token, which comes back through this same listener.
                        oneKeyLogin();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                // Any failure just closes the SDK page; the normal login form stays usable.
                mPhoneNumberAuthHelper.quitLoginPage();
            }
        });
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET");

        initLoginUI();
        // Delays the probe by 300 ms after init, so the UI and auth settings above are applied
        // before the check starts.
        new Handler().postDelayed(() -> checkAvailableAndGo(), 300);

    }

    /**
     * Both the automatic probe and the tv_quick button go through here. When LoginHelper reports
     * that today's quota is used up, nothing is started.
     */
    public void checkAvailableAndGo() {
        // 本机号码一键登录每天有次数上限（LoginHelper）
        if (LoginHelper.isTodayCanQuickLogin(this)) {
            mPhoneNumberAuthHelper.checkEnvAvailable(2);
        }
    }

    /**
     * Returns quietly if the helper was never created, for example when initFastLogin exited
     * early. Otherwise it asks for a token with a 5000 ms timeout.
     */
    public void oneKeyLogin() {
        if (null == mPhoneNumberAuthHelper) {
            return;
        }
        try {
            mPhoneNumberAuthHelper.getLoginToken(this, 5000);
        } catch (Exception e) {
        }

    }

    private void initLoginUI() {
        // A missing or malformed jsonString becomes an empty JSONObject, so the optBoolean and
        // optString reads below fall back to false or "" instead of throwing.
        mPhoneNumberAuthHelper.setUIClickListener((code, context, jsonString) -> {
            JSONObject jsonObject;
            try {
                if (!TextUtils.isEmpty(jsonString)) {
                    jsonObject = new JSONObject(jsonString);
                } else {
                    jsonObject = new JSONObject();
                }
            } catch (JSONException e) {
                jsonObject = new JSONObject();
            }
            // The first two codes close the SDK page. The rest only give feedback: a toast when
            // the box is unticked, or a log line.
            switch (code) {
                case "700000":
                    mPhoneNumberAuthHelper.quitLoginPage();
                    break;
                case "700001":
                    mPhoneNumberAuthHelper.quitLoginPage();
                    break;
                case "700002":
                    if (!jsonObject.optBoolean("isChecked")) {
                        Toast.makeText(mContext, "同意服务条款才可以登录", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case "700003":
                    log("checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                    break;
                case "700004":
                    log("点击协议，name: "
                            + jsonObject.optString("name") + ", url: "
                            + jsonObject.optString("url"));
                    break;
            }
        });

        // Styles the SDK's own login page: privacy link, colours, nav bar, number, checkbox, logo
        // and login button. It does not change this activity's layout.
        mPhoneNumberAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《" + getString(R.string.app_name) + "隐私协议》", HttpUrl.privacy_url)
                .setPrivacyState(true)
                .setAppPrivacyColor(0xff888888, Color.parseColor("#002E00"))
                .setSwitchAccHidden(true)
                .setLogBtnToastHidden(true)
                .setStatusBarColor(getResources().getColor(R.color.color_common_gold_1))

                .setNavColor(Color.TRANSPARENT)
                .setPageBackgroundPath("bg_login_1")
                .setNavText("登录")
                .setNavTextColor(getResources().getColor(R.color.color_text_black_1))
                .setNavTypeface(Typeface.DEFAULT_BOLD)
                .setNavTextSizeDp(17)
                .setNavReturnImgHeight(44)
                .setNavReturnImgWidth(44)
                .setNavReturnImgPath("ic_back_black_1")


                .setNumberColor(Color.parseColor("#000000"))
                .setNumberSizeDp(28)
                .setNumberTypeface(Typeface.DEFAULT_BOLD)

                .setSloganTextColor(Color.parseColor("#888888"))
                .setSloganTextSizeDp(12)


                .setSwitchAccText("验证码登录")
                .setSwitchAccTextColor(Color.parseColor("#8F8F8F"))
                .setSwitchAccTextSizeDp(14)

                .setCheckBoxHeight(15)
                .setCheckBoxWidth(15)
                .setCheckedImgPath("custom_checkbox_1")

                .setLightColor(true)
                .setWebNavTextSizeDp(20)

                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")

                .setLogoImgPath("ic_user")
                .setLogoHeight(80)
                .setLogoWidth(80)

                .setLogBtnText("本机号码一键登录")
                .setLogBtnHeight(42)
                .setLogBtnWidth(300)
                .setLogBtnTextSizeDp(16)
                .setLogBtnTextColor(getResources().getColor(R.color.color_common_gold_1))
                .setLogBtnBackgroundPath("shape_bg_black_1")
                .setSwitchAccHidden(false)
                .create());


    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden for every click, including clicks on ids not handled below.
        hideSoftKeyboard();
        switch (v.getId()) {
            case R.id.btn_verify:
                username = mBinding.etUsername.getText().toString();
                getVerifyCode();
                break;
            case R.id.btn_forget:
                startActivity(new Intent(mContext, ForgetPwdActivity.class));
                break;
            case R.id.tv_change:
                // The phone flag switches the form between code mode (true) and password mode
                // (false); init starts in code mode.
                mBinding.setPhone(!mBinding.getPhone());
                break;
            case R.id.tv_quick:
                checkAvailableAndGo();
                break;
            case R.id.iv_select:
                // With no saved accounts, the selector icon is hidden instead of opening an empty
                // popup.
                if (adb.accountDao().getAllAccount() == null || adb.accountDao().getAllAccount().size() == 0) {
                    mBinding.ivSelect.setVisibility(View.GONE);
                } else {
                    mBinding.ivSelect.setSelected(true);
                    // Picking a saved account fills both the username and the stored password,
                    // ready for btn_login.
                    AccountSelector selector = new AccountSelector(this, account -> {
                        mBinding.etUsername.setText(account.username);
                        mBinding.etPwd.setText(account.pwd);
                    });
                    // The popup takes the username field's width and drops below it. Dismissing it
                    // clears the icon's selected state.
                    selector.addOnDismissListener(popupWindow -> mBinding.ivSelect.setSelected(false)).setWidth(mBinding.etUsername.getWidth()).showAsDropDown(mBinding.etUsername);
                }
                break;
            case R.id.btn_login:
                // Checks run in order and each failure returns after a toast: privacy consent,
                // username, then the password or code for the current mode, then the password
                // rules.
                if (!mBinding.cb.isChecked()) {
                    toast(R.string.privacy_tip);
                    return;
                }
                username = mBinding.etUsername.getText().toString();
                password = mBinding.etPwd.getText().toString();
                code = mBinding.etVerify.getText().toString();
                if (TextUtils.isEmpty(username)) {
                    Toast.makeText(mContext, mBinding.etUsername.getHint(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the field for the active mode is required. A filled password is ignored in
                // code mode, and a filled code is ignored in password mode.
                if (TextUtils.isEmpty(password) && !mBinding.getPhone()) {
                    Toast.makeText(mContext, mBinding.etPwd.getHint(), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(code) && mBinding.getPhone()) {
                    Toast.makeText(mContext, mBinding.etVerify.getHint(), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!mBinding.getPhone()) {
                    // Length must be 6–12 characters. For example, "abc12" (5 characters) fails
                    // here, while "abc123" passes unless it contains a Chinese character.
                    if (password.length() < 6 || password.length() > 12 || pat.matcher(password).find()) {
                        Toast.makeText(mContext, R.string.register_tip2, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // If checkClick returns true, the request is skipped for this click.
                if (checkClick()) return;
                login();
                break;
            case R.id.btn_register:
                // Started with request code 100. A successful registration also reaches this
                // activity through onRegisterSuccess.
                startActivityForResult(new Intent(mContext, RegisterActivity.class), 100);
                break;
            case R.id.tv_policy:
                Util.openWeb(this, "服务协议", HttpUrl.agreement_url);
                break;
            case R.id.tv_privacy:
                Util.openWeb(this, R.string.title_agreement2, HttpUrl.privacy_url);
                break;
            case R.id.ll_privacy:
                mBinding.cb.setChecked(!mBinding.cb.isChecked());
                break;
        }
    }

    private void login() {
        // A LinkedHashMap keeps the fields in insertion order: the common device and channel
        // fields first, then the mode-specific pair.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("appid", MyApplication.appId);
        map.put("cpsId", APPUtil.getAgentId(this));
        map.put("imei", MyApplication.imei);
        map.put("oaid", oaid);
        map.put("bdvid", BizBaiduHelper.getBd_vid(this));
        // Code mode sends phone and yzm; password mode sends username and password. The URL chosen
        // below follows the same flag.
        if (mBinding.getPhone()) {
            map.put("phone", username);
            map.put("yzm", code);
        } else {
            map.put("username", username);
            map.put("password", password);
        }
        OkHttpClientManager.postEncrypt(mBinding.getPhone() ? HttpUrl.login_url2 : HttpUrl.login_url, map, new ResultCallback<RealLoginResult>() {
            @Override
            public void onError(Request request, Exception e) {
                netFailed(e);
            }

            @Override
            public void onResponse(RealLoginResult response) {
                // Only "1" counts as success. Any other value shows the server message and leaves
                // the form as it was.
                if ("1".equals(response.getA())) {
                    if (mBinding.getPhone()) {
                        // a code login keeps the password already known for this account
                        Account known = adb.accountDao().getAccount(response.getC().getUsername());
                        password = known == null ? "" : known.pwd;
                    }
                    // Saves the account locally, inserting it if new or updating it otherwise.
                    // After a code login with no known password, it is stored with an empty
                    // password.
                    if (response.getC().getUsername() != null) {
                        Account account = new Account(response.getC().getUsername(), password, System.currentTimeMillis());
                        if (adb.accountDao().getAccount(response.getC().getUsername()) == null) {
                            adb.accountDao().insert(account);
                        } else {
                            adb.accountDao().updateUser(account);
                        }
                    }
                    // These steps match tokenLogin's success path, except that this one also saves
                    // the password.
                    toast(response.getB());
                    MyApplication.username = response.getC().getUsername();
                    MyApplication.id = response.getC().getId();
                    MyApplication.isLogined = true;
                    MyApplication.role = response.getC().getNicename();
                    MyApplication.headimgurl = response.getC().getAvatar();
                    Util.saveLogin(mContext, "1", MyApplication.id, MyApplication.username, MyApplication.role, MyApplication.headimgurl);
                    Util.savePwd(mContext, password);
                    Util.saveToken(mContext, response.getC().getToken());
                    setResult(200);
                    // Posted sticky, so a subscriber that registers after this activity finishes
                    // still receives the login event.
                    EventBus.getDefault().postSticky(new EventBean<>(EventType.登录));
                    finish();
                } else {
                    Toast.makeText(mContext, response.getB(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onRegisterSuccess(Account account) {
        mBinding.setPhone(false);
        mBinding.etUsername.setText(account.username);
        mBinding.etPwd.setText(account.pwd);
        mBinding.cb.setChecked(true);
        // Triggers the login button as if tapped, signing in with the new credentials straight
        // away.
        mBinding.btnLogin.performClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so no further events are sent to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    private void tokenLogin(String token) {
        // Sends the carrier token together with the oaid and bd_vid. The SDK's loading view is
        // hidden in both callbacks, and the server message is shown whether or not login succeeds.
        GetDataImpl.getInstance(this).tokenLogin(token, oaid, BizBaiduHelper.getBd_vid(this), new ResultCallback<RealLoginResult>() {
            @Override
            public void onError(Request request, Exception e) {
                mPhoneNumberAuthHelper.hideLoginLoading();
                netFailed(e);
            }

            @Override
            public void onResponse(RealLoginResult response) {
                mPhoneNumberAuthHelper.hideLoginLoading();
                toast(response.getB());
                if ("1".equals(response.getA())) {
                    // Only a successful one-tap login counts towards today's quota checked in
                    // checkAvailableAndGo. No password or local account is saved on this route.
                    LoginHelper.addTodayQuickLoginTimes(mContext);
                    MyApplication.username = response.getC().getUsername();
                    MyApplication.id = response.getC().getId();
                    MyApplication.isLogined = true;
                    MyApplication.role = response.getC().getNicename();
                    MyApplication.headimgurl = response.getC().getAvatar();
                    Util.saveLogin(mContext, "1", MyApplication.id, MyApplication.username, MyApplication.role, MyApplication.headimgurl);
                    Util.saveToken(mContext, response.getC().getToken());
                    setResult(200);
                    EventBus.getDefault().postSticky(new EventBean<>(EventType.登录));
                    // Closes the SDK page before finishing, since that page stays open on top of
                    // this activity.
                    mPhoneNumberAuthHelper.quitLoginPage();
                    finish();
                }
            }
        });
    }


    private void getVerifyCode() {
        // The button state is reset when the request fails or the server returns anything other
        // than 1. After a success, the button keeps its current state.
        NetWork.getInstance().requestYzmUrl(username, "6", new ResultCallback<Result>() {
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


    /**
     * Emulators are skipped, so oaid keeps its default there. On a device, a certificate is loaded
     * from the network first, and the device id request runs only once it arrives.
     */
    private void initOAID(Context context) {
        // 模拟器不获取oaid
        if (!EmulatorHelper.isEmulator(context.getApplicationContext())) {
            // 获取oaid
            OAIDHelper helper = new OAIDHelper(new OAIDHelper.AppIdsUpdater() {
                @Override
                public void onIdsValid(String oaid) {
                    // Any value OAIDHelper does not consider normal is replaced with the same
                    // default the field starts with.
                    LoginActivity.this.oaid = OAIDHelper.isOAIDNormal(oaid) ? oaid : "NOoaid";
                    Log.e("SSSSSS", "=======oaid=" + LoginActivity.this.oaid);
                }
            });
            // Runs asynchronously, so a login sent before this chain completes carries the default
            // oaid.
            helper.loadPemFromNet(context, new OAIDHelper.OnResCertListener() {
                @Override
                public void onCertResult(String cert) {
                    // 拿到证书之后，则进行初始化操作
                    helper.getDeviceIds(context, cert, true, false, false);
                }
            });
        }
    }
}
