/*
 * Lets the user pick a top-up amount and a payment channel, then asks the server for an order and
 * hands it to Alipay in-app or to WxPayActivity. The amount comes from a preset grid or a typed
 * custom value. The preset list comes from a JSON preference and falls back to built-in amounts.
 * Grid clicks and the custom field flip the shared isCustom flag and the items' checked flags, so
 * that one source at a time is marked. The money field holds the amount sent with the order
 * request. After a successful Alipay payment the shown balance is reloaded through refreshTTB.
 */
package com.sysato.lingmao.ui;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.cache.AppPreference;
import com.sysato.lingmao.databinding.ActivityPtbBinding;
import com.sysato.lingmao.domain.MyResult;
import com.sysato.lingmao.domain.PayBean;
import com.sysato.lingmao.domain.PayResult;
import com.sysato.lingmao.domain.PtbBean;
import com.sysato.lingmao.domain.PtbBeanWarp;
import com.sysato.lingmao.domain.ResultCode;
import com.sysato.lingmao.network.GetDataImpl;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.AppConstant;
import com.sysato.lingmao.util.MyApplication;
import com.sysato.lingmao.util.ThreadPoolManager;
import com.sysato.lingmao.util.Util;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class PtbActivity  extends BaseDataBindingActivity<ActivityPtbBinding> implements View.OnClickListener {
    /**
     * Backing list shared with the adapter; the checked flags of its entries are changed in place,
     * and notifyDataSetChanged then redraws the rows.
     */
    private final List<PtbBean> data=new ArrayList<>();
    private VoucherListAdapter adapter;
    /**
     * True while the typed amount, not a grid item, is the selection; it is read only when the pay
     * button is pressed.
     */
    private boolean isCustom=false;
    /**
     * Amount passed to payForPtb; it starts at 500 to agree with the preset that initDefault
     * checks.
     */
    private double money=500;
    private IWXAPI wXapi;

    @Override
    protected void init() {
        immersion(true);
        setViewFitsSystemWindowsL(mBinding.rlRoot);
        // The binding's selectPayPosition is the channel: 0 for Alipay, 1 for the web pay page;
        // pay() branches on it.
        mBinding.setSelectPayPosition(0);
        //0代表支付宝
        mBinding.tvCountContent.setText(String.format(getString(R.string.safe_text1),MyApplication.username));
        mBinding.etCustom.setOnClickListener(this);
        mBinding.imBack.setOnClickListener(v->finish());
        initRV();
        refreshTTB();
        // Gaining focus by keyboard or touch is routed through onClick, so focusing the field and
        // tapping it both enter custom mode.
        mBinding.etCustom.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mBinding.etCustom.performClick();
            }
        });

    }

    private void initRV() {
        initData();
        adapter=new VoucherListAdapter(data);
        mBinding.rv.setAdapter(adapter);
        // Picking a preset clears every checked flag, leaves custom mode and makes the text field
        // non-focusable, so a later pay uses the item's amount rather than the typed text.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            hideSoftKeyboard();
            for (PtbBean datum : data) {
                datum.setChecked(false);
            }
            isCustom=false;
            mBinding.llCustom.setSelected(false);
            mBinding.etCustom.setFocusable(false);
            data.get(position).setChecked(true);
            money=data.get(position).getAmount();
            adapter.notifyDataSetChanged();
        });
    }

    private void initData() {
        String ptbs=AppPreference.getInstance(getApplicationContext()).getSharedPreferences(AppConstant.SPKEY_ConstantPTB, "");
        try {
            PtbBeanWarp beanWarp= JSONObject.parseObject(ptbs,PtbBeanWarp.class);
            // A missing preference or a stored list with no entries falls back to the defaults,
            // and any parse error reaches the catch block with the same result.
            if (beanWarp!=null&&beanWarp.ptbDefaultAmount!=null&&beanWarp.ptbDefaultAmount.size()>0){
                data.clear();
                data.addAll(beanWarp.ptbDefaultAmount);
            }else {
                initDefault();
            }
        }catch (Throwable e){
            e.printStackTrace();
            initDefault();
        }

    }
    private void initDefault() {
        // Six presets, of which only the 500 entry starts checked, matching the initial value of
        // money.
        data.add(new PtbBean(10,false,""));
        data.add(new PtbBean(30,false,""));
        data.add(new PtbBean(50,false,""));
        data.add(new PtbBean(100,false,""));
        data.add(new PtbBean(500,true,""));
        data.add(new PtbBean(1000,false,""));
    }

    private void refreshTTB() {
        // Errors are only logged, so the balance already on screen stays in place.
        NetWork.getInstance().getMyInfo(new ResultCallback<MyResult>() {
            @Override
            public void onError(Request request, Exception e) {
                log(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(MyResult response) {
                if (response.getC()!=null){
                    mBinding.tvPtbContent.setText(response.getC().getMoney());
                }
            }
        });
    }

    private void pay() {
        // The boolean argument is true for Alipay (position 0); the data of the server's answer is
        // the channel-specific payment payload.
        GetDataImpl.getInstance(this).payForPtb(mBinding.getSelectPayPosition()==0,money, new ResultCallback<ResultCode>() {
            @Override
            public void onError(Request request, Exception e) {
                netFailed(e);
            }
            @Override
            public void onResponse(ResultCode response) {
                // Only code "1" continues to a payment; anything else shows the server's message.
                if ("1".equals(response.code)){
                    if (mBinding.getSelectPayPosition()==1){
                        webPay(response);
                    }else {
                        alipay(response.data);
                    }
                }else {
                    toast(response.msg);
                }
            }
        });
    }

    /**
     * 支付渠道：支付宝
     */
    private void alipay(String payInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a pool thread, and the outcome is
        // posted back to the main looper before any toast or balance refresh.
        ThreadPoolManager.getInstance().addTask(()->{
            PayTask alipay = new PayTask(PtbActivity.this);
            Map<String, String> result = alipay.payV2(payInfo, true);
            PayResult payResult = new PayResult(result);
            new Handler(getMainLooper()).post(()-> {
                String resultStatus = payResult.getResultStatus();
                // Only status "9000" counts as success and reloads the balance; every other status
                // shows the failure text.
                if (TextUtils.equals(resultStatus, "9000")) {
                    toast(getString(R.string.pay_success));
                    refreshTTB();
                } else {
                    toast(getString(R.string.pay_fail));
                }
            });
        });
    }
    /**
     * 微信支付
     */
    private void wechatPay(ResultCode resultCode) {
        String app_id = resultCode.data;
        if (wXapi == null) {
            wXapi = WXAPIFactory.createWXAPI(mContext, app_id, true);
        }
        if (!wXapi.isWXAppInstalled()) {
            Toast.makeText(mContext, "请安装微信后在进行授权登录", Toast.LENGTH_SHORT).show();
            return;
        }
        //将APPID注册到wx
        wXapi.registerApp(app_id);
        PayReq request = Util.buildPayReq(resultCode.data);
        if (!wXapi.sendReq(request)) {
            Toast.makeText(mContext, "签名失败!", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
    private void webPay(ResultCode resultCode) {
        // The raw data string is wrapped in a PayBean and passed as the "payBean" extra to
        // WxPayActivity.
        PayBean bean = new PayBean(resultCode.data);
        Intent intent = new Intent(this, WxPayActivity.class);
        intent.putExtra("payBean", bean);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.et_custom:
            case R.id.ll_custom:
                // Unchecks all presets so the typed amount is the only selection; the field is
                // made focusable again because a preset click turned that off.
                for (PtbBean datum : data) {
                    datum.setChecked(false);
                }
                mBinding.etCustom.setFocusable(true);
                mBinding.etCustom.requestFocus();
                mBinding.etCustom.requestFocusFromTouch();
                Util.showKeyboard(this,mBinding.etCustom);
                isCustom=true;
                adapter.notifyDataSetChanged();
                mBinding.llCustom.setSelected(true);
                break;
            case R.id.btn_pay:
                // Preset amounts are already in money, so only custom mode reads the text field;
                // empty or non-numeric input shows the field's hint instead.
                if (isCustom){
                    if (TextUtils.isEmpty(mBinding.etCustom.getText())){
                        toast(mBinding.etCustom.getHint());
                        return;
                    }else {
                        double count;
                        try {
                            count=Double.valueOf(mBinding.etCustom.getText().toString());
                        } catch (NumberFormatException e) {
                            toast(mBinding.etCustom.getHint());
                            return;
                        }

                       // The typed number is divided by 10 before sending, so entering 100 sends
                       // 10.0 and entering 5 sends 0.5.
                       money=count/10;
                    }
                }
                // When checkClick() returns true the order request is not sent.
                if (checkClick()) {
                    return;
                }
                pay();
                break;
            case R.id.llAlipay:
                // Changing the channel only updates the binding; pay() reads the new value when it
                // runs.
                mBinding.setSelectPayPosition(0);
                break;
            case R.id.llWechat:
                mBinding.setSelectPayPosition(1);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ptb;
    }


    class VoucherListAdapter extends BaseQuickAdapter<PtbBean, BaseViewHolder> {

        VoucherListAdapter(List<PtbBean> data) {
            super(R.layout.item_ptb, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PtbBean item) {
            // The amount is converted to text and inserted into the ptb_text7 format, and the
            // price view's selected state mirrors the item's checked flag.
            helper.setText(R.id.tv_price,String.format(getString(R.string.ptb_text7),item.getAmount()+""));
            helper.getView(R.id.tv_price).setSelected(item.isChecked());
            // The badge is hidden when desc is empty, as it is in every built-in preset.
            helper.getView(R.id.tvIcon).setVisibility(TextUtils.isEmpty(item.desc)?View.GONE:View.VISIBLE);
            helper.setText(R.id.tvIcon,item.desc);
        }
    }

}
