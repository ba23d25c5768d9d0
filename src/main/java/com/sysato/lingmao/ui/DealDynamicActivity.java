/*
 * Shows a paged list of deals from requestDealList with load-more. init sets the title, makes a
 * tapped deal open DealDetailActivity2 and asks for the first page; the load-more module requests
 * each later page through getData. page holds the next page to ask for.
 */
package com.sysato.lingmao.ui;

import android.content.Intent;

import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.DealAdapter;
import com.sysato.lingmao.databinding.ActivityRvBinding;
import com.sysato.lingmao.domain.DealBean;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.LogUtils;
import com.sysato.lingmao.util.MyApplication;

import java.util.ArrayList;

import okhttp3.Request;

public class DealDynamicActivity extends BaseDataBindingActivity<ActivityRvBinding> {
    DealAdapter dealAdapter;

    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rv;
    }

    @Override
    protected void init() {
        mBinding.navigation.setTitle("\u6210\u4ea4\u52a8\u6001");

        dealAdapter = new DealAdapter(R.layout.item_deal, new ArrayList<>());
        dealAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, DealDetailActivity2.class);
            intent.putExtra("id", dealAdapter.getItem(position).getId());
            startActivity(intent);
        });
        mBinding.rv.setAdapter(dealAdapter);
        dealAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getData);
        dealAdapter.setEmptyView(R.layout.layout_empty);

        getData();
    }

    private void getData() {
        // Only page varies between calls; an empty game name and the user id go with the other
        // fixed arguments.
        NetWork.getInstance().requestDealList(
                "", MyApplication.id, "0", "1", page+"",
                new ResultCallback<DealBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        LogUtils.e(e.getMessage());
                        // A failed request leaves page unchanged, so the module's retry asks for
                        // the same page.
                        dealAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onResponse(DealBean response) {
                        // Page 1 replaces the list and later pages append; page then moves on by
                        // one whatever the reply held.
                        if (page == 1) {
                            dealAdapter.setNewInstance(response.getC().getLists());
                        } else {
                            dealAdapter.addData(response.getC().getLists());
                        }
                        page++;
                        // Example: with total_page 2, the reply for page 2 ends loading and leaves
                        // page at 3.
                        if (response.getC().getNow_page() >= response.getC().getTotal_page()) {
                            dealAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            dealAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                });
    }
}
