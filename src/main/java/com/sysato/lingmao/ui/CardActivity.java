/*
 * Screen that sells week and month cards, sends the getFlb request from the reward button, and
 * shows the logged-in user's info. onResume reloads the user through getMyInfo each time the
 * screen becomes visible. buy opens PayDialog with a fixed price, and pay asks the server for an
 * order, then hands it either to the Alipay SDK or to WxPayActivity.
 */
package com.sysato.lingmao.ui;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.alipay.sdk.app.PayTask;
import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.ActivityCardBinding;
import com.sysato.lingmao.dialog.PayDialog;
import com.sysato.lingmao.domain.MyResult;
import com.sysato.lingmao.domain.PayBean;
import com.sysato.lingmao.domain.PayResult;
import com.sysato.lingmao.domain.Result;
import com.sysato.lingmao.domain.ResultCode;
import com.sysato.lingmao.network.GetDataImpl;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.MyApplication;
import com.sysato.lingmao.util.ThreadPoolManager;
import com.sysato.lingmao.util.Util;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import okhttp3.Request;

public class CardActivity extends BaseDataBindingActivity<ActivityCardBinding> implements View.OnClickListener {

    private IWXAPI wxapi;

    @Override
    protected void init() {
        immersion(R.color.transparent, false);

        // The record list opens through Util.skipWithLogin rather than a plain activity start.
        mBinding.navigation.setMoreClickListener(v -> Util.skipWithLogin(mContext, CardRecordActivity.class));

        // The view v is hidden only while the scroll view is at the very top and is shown as soon
        // as it scrolls.
        mBinding.nsv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY == 0) {
                mBinding.v.setVisibility(View.GONE);
            } else {
                mBinding.v.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onResume() {
        // Reloading on every resume refreshes the user after coming back from another screen, such
        // as a payment.
        super.onResume();
        getData();
    }

    private void getData() {
        // Without a login no request is made, and the bound user stays as it was.
        if (!MyApplication.isLogined) return;
        NetWork.getInstance().getMyInfo(new ResultCallback<MyResult>() {
            @Override
            public void onError(Request request, Exception e) {
                log(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(MyResult response) {
                if (response.getC() != null) mBinding.setUser(response.getC());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_reward) {
            gain();
        } else if (id == R.id.ll_month) {
            buy(false);
        } else if (id == R.id.ll_week) {
            buy(true);
        }
    }

    private void buy(boolean week) {
        String amount;
        // Prices are fixed strings: 15 for the week card and 50 for the month card.
        if (week) {
            amount = "15";
        } else {
            amount = "50";
        }
        String name = week?"周卡":"月卡";
        // amount is assigned in two branches, so it is not effectively final; this copy lets the
        // anonymous listener capture it.
        String price = amount;
        new PayDialog(this)
                .setPrice(amount)
                .setName(name)
                .setListener(new PayDialog.OnListener() {
                    @Override
                    public void onAlipay() {
                        pay(true, price, name);
                    }

                    @Override
                    public void onWechat() {
                        pay(false, price, name);
                    }
                }).show();
    }

    private void pay(boolean alipay, String amount, String name) {
        GetDataImpl.getInstance(this).payForCard(alipay, amount, name, new ResultCallback<ResultCode>() {
            @Override
            public void onError(Request request, Exception e) {
                netFailed(e);
            }

            @Override
            public void onResponse(ResultCode response) {
                // Code "1" means success. response.data then carries the order string for Alipay,
                // or the data that is wrapped in a PayBean for the other route. Any other code
                // shows msg.
                if ("1".equals(response.code)) {
                    if (alipay) {
                        alipay(response.data);
                    } else {
                        webPay(response);
                    }
                } else {
                    toast(response.msg);
                }
            }
        });
    }

    private void alipay(String payInfo) {
        // payV2 blocks until the user finishes paying, so it runs on the thread pool and posts the
        // result back to the main looper before showing a toast.
        ThreadPoolManager.getInstance().addTask(() -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(payInfo, true);
            PayResult payResult = new PayResult(result);
            new Handler(getMainLooper()).post(() -> {
                // Only result status 9000 counts as a successful payment; every other status shows
                // the failure text.
                if (TextUtils.equals("9000", payResult.getResultStatus())) {
                    toast(getString(R.string.pay_success));
                } else {
                    toast(getString(R.string.pay_fail));
                }
            });
        });
    }

    private void wechatPay(ResultCode response) {
        String APP_ID = response.data;
        if (wxapi == null) {
            wxapi = WXAPIFactory.createWXAPI(mContext, APP_ID, true);
        }
        if (!wxapi.isWXAppInstalled()) {
            Toast.makeText(mContext, "请安装微信后在进行授权登录", Toast.LENGTH_SHORT).show();
            return;
        }
        wxapi.registerApp(APP_ID);
        PayReq req = Util.buildPayReq(response.data);
        if (!wxapi.sendReq(req)) {
            Toast.makeText(mContext, "签名失败!", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * The non-Alipay route: WxPayActivity receives the payment data as a PayBean extra.
     */
    private void webPay(ResultCode response) {
        PayBean bean = new PayBean(response.data);
        Intent intent = new Intent(this, WxPayActivity.class);
        intent.putExtra("payBean", bean);
        startActivity(intent);
    }


    private void gain() {
        GetDataImpl.getInstance(mContext).getFlb(new ResultCallback<Result>() {
            @Override
            public void onError(Request request, Exception e) {
                netFailed(e);
            }

            @Override
            public void onResponse(Result response) {
                // The reply text from getB is shown as it is, whatever the outcome.
                toast(response.getB());
            }
        });
    }
}
