/*
 * Builds the deal home page: shortcuts to the deal screens above a two-column grid of the newest
 * listings. The grid loads page 1 in init and appends further pages through the adapter's
 * load-more module. Pull-to-refresh starts again from page 1. Every response and every error stops
 * the refresh spinner.
 */
package com.sysato.lingmao.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.DealAdapter;
import com.sysato.lingmao.base.BaseFragment;
import com.sysato.lingmao.databinding.FragmentDeal2Binding;
import com.sysato.lingmao.domain.DealBean;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.ui.DealDetailActivity2;
import com.sysato.lingmao.ui.DealDynamicActivity;
import com.sysato.lingmao.ui.DealGameActivity;
import com.sysato.lingmao.ui.DealNoticeActivity;
import com.sysato.lingmao.ui.DealRecordActivity;
import com.sysato.lingmao.ui.DealSellActivity;
import com.sysato.lingmao.util.MyApplication;
import com.sysato.lingmao.util.Util;

import okhttp3.Request;

/**
 * 交易首页的内容: the entries to buying, selling, records, deal dynamics and the notice, above the
 * newest listings in two columns.
 */
public class Deal2Fragment extends BaseFragment<FragmentDeal2Binding> {

    private DealAdapter dealAdapter;
    /**
     * Next page to request; it advances only after a response, and refreshing goes back to 1.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deal2;
    }

    @Override
    protected void init() {
        mBinding.tvBuy.setOnClickListener(v -> Util.skip(mContext, DealGameActivity.class));
        // Selling and records go through skipWithLogin. Buying, dynamics and the notice open
        // whether or not the user is logged in.
        mBinding.tvSell.setOnClickListener(v -> Util.skipWithLogin(mContext, DealSellActivity.class));
        mBinding.tvRecord.setOnClickListener(v -> Util.skipWithLogin(mContext, DealRecordActivity.class));
        mBinding.tvDynamic.setOnClickListener(v -> Util.skip(mContext, DealDynamicActivity.class));
        mBinding.tvNotice.setOnClickListener(v -> Util.skip(mContext, DealNoticeActivity.class));

        mBinding.rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        dealAdapter = new DealAdapter(R.layout.item_deal_market, null);
        mBinding.rv.setAdapter(dealAdapter);
        dealAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, DealDetailActivity2.class);
            // A tapped listing opens DealDetailActivity2 with its id under the "id" extra.
            intent.putExtra("id", dealAdapter.getItem(position).getId());
            startActivity(intent);
        });
        dealAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getData);
        dealAdapter.setEmptyView(R.layout.layout_empty);
        // A refresh only resets page; the grid keeps its rows until the page 1 response replaces
        // them.
        mBinding.refresh.setOnRefreshListener(() -> {
            page = 1;
            getData();
        });
        getData();
    }

    private void getData() {
        // The game-name argument is empty here; the user id and the two "0" arguments are the same
        // as in the game's deal tab.
        NetWork.getInstance().requestDealList("", MyApplication.id, "0", "0", String.valueOf(page),
                new ResultCallback<DealBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // The spinner is stopped on both paths, so a failed refresh does not leave
                        // it running.
                        mBinding.refresh.setRefreshing(false);
                        dealAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onResponse(DealBean response) {
                        mBinding.refresh.setRefreshing(false);
                        // A code of 0 or below counts as failure. page stays the same, so the next
                        // load-more retries that page.
                        if (Integer.parseInt(response.getA()) <= 0) {
                            dealAdapter.getLoadMoreModule().loadMoreFail();
                            return;
                        }
                        // Page 1, whether from init or a refresh, replaces the grid; later pages
                        // are appended.
                        if (page == 1) {
                            dealAdapter.setNewInstance(response.getC().getLists());
                        } else {
                            dealAdapter.addData(response.getC().getLists());
                        }
                        page++;
                        // For example, now_page 2 of total_page 2 ends load-more, while now_page 1
                        // of 2 completes it so the next scroll loads page 2.
                        if (response.getC().getNow_page() >= response.getC().getTotal_page()) {
                            dealAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            dealAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                });
    }
}
