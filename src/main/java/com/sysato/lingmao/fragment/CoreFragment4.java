/*
 * Lists the accounts for the current game that are offered in the deal market, page by page, and
 * opens DealDetailActivity2 for a tapped row. Each game from the shared WancmsViewModel resets
 * paging to 1 and loads. Reaching the end of the list calls getData again through the adapter's
 * load-more module. page holds the next page to request.
 */
package com.sysato.lingmao.fragment;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.DealAdapter;
import com.sysato.lingmao.base.BaseFragment;
import com.sysato.lingmao.databinding.FragmentCore4Binding;
import com.sysato.lingmao.domain.DealBean;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.ui.DealDetailActivity2;
import com.sysato.lingmao.util.MyApplication;
import com.sysato.lingmao.util.WancmsViewModel;

import okhttp3.Request;

/**
 * 游戏详情-交易：这个游戏在售和已售的账号，点开看详情
 */
public class CoreFragment4 extends BaseFragment<FragmentCore4Binding> {
    private DealAdapter dealAdapter;
    private String gameName;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_core_4;
    }

    @Override
    protected void init() {
        dealAdapter = new DealAdapter(R.layout.item_deal, null);
        mBinding.rv.setAdapter(dealAdapter);
        dealAdapter.setEmptyView(R.layout.layout_empty);
        dealAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, DealDetailActivity2.class);
            // The detail screen receives the listing id under the "id" extra.
            intent.putExtra("id", dealAdapter.getItem(position).getId());
            startActivity(intent);
        });
        dealAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getData);
        new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(WancmsViewModel.class)
                .getGame().observe(getViewLifecycleOwner(), game -> {
                    gameName = game.getGamename();
                    page = 1;
                    getData();
                });
    }

    void getData() {
        // The game name filters the listings. The user id and the two "0" arguments are sent
        // unchanged with every page.
        NetWork.getInstance().requestDealList(gameName, MyApplication.id, "0", "0", String.valueOf(page), new ResultCallback<DealBean>() {
            @Override
            public void onError(Request request, Exception e) {
                dealAdapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onResponse(DealBean response) {
                // A code of 0 or below counts as failure. Load-more shows the failure and page is
                // not advanced, so a retry asks for the same page.
                if (Integer.parseInt(response.getA()) <= 0) {
                    dealAdapter.getLoadMoreModule().loadMoreFail();
                    return;
                }
                if (page == 1) {
                    // Page 1 replaces the list, so the rows of a previous game are dropped; later
                    // pages are appended.
                    dealAdapter.setNewInstance(response.getC().getLists());
                } else {
                    dealAdapter.addData(response.getC().getLists());
                }
                page += 1;
                // For example, now_page 3 of total_page 3 ends load-more, while now_page 2 of 3
                // keeps it open for page 3.
                if (response.getC().getNow_page() >= response.getC().getTotal_page()) {
                    dealAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    dealAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }
}
