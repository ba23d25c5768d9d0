/*
 * Lists records from searchPtbOrder under two tabs, loading them page by page. doSwitch resets
 * paging to page 1, records the tab and requests it. getData fetches the current page for the
 * current tab, replaces the list on page 1 and appends after that, then advances pagecode. The
 * adapter's load-more callback calls getData again, so pagecode and selectPosition are the shared
 * state that every request reads.
 */
package com.sysato.lingmao.ui;

import android.graphics.Typeface;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.BaseDataBindingAdapter;
import com.sysato.lingmao.databinding.ActivityBillBinding;
import com.sysato.lingmao.databinding.ItemBillBinding;
import com.sysato.lingmao.domain.PayRecordsResult;
import com.sysato.lingmao.network.GetDataImpl;
import com.sysato.lingmao.network.ResultCallback;

import java.util.List;

import okhttp3.Request;

public class BillActivity extends BaseDataBindingActivity<ActivityBillBinding> {

    private BaseDataBindingAdapter<PayRecordsResult.DataBean.ListsBean, ItemBillBinding> listAdapter;

    /**
     * Next page to request. It starts at 1 and moves on only after a successful response, so a
     * failed page is asked for again.
     */
    private int pagecode = 1;       //当前页数,默认为第一页

    private int selectPosition = 0;  //当前选择是陵帽币还是消费0陵帽币1消费

    @Override
    protected void init() {
        immersion(true);
        mBinding.navigation.setFinish(this);
        initRv();
        initTab();
    }

    private void initRv() {

        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new BaseDataBindingAdapter<>(R.layout.item_bill);
        mBinding.rv.setAdapter(listAdapter);
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getData);
        listAdapter.setEmptyView(R.layout.layout_empty_recharge);

    }

    private void initTab() {

        doSwitch(0);
        mBinding.rlPtb.setOnClickListener(v -> doSwitch(0));
        mBinding.rlConsume.setOnClickListener(v -> doSwitch(1));

    }

    /**
     * Called once from initTab to load tab 0, then on each tab click; the bold type face marks the
     * chosen tab.
     */
    private void doSwitch(int position) {
        pagecode = 1;
        selectPosition = position;
        mBinding.setSelectPosition(selectPosition);
        mBinding.tv1.setTypeface(null, position == 0 ? Typeface.BOLD : Typeface.NORMAL);
        mBinding.tv2.setTypeface(null, position == 0 ? Typeface.NORMAL : Typeface.BOLD);
        getData();

    }


    public void getData() {
        // An answer for a tab or page that is no longer the one asked for is dropped.
        final int askedPage = pagecode, askedPosition = selectPosition;
        GetDataImpl.getInstance(mContext).searchPtbOrder(pagecode, selectPosition, new ResultCallback<PayRecordsResult>() {
            @Override
            public void onError(Request request, Exception e) {
                log(e.getLocalizedMessage());
                if (askedPage != pagecode || askedPosition != selectPosition) return;
                listAdapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onResponse(PayRecordsResult response) {
                if (askedPage != pagecode || askedPosition != selectPosition) return;
                // Page 1 replaces whatever the previous tab showed; later pages append.
                if (pagecode == 1) {
                    listAdapter.setNewInstance(dealResData(selectPosition, response));
                } else {
                    listAdapter.addData(dealResData(selectPosition, response));
                }
                pagecode++;
                // For example, now_page 3 of total_page 3 ends loading, while now_page 2 of 3 lets
                // the next scroll request page 3.
                if (response.getData().getNow_page() >= response.getData().getTotal_page()) {
                    listAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    listAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });


    }

    /**
     * Tags each record with the tab it was requested for before it goes to the adapter. The field
     * is set in place on the objects in the response's own list.
     */
    private List<PayRecordsResult.DataBean.ListsBean> dealResData(int type, PayRecordsResult response) {
        List<PayRecordsResult.DataBean.ListsBean> lists = response.getData().getLists();
        for (int i = 0; i < lists.size(); i++) {
            lists.get(i).setReqType(type);
        }
        return lists;

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill;
    }
}
