package com.sysato.lingmao.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sysato.lingmao.R;

/**
 * Pay choice for a card or VIP purchase: shows the name and price, and hands the chosen channel,
 * Alipay or WeChat, to the listener. Any tap closes the dialog first.
 */
public class PayDialog extends BaseDialogFragment.Builder<PayDialog> implements View.OnClickListener {

    private final TextView tvName;
    private final TextView tvPrice;
    private PayDialog.OnListener mListener;

    public PayDialog(FragmentActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_pay);
        tvName = findViewById(R.id.tv_name);
        tvPrice = findViewById(R.id.tv_price);
        setOnClickListener(R.id.ll_alipay, R.id.ll_wechat, R.id.iv_close);
    }

    public PayDialog setName(String name) {
        tvName.setText(name);
        return this;
    }

    /**
     * The price in yuan, shown with a yuan sign in front.
     */
    public PayDialog setPrice(String price) {
        tvPrice.setText("￥" + price);
        return this;
    }

    public PayDialog setListener(PayDialog.OnListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (mListener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ll_alipay) {
            mListener.onAlipay();
        } else if (id == R.id.ll_wechat) {
            mListener.onWechat();
        }
    }

    public interface OnListener {

        /**
         * 选择支付宝支付
         */
        void onAlipay();

        /**
         * 选择微信支付
         */
        void onWechat();
    }
}
