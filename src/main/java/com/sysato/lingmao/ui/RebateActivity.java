/*
 * Shows rebate rows for the selected tab. Rows are requested by tab index and drawn with the
 * layout registered for that index: 0 for applications and 1 for records. Tapping a type-0 row, or
 * a type-1 row whose state is "-1", opens RebateInfoActivity with that row's fields, and a copy
 * button copies the row's ext_pt text. Each tab selection and the first init start a fresh
 * request, and a failed or empty answer clears the list so the empty layout appears.
 */
package com.sysato.lingmao.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.ActivityRebateBinding;
import com.sysato.lingmao.domain.RebateResult;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.MyApplication;
import com.sysato.lingmao.util.Util;

import java.util.List;

import okhttp3.Request;

public class RebateActivity extends BaseDataBindingActivity<ActivityRebateBinding> {

    private RebateAdapter rebateAdapter;

    @Override
    protected void init() {
        initRv();
        Util.initWancmsTab(mBinding.tabLayoutEvent);
        mBinding.tabLayoutEvent.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        getData();
    }

    private void initRv() {
        // Starts with no data; rows arrive only through setNewInstance in getData.
        rebateAdapter = new RebateAdapter(null);
        mBinding.rv.setAdapter(rebateAdapter);
        rebateAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item type was set from the tab index, so type 0 passes date and user_amount,
            // while type 1 passes time, money and ext_pt.
            if (rebateAdapter.getItem(position).getItemType() == 0) {
                RebateInfoActivity.startSelf(mContext, MyApplication.username, rebateAdapter.getData().get(position).getDate(), rebateAdapter.getData().get(position).getGid(), rebateAdapter.getData().get(position).getAddition(),
                        rebateAdapter.getData().get(position).getUser_amount(), rebateAdapter.getData().get(position).getGamename(), rebateAdapter.getData().get(position).getH5());
            } else if (rebateAdapter.getItem(position).getItemType() == 1) {
                // Records open the detail screen only in state "-1"; taps on rows in other states
                // do nothing.
                if ("-1".equals(rebateAdapter.getData().get(position).getState())) {
                    RebateInfoActivity.startSelf(mContext, MyApplication.username, rebateAdapter.getData().get(position).getTime(), rebateAdapter.getData().get(position).getGid(), rebateAdapter.getData().get(position).getAddition(),
                            rebateAdapter.getData().get(position).getMoney(), rebateAdapter.getData().get(position).getGamename(), rebateAdapter.getData().get(position).getExt_pt(), rebateAdapter.getData().get(position).getH5());
                }
            }
        });
        // The id must be registered for the child click listener below to receive taps on tv_copy.
        rebateAdapter.addChildClickViewIds(R.id.tv_copy);
        rebateAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_copy) {
                Util.copyString(mContext, rebateAdapter.getItem(position).getExt_pt());
            }
        });
        // Shown whenever the adapter's list is empty, including after setNewInstance(null).
        rebateAdapter.setEmptyView(R.layout.layout_empty);
    }

    private void getData() {
        // An answer for a tab that is no longer selected is dropped.
        final int tab = mBinding.tabLayoutEvent.getSelectedTabPosition();
        // The tab index is sent to the server as it is and is also reused as each row's view type.
        NetWork.getInstance().getRebateData(tab, new ResultCallback<RebateResult>() {
            @Override
            public void onError(Request request, Exception e) {
                if (tab != mBinding.tabLayoutEvent.getSelectedTabPosition()) return;
                // A failed request clears the list rather than keeping the previous tab's rows.
                rebateAdapter.setNewInstance(null);
            }

            @Override
            public void onResponse(RebateResult response) {
                if (tab != mBinding.tabLayoutEvent.getSelectedTabPosition()) return;
                if (response.getC() == null) {
                    rebateAdapter.setNewInstance(null);
                    return;
                }
                for (RebateResult.CBean cBean : response.getC()) {
                    // After the stale check this equals tab, so every row takes the layout of the
                    // tab that requested it.
                    cBean.setItemType(mBinding.tabLayoutEvent.getSelectedTabPosition());
                }
                rebateAdapter.setNewInstance(response.getC());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rebate;
    }

    class RebateAdapter extends BaseMultiItemQuickAdapter<RebateResult.CBean, BaseViewHolder> {

        RebateAdapter(List<RebateResult.CBean> data) {
            super(data);
            addItemType(0, R.layout.item_rebate_apply);
            addItemType(1, R.layout.item_rebate_record);
        }

        @Override
        protected void convert(BaseViewHolder helper, RebateResult.CBean item) {
            // Only types 0 and 1 have layouts, and each case fills the fields of its own layout.
            switch (helper.getItemViewType()) {
                case 0:
                    helper.setText(R.id.text_rebate_game_name, item.getGamename()).
                            setText(R.id.text_rebate_money, item.getUser_amount()).
                            setText(R.id.text_rebate_time, item.getDate());
                    break;
                case 1:
                    helper.setText(R.id.text_rebate_game_name, item.getGamename()).
                            setText(R.id.text_rebate_money, item.getMoney()).
                            setText(R.id.text_rebate_time, item.getUptime()).
                            setText(R.id.text_apply_status, item.getState()).
                            setGone(R.id.ll_notice, TextUtils.isEmpty(item.getExt_pt())).
                            setText(R.id.tv_notice, String.format(getString(R.string.rebate_text5), item.getExt_pt()));
                    // The raw state is first written as text and then replaced by a localized
                    // label for "-1", "0", "1" and "2". Any other value stays as received. Only
                    // "-1" changes the text color.
                    if ("-1".equals(item.getState())) {
                        helper.setText(R.id.text_apply_status, R.string.rebate_status4);
                        ((TextView) helper.getView(R.id.text_apply_status)).setTextColor(Color.parseColor("#e21242"));
                    } else if ("0".equals(item.getState())) {
                        helper.setText(R.id.text_apply_status, R.string.rebate_status2);
                    } else if ("1".equals(item.getState())) {
                        helper.setText(R.id.text_apply_status, R.string.rebate_status1);
                    } else if ("2".equals(item.getState())) {
                        helper.setText(R.id.text_apply_status, R.string.rebate_status3);
                    }
                    break;
            }
            // The game icon shows the placeholder while loading and when loading fails.
            Glide.with(getContext()).load(item.getImage()).apply(new RequestOptions().error(R.drawable.ic_placeholder).placeholder(R.drawable.ic_placeholder)).
                    into((ImageView) helper.getView(R.id.game_icon));
        }
    }
}
