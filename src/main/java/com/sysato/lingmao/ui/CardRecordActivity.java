/*
 * Lists records from searchPtbOrder, passing 11 as its second argument, under a header row.
 * getData loads the current page, replaces the list on page 1 and appends later pages, then
 * advances page. Load-more calls getData again.
 */
package com.sysato.lingmao.ui;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.BaseDataBindingAdapter;
import com.sysato.lingmao.databinding.ActivityRvBinding;
import com.sysato.lingmao.databinding.ItemCardRecordBinding;
import com.sysato.lingmao.domain.PayRecordsResult;
import com.sysato.lingmao.network.GetDataImpl;
import com.sysato.lingmao.network.ResultCallback;

import okhttp3.Request;

public class CardRecordActivity extends BaseDataBindingActivity<ActivityRvBinding> {

    /**
     * Next page to request; it moves on after each successful response.
     */
    int page = 1;
    BaseDataBindingAdapter<PayRecordsResult.DataBean.ListsBean, ItemCardRecordBinding> listAdapter;
    ItemCardRecordBinding headBinding;

    @Override
    protected void init() {
        mBinding.navigation.setTitle("购买记录");
        listAdapter = new BaseDataBindingAdapter<>(R.layout.item_card_record);
        mBinding.rv.setAdapter(listAdapter);
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getData);
        listAdapter.setEmptyView(R.layout.layout_empty);
        getData();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rv;
    }

    private void getData() {
        GetDataImpl.getInstance(mContext).searchPtbOrder(page, 11, new ResultCallback<PayRecordsResult>() {
            @Override
            public void onError(Request request, Exception e) {
                log(e.getLocalizedMessage());
                // page is not advanced on failure, so a retry asks for the same page.
                listAdapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onResponse(PayRecordsResult response) {
                if (page == 1) {     //重置listadapter里的数据
                    // The header is built from the row layout itself and bound to a record whose
                    // fields hold column titles, so it lines up with the rows.
                    headBinding = DataBindingUtil.inflate(getLayoutInflater(),
                            R.layout.item_card_record,
                            (ViewGroup) mBinding.rv.getParent(),
                            false);
                    PayRecordsResult.DataBean.ListsBean bean = new PayRecordsResult.DataBean.ListsBean();
                    bean.setTime("购买时间");
                    bean.setType("种类");
                    bean.setEnd_time("到期时间");
                    headBinding.setData(bean);
                    // This branch runs for one successful response only, because page moves past 1
                    // right after it, so the header is added once.
                    listAdapter.addHeaderView(headBinding.getRoot());
                    listAdapter.setNewInstance(response.getData().getLists());

                } else {
                    listAdapter.addData(response.getData().getLists());
                }

                page++;
                // For example, now_page 1 of total_page 1 ends loading at once.
                if (response.getData().getNow_page() >= response.getData().getTotal_page()) {
                    listAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    listAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }
}
