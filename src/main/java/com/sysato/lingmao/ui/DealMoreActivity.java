/*
 * Lists trade listings for the game named in the "game" intent extra, loading one page at a time
 * as the user scrolls. init wires the adapter, its item click and its load-more listener, then
 * loads page one. getDealList reads the shared page field and advances it after each successful
 * response. Sort order is fixed at "0" and there is no pull-to-refresh, so page only grows.
 */
package com.sysato.lingmao.ui;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.DealAdapter;
import com.sysato.lingmao.databinding.ActivityDealMoreBinding;
import com.sysato.lingmao.domain.DealBean;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.LogUtils;
import com.sysato.lingmao.util.MyApplication;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 某个游戏的更多交易商品列表.
 */
public class DealMoreActivity extends BaseDataBindingActivity<ActivityDealMoreBinding> {
    private DealAdapter dealAdapter;
    private String gameName = "";
    /**
     * Next page to request. Only a successful response increments it.
     */
    private int page = 1;

    @Override
    protected void init() {
        gameName = getIntent().getStringExtra("game");

        mBinding.navigation.setFinish(this);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data. The first successful response fills it through
        // setNewInstance.
        dealAdapter = new DealAdapter(R.layout.item_deal, null);
        mBinding.rv.setAdapter(dealAdapter);

        dealAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, DealDetailActivity2.class);
            intent.putExtra("id", dealAdapter.getItem(position).getId());
            startActivity(intent);
        });
        // Load-more requests whatever page the previous success advanced to.
        dealAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getDealList);
        getDealList();
    }

    private void getDealList() {
        NetWork.getInstance().requestDealList(gameName,
                MyApplication.id,
                "0",
                "0",
                String.valueOf(page),
                new ResultCallback<DealBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Only the load-more footer is marked failed. page is unchanged, so the
                        // next scroll retries the same page.
                        dealAdapter.getLoadMoreModule().loadMoreFail();
                        LogUtils.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(DealBean dealBean) {
                        // A code in A above zero counts as success. Anything else marks load-more
                        // failed and leaves page unchanged.
                        if (Integer.parseInt(dealBean.getA()) > 0) {
                            // 只追加列表中还没有的商品
                            List<DealBean.CBean.ListsBean> listsBeans = new ArrayList<>();
                            for (int i = 0; i < dealBean.getC().getLists().size(); i++) {
                                boolean exists = false;
                                for (int j = 0; j < dealAdapter.getData().size(); j++) {
                                    if (dealBean.getC().getLists().get(i).getId().equals(dealAdapter.getData().get(j).getId())) {
                                        exists = true;
                                        break;
                                    }
                                }
                                if (!exists) listsBeans.add(dealBean.getC().getLists().get(i));
                            }
                            // Page 1 sets the full response. Later pages append only items whose
                            // id is not already in the adapter, and a page of all duplicates still
                            // advances page.
                            if (page == 1) dealAdapter.setNewInstance(dealBean.getC().getLists());
                            else if (listsBeans.size() != 0) dealAdapter.addData(listsBeans);
                            page += 1;
                            // Example: now_page 4 with total_page 4 ends load-more, so no further
                            // request fires. now_page 1 with total_page 4 lets the next scroll
                            // request page 2.
                            if (dealBean.getC().getNow_page() >= dealBean.getC().getTotal_page()) dealAdapter.getLoadMoreModule().loadMoreEnd();
                            else dealAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            dealAdapter.getLoadMoreModule().loadMoreFail();
                            LogUtils.e("获取商品列表返回数据失败");
                        }
                    }
                }
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deal_more;
    }

}
