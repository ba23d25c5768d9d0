/*
 * Shows a virtual-goods deal that the caller passes in through intent extras and lets the user pay
 * for it with Alipay or WeChat. onCreate reads the extras, fills the views and shows a purchase
 * notice dialog; the two payment rows toggle the alipay flag that pay() later reads. pay() asks
 * the backend for an order via GetDataImpl.payForDeal. On success the Alipay path runs the Alipay
 * SDK off the main thread and toasts the outcome, while the WeChat path hands the order to
 * WxPayActivity.
 */
package com.sysato.lingmao.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.PayBean;
import com.sysato.lingmao.domain.PayResult;
import com.sysato.lingmao.domain.ResultCode;
import com.sysato.lingmao.fragment.DialogDealBuyNotice;
import com.sysato.lingmao.network.GetDataImpl;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.APPUtil;
import com.sysato.lingmao.util.ThreadPoolManager;
import com.sysato.lingmao.util.Util;
import com.sysato.lingmao.view.Navigation;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 虚拟商品支付界面
 */

public class DealPayActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Intent extra keys a caller sets before starting this screen; getData reads each one as a
     * String, so a missing extra leaves the matching field null.
     */
    public static final String DEAL_ID = "DEAL_ID";
    public static final String DEAL_PIC = "DEAL_PIC";
    public static final String DEAL_GAMENAME = "DEAL_GAMENAME";
    public static final String DEAL_TITLE = "DEAL_TITLE";
    public static final String DEAL_PRICE = "DEAL_PRICE";
    public static final String DEAL_DESC = "DEAL_DESC";

    private String dealId;
    private String dealPic;
    private String dealGameName;
    private String dealTitle;
    private String dealPrice;
    private String dealDesc;

    private Button btnPay;

    private LinearLayout llAlipay;
    private LinearLayout llWechat;
    private ImageView imageZfbCheck;
    private ImageView imageWXCheck;
    private ImageView imageGame;
    private TextView textTitle;
    private TextView textGameName;
    private TextView textPrice;

    private TextView tv1, tv2;

    /**
     * Created on first use in wechatPay from the app id in the server response, then reused on
     * later calls.
     */
    private IWXAPI WXapi;
    private static final int RQF_PAY = 1000;
    private static final String PAYWAY_ZFB = "zfb";
    private static final String PAYWAY_WX = "wx";
    private String payWay = PAYWAY_ZFB;
    private JSONObject payDate;

    /**
     * Chooses both the backend request and how its response is handled; starts true to agree with
     * payWay's default of PAYWAY_ZFB.
     */
    private boolean alipay = true;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        APPUtil.settoolbar(getWindow(), this);

        // Must run before intiViews, because the views are filled from the fields that getData
        // stores.
        getData(getIntent());

        intiViews();

        // The notice dialog is shown on every creation, on top of the already populated screen.
        DialogDealBuyNotice.showDialog(getSupportFragmentManager());
    }

    @Override protected int getLayoutId()
    {
        return R.layout.activity_deal_pay;
    }

    private void getData(Intent intent)
    {
        dealId = intent.getStringExtra(DEAL_ID);
        dealPic = intent.getStringExtra(DEAL_PIC);
        dealGameName = intent.getStringExtra(DEAL_GAMENAME);
        dealTitle = intent.getStringExtra(DEAL_TITLE);
        dealPrice = intent.getStringExtra(DEAL_PRICE);
        dealDesc = intent.getStringExtra(DEAL_DESC);
    }

    private void intiViews()
    {
        Navigation navigation = findViewById(R.id.navigation);
        navigation.setFinish(this);

        TextView actionTitle = findViewById(R.id.tv_time);
        actionTitle.setText("商品信息");

        imageGame = findViewById(R.id.iv);
        textTitle = findViewById(R.id.tv_title);
        textGameName = findViewById(R.id.tv_game);
        textPrice = findViewById(R.id.tv_price);

        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);

        Glide.with(this)
                .load(dealPic)
                .into(imageGame);

        textTitle.setText(dealTitle);
        textGameName.setText(dealGameName);
        textPrice.setText(dealPrice);

        llAlipay = findViewById(R.id.llAlipay);
        imageZfbCheck = findViewById(R.id.image_zfb_check);

        llWechat = findViewById(R.id.llWechat);
        imageWXCheck = findViewById(R.id.image_wx_check);

        llAlipay.setOnClickListener(this);
        llWechat.setOnClickListener(this);

        btnPay = findViewById(R.id.btn_pay);
        btnPay.setOnClickListener(this);
    }

    /**
     * Selecting a payment row sets payWay and alipay together and restyles both rows (background,
     * check icon, text colour), so only one row ever looks selected.
     */
    @Override public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.btn_pay)
        {
            pay();
        } else if (id == R.id.llAlipay)
        {
            payWay = PAYWAY_ZFB;
            alipay = true;

            llAlipay.setBackgroundResource(R.drawable.bg_ptb_price_select);
            llWechat.setBackgroundResource(R.drawable.bg_ptb_price_unselect);
            imageZfbCheck.setImageResource(R.drawable.ic_check_1_selected);
            imageWXCheck.setImageResource(R.drawable.ic_check_1_unselected);

            tv1.setTextColor(getResources().getColor(R.color.color_common_gold_5));
            tv2.setTextColor(getResources().getColor(R.color.color_text_grey_2));
        } else if (id == R.id.llWechat)
        {
            payWay = PAYWAY_WX;
            alipay = false;

            llAlipay.setBackgroundResource(R.drawable.bg_ptb_price_unselect);
            llWechat.setBackgroundResource(R.drawable.bg_ptb_price_select);
            imageZfbCheck.setImageResource(R.drawable.ic_check_1_unselected);
            imageWXCheck.setImageResource(R.drawable.ic_check_1_selected);

            tv1.setTextColor(getResources().getColor(R.color.color_text_grey_2));
            tv2.setTextColor(getResources().getColor(R.color.color_common_gold_5));
        }
    }

    private void pay()
    {
        // The alipay flag is passed to the backend along with the deal details, so the order it
        // returns matches the selected method.
        GetDataImpl.getInstance(this).payForDeal(alipay, dealPrice, dealTitle, dealDesc, dealId, new ResultCallback<ResultCode>()
        {
            @Override public void onError(Request request, Exception e)
            {
                netFailed(e);
            }

            @Override public void onResponse(ResultCode response)
            {
                // "1" is the success code; any other code only shows the server's msg. On success
                // with alipay true, response.data is the order string for the Alipay SDK;
                // otherwise the whole response goes to webPay.
                if ("1".equals(response.code))
                {
                    if (alipay)
                    {
                        alipay(response.data);
                    } else
                    {
                        webPay(response);
                    }
                } else
                {
                    toast(response.msg);
                }
            }
        });
    }

    private void alipay(String payInfo)
    {
        // payV2 blocks until the Alipay flow ends, so it runs on the thread pool. The toast is
        // posted back to the main looper because UI work must happen on the main thread.
        ThreadPoolManager.getInstance().addTask(() -> {

            PayTask aliPay = new PayTask(this);
            PayResult payResult = new PayResult(aliPay.payV2(payInfo, true));

            new Handler(getMainLooper()).post(() -> {
                // Alipay status "9000" means the payment succeeded
                if ("9000".equals(payResult.getResultStatus()))
                {
                    toast(getString(R.string.pay_success));
                } else
                {
                    toast(getString(R.string.pay_fail));
                }
            });
        });
    }

    /**
     * Uses response.data both as the WeChat app id and as the input to Util.buildPayReq. If WeChat
     * is not installed, it toasts and returns before registering; if sendReq returns false, it
     * toasts and closes this screen.
     */
    private void wechatPay(ResultCode response)
    {
        String appId = response.data;

        if (WXapi == null)
        {
            WXapi = WXAPIFactory.createWXAPI(mContext, appId, true);
        }
        if (!WXapi.isWXAppInstalled())
        {
            Toast.makeText(mContext, "请安装微信后在进行授权登录", Toast.LENGTH_SHORT).show();
            return;
        }
        WXapi.registerApp(appId);
        final PayReq req = Util.buildPayReq(response.data);
        if (!WXapi.sendReq(req))
        {
            Toast.makeText(mContext, "签名失败!", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Wraps response.data in a PayBean and passes it to WxPayActivity as the "payBean" extra; this
     * screen stays on the back stack.
     */
    private void webPay(ResultCode response)
    {
        PayBean payBean = new PayBean(response.data);
        Intent intent = new Intent(this, WxPayActivity.class);
        intent.putExtra("payBean", payBean);
        startActivity(intent);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Closes this screen when a result arrives with request code 200; other request codes are
        // ignored.
        if (requestCode == 200)
        {
            finish();
        }
    }
}
