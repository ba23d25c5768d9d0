/*
 * Shows the VIP card price list and lets a logged-in user either buy the selected card or, when a
 * card is already held, claim its reward. init builds the list and starts the price request, and
 * each onResume refreshes the VIP status, which sets hadBuyCard and the pay button text that
 * onClick relies on. Buying opens PayDialog, and pay then asks the server for an order. An Alipay
 * order is paid through the SDK on a worker thread, while the other branch hands the response to
 * WxPayActivity as a PayBean. ListAdapter keeps the selected position that both the dialog and pay
 * read.
 */
package com.sysato.lingmao.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.ActivityVipBinding;
import com.sysato.lingmao.dialog.PayDialog;
import com.sysato.lingmao.domain.PayBean;
import com.sysato.lingmao.domain.PayResult;
import com.sysato.lingmao.domain.Result;
import com.sysato.lingmao.domain.ResultCode;
import com.sysato.lingmao.domain.VipPrice;
import com.sysato.lingmao.domain.VipStatus;
import com.sysato.lingmao.helper.login.UserManager;
import com.sysato.lingmao.network.GetDataImpl;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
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

public class VIPActivity extends BaseDataBindingActivity<ActivityVipBinding> implements View.OnClickListener {

    private IWXAPI WXapi;
    private ListAdapter listAdapter;
    /**
     * Set from the last VIP status response (monthcard == 1). While true, the pay button claims
     * the reward instead of opening the payment dialog. It starts false, so a tap made before the
     * status arrives goes to payment.
     */
    private boolean hadBuyCard;
    /**
     * Four localized strings, of which only the length is used: it caps how many price entries
     * receive a title index in getPrice.
     */
    private String[] title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    protected void init() {
        title = new String[]{getString(R.string.vip_text1), getString(R.string.vip_text2),
                getString(R.string.vip_text3),getString(R.string.vip_text4)};
        mBinding.navigation.setFinish(this);
        // The "more" button in the navigation bar opens CardActivity.
        mBinding.navigation.setMoreClickListener(v -> Util.skip(mContext, CardActivity.class));
        immersion(R.color.transparent, false);
        setViewFitsSystemWindowsF(mBinding.navigation);
        // title must be filled before this runs, because the price callback reads title.length.
        initPrice();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Status is refetched on every resume, so that coming back from WxPayActivity or a
        // finished payment updates the button text and the expiry date.
        getVipStatus();
    }
    /**
     * 价格列表
     */
    private void initPrice() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rv.setLayoutManager(manager);
        listAdapter = new ListAdapter(new ArrayList<>());
        mBinding.rv.setAdapter(listAdapter);
        // Tapping an item moves the selection. The first item is preselected by getPrice, which
        // matches the adapter's starting selectedPosition of 0.
        listAdapter.setOnItemClickListener((adapter, view, position) -> listAdapter.setSelected(position));
        getPrice();
    }

    private void getPrice() {
        NetWork.getInstance().getVipPriceList(new ResultCallback<List<VipPrice>>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(List<VipPrice> response) {
                // Runs over at most title.length (4) entries and stores each index as the title,
                // which convert maps to save tips and the plus badge. An entry with time "30" is
                // named as a monthly card and any other time as a quarterly one; for example, time
                // "90" gives "季卡(90" + vip_text8 + ")". Only index 0 starts selected.
                for (int i = 0; i < Math.min(response.size(),title.length); i++){
                    response.get(i).setTitle(i);
                    if (response.get(i).getTime().equals("30")){
                        response.get(i).setName("月卡(" + response.get(i).getTime() + getString(R.string.vip_text8) + ")");
                    }else{
                        response.get(i).setName("季卡(" + response.get(i).getTime() + getString(R.string.vip_text8) + ")");
                    }
                    response.get(i).setSelected(i == 0);

                }
                // The first entry is shown whenever the response is non-empty, and the second only
                // when UserManager reports a VIP+ user; later entries never reach the list. For
                // example, three prices and a user without VIP+ give a one-item list.
                List<VipPrice> vipPrices = new ArrayList<>();
                if (response != null && response.size() > 0){
                    vipPrices.add(response.get(0));
                }
                if (response != null && response.size() > 1 && UserManager.getInstance().isVipPlus(getApplicationContext())){
                    // 第二张卡只对 vip+ 用户展示
                    vipPrices.add(response.get(1));
                }
                listAdapter.setNewInstance(vipPrices);
            }
        });

    }

    class ListAdapter extends BaseQuickAdapter<VipPrice, BaseViewHolder> {
        /**
         * Index into getData of the selected row, kept in step with the items' selected flags by
         * setSelected.
         */
        private int selectedPosition = 0;

        ListAdapter(List<VipPrice> data) {
            super(R.layout.item_vip_price2, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, VipPrice item) {
            // The bg view's selected state follows item.isSelected, which is what draws the
            // highlighted card.
            helper.setText(R.id.tv_time, item.getTime() + getString(R.string.vip_text8))
                    .setText(R.id.tv_coin, String.format(getString(R.string.ptb_text7), item.getPrice()))
                    .getView(R.id.bg).setSelected(item.isSelected());
            // Title 0 and 1 get fixed save tips, and only 1 shows the plus badge. Any other value
            // just hides the badge and leaves tvSaveTips as it was.
            switch (item.getTitle()){
                case 0:
                    helper.setText(R.id.tvSaveTips,"价值¥180，立省¥130");
                    helper.setVisible(R.id.imPlus,false);
                    break;
                case 1:
                    helper.setText(R.id.tvSaveTips,"价值¥540，立省¥420");
                    helper.setVisible(R.id.imPlus,true);
                    break;
                default:
                    helper.setVisible(R.id.imPlus,false);
            }
        }


        public VipPrice getSelected() {
            return getItem(selectedPosition);
        }

        /**
         * Clears the old flag, sets the new one and redraws both rows, so only one row shows as
         * selected. Tapping the selected row again simply redraws it.
         */
        public void setSelected(int position) {
            getData().get(selectedPosition).setSelected(false);
            getData().get(position).setSelected(true);
            notifyItemChanged(selectedPosition);
            notifyItemChanged(position);
            selectedPosition = position;
        }
    }

    @Override
    public void onClick(View view) {
        // Any click from a user who is not logged in goes to the login screen first.
        if (!MyApplication.isLogined) {
            Util.skip(mContext, LoginActivity.class);
            return;
        }
        if (view.getId() == R.id.tv_pay){
            if (!checkClick()) {
                // With a card held, the button claims the reward. Otherwise the dialog shows the
                // selected card's name and price, and pay is called with true for Alipay and false
                // for WeChat.
                if (hadBuyCard){
                    getVipReward();
                }else{
                    VipPrice selected = listAdapter.getSelected();
                    new PayDialog(this)
                            .setName(selected.getName())
                            .setPrice(selected.getPrice())
                            .setListener(new PayDialog.OnListener() {
                                @Override
                                public void onAlipay() {
                                    pay(true);
                                }

                                @Override
                                public void onWechat() {
                                    pay(false);
                                }
                            })
                            .show();
                }
            }
        }
    }

    private void pay(boolean alipay) {
        // The selected price and name go to the server, which returns an order. Code "1" means
        // data carries the payment payload: an order string for Alipay, or data that webPay wraps
        // in a PayBean. Any other code shows the server message.
        GetDataImpl.getInstance(this).payForVip(alipay, listAdapter.getSelected().getPrice(),
                listAdapter.getSelected().getName(), new ResultCallback<ResultCode>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        netFailed(e);
                    }

                    @Override
                    public void onResponse(ResultCode response) {
                        if ("1".equals(response.code)) {
                            if (alipay)
                                alipay(response.data);
                            else
                                webPay(response);
                        }else{
                            toast(response.msg);
                        }
                    }

                });
    }

    /**
     * 调起支付宝客户端
     */
    private void alipay(String orderInfo) {
        // payV2 waits for the Alipay client to return, so it runs on the pool thread, and the
        // result is posted back to the main looper before any toast or status refresh. Only status
        // "9000" counts as success, and it triggers a refetch of the VIP status.
        ThreadPoolManager.getInstance().addTask(() -> {
            PayTask task = new PayTask(VIPActivity.this);
            Map<String, String> map = task.payV2(orderInfo, true);
            PayResult result = new PayResult(map);
            new Handler(getMainLooper()).post(() -> {
                if ("9000".equals(result.getResultStatus())) {
                    toast(getString(R.string.pay_success));
                    getVipStatus();
                } else {
                    toast(getString(R.string.pay_fail));
                }
            });
        });
    }

    private void wechatPay(ResultCode response) {
        // response.data serves both as the app id and as the input to Util.buildPayReq. The API
        // object is created once and then reused; if sendReq returns false, a toast is shown and
        // the activity closes.
        String APP_ID = response.data;
        if (WXapi == null) {
            WXapi = WXAPIFactory.createWXAPI(mContext, APP_ID, true);
        }
        boolean isPaySupported = WXapi.isWXAppInstalled();
        if (!isPaySupported) {
            Toast.makeText(mContext, "请安装微信后在进行授权登录", Toast.LENGTH_SHORT).show();
        } else {
            // 将该app注册到微信
            WXapi.registerApp(APP_ID);
            PayReq request = Util.buildPayReq(response.data);
            if (!WXapi.sendReq(request)) {
                Toast.makeText(mContext, "签名失败!", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    private void webPay(ResultCode response) {
        // The PayBean built from data travels as the Serializable extra "payBean", which
        // WxPayActivity.init reads.
        PayBean payBean = new PayBean(response.data);
        Intent intent = new Intent(this,WxPayActivity.class);
        intent.putExtra("payBean",payBean);
        startActivity(intent);
    }

    private void getVipStatus() {
        GetDataImpl.getInstance(this).getVipStatus(new ResultCallback<VipStatus>() {
            @Override
            public void onError(Request request, Exception e) {
                log(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(VipStatus response) {
                // monthcard 1 means a card is held, so the expiry date is shown and the button
                // switches to claiming. Any other value hides the date and offers a purchase.
                hadBuyCard = response.getMonthcard() == 1;
                if (response.getMonthcard() == 1){
                    mBinding.tvDate.setVisibility(View.VISIBLE);
                    mBinding.tvDate.setText("有效期至 : " + response.getEndtime());
                    mBinding.tvPay.setText("立即领取");
                }else{
                    mBinding.tvDate.setVisibility(View.GONE);
                    mBinding.tvPay.setText("立即开通");
                }
            }
        });
    }

    private void getVipReward() {
        GetDataImpl.getInstance(this).getVipReward(new ResultCallback<Result>() {
            @Override
            public void onError(Request request, Exception e) {
                netFailed(e);
            }

            @Override
            public void onResponse(Result response) {
                // The message from getB is shown as is; network errors go to netFailed instead.
                toast(response.getB());
            }
        });
    }
}
