/*
 * Shows one mall item, whose id and name come from the launching Intent, and lets the user
 * exchange it. The detail request fills the image, name, stock, price and description from the
 * first entry of the reply. The exchange button sends the stored id and shows the server's
 * message.
 */
package com.sysato.lingmao.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.MallDetialResult;
import com.sysato.lingmao.domain.Result;
import com.sysato.lingmao.network.GetDataImpl;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.APPUtil;

import okhttp3.Request;

public class MallDetailActivity extends BaseActivity {
    private TextView malldetail_tv_name;
    private TextView malldetail_tv_score;
    private TextView malldetail_tv_content;
    private Button malldetail_btn_exchage;
    private ImageView malldetail_sdv;
    private TextView malldetail_tv_inventory;
    /**
     * Item id from the "id" extra; the exchange request sends it.
     */
    private String gid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_detail;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext=this;
        initView();
        initTitle(R.id.navigation_title,R.id.iv_back,getIntent().getStringExtra("name"));
        gid = getIntent().getStringExtra("id");
        initData(gid);
        APPUtil.settoolbar(getWindow(),this);
    }

    private void initView() {
        malldetail_sdv = findViewById(R.id.malldetail_sdv);
        malldetail_tv_name = findViewById(R.id.malldetail_tv_name);
        malldetail_tv_inventory = findViewById(R.id.malldetail_tv_inventory);
        malldetail_tv_score = findViewById(R.id.malldetail_tv_score);
        malldetail_tv_content = findViewById(R.id.malldetail_tv_content);
        malldetail_btn_exchage = findViewById(R.id.malldetail_btn_exchage);
        malldetail_btn_exchage.setOnClickListener(view -> {
            // The exchange request goes out only when checkClick returns false.
            if (!checkClick()) {
                GetDataImpl.getInstance(this).exchangeGift(gid, new ResultCallback<Result>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        netFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        // Field B of the reply is shown as is, whether the exchange succeeded or
                        // not.
                        toast(response.getB());
                    }
                });
            }
        });
    }

    private void initData(String id) {
        NetWork.getInstance().getMallDetailUrl(id, new ResultCallback<MallDetialResult>() {
            @Override
            public void onError(Request request, Exception e) {
                netFailed(e);
            }

            @Override
            public void onResponse(MallDetialResult response) {
                // Only a reply whose A is "1" fills the views; any other reply leaves them empty.
                if ("1".equals(response.getA())) {
                    Glide.with(mContext)
                            .load(response.getC().get(0).getImage())
                            .into(malldetail_sdv);
                    malldetail_tv_name.setText(response.getC().get(0).getName());
                    // The stock line is the mall_text4 label followed by the quantity, and the
                    // price line is the price followed by the gold label.
                    malldetail_tv_inventory.setText(getString(R.string.mall_text4)+response.getC().get(0).getQuantity());
                    malldetail_tv_score.setText(response.getC().get(0).getPrice() + getString(R.string.gold));
                    malldetail_tv_content.setText(response.getC().get(0).getDetails());
                }
            }
        });
    }

}
