/*
 * Lists the mall goods the user has exchanged, two per row, loaded page by page from
 * getExchangeRecord. page starts at 1 and grows by one after each response with data. The adapter
 * replaces its list for page 1 and appends for later pages, and the load-more module asks for the
 * next page until the server's last page.
 */
package com.sysato.lingmao.ui;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.ActivityRvBinding;
import com.sysato.lingmao.domain.MallExchangeResult;
import com.sysato.lingmao.domain.MallResult;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;

import okhttp3.Request;

/**
 * 兑换记录: the mall goods the user has exchanged gold for, with how many of each, page by page.
 */
public class ExchageRecordActivity extends BaseDataBindingActivity<ActivityRvBinding> {

    private RecordAdapter adapter;
    /**
     * Next page to request; it advances only after a response, so a failed load retries it.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rv;
    }

    @Override
    protected void init() {
        mBinding.navigation.setTitle("兑换记录");
        // Two columns, matching the mall's grid of goods.
        mBinding.rv.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new RecordAdapter();
        mBinding.rv.setAdapter(adapter);
        // Scrolling to the end calls getData with the page the last response advanced to.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::getData);
        adapter.setEmptyView(R.layout.layout_empty);
        getData();
    }

    private void getData() {
        NetWork.getInstance().getExchangeRecord(page, new ResultCallback<MallExchangeResult>() {
            @Override
            public void onError(Request request, Exception e) {
                adapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onResponse(MallExchangeResult response) {
                // A response without c counts as a failed load, and page stays the same.
                if (response.getC() == null) {
                    adapter.getLoadMoreModule().loadMoreFail();
                    return;
                }
                // The first response replaces the empty list; later ones are appended.
                if (page == 1) {
                    adapter.setNewInstance(response.getC().getLists());
                } else {
                    adapter.addData(response.getC().getLists());
                }
                page++;
                // Once now_page reaches total_page no further pages are requested; e.g. page 2 of
                // 2 ends loading.
                if (response.getC().getNow_page() >= response.getC().getTotal_page()) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    /**
     * The mall's item layout; the last line tells how many were exchanged instead of the stock.
     */
    class RecordAdapter extends BaseQuickAdapter<MallResult.CBean, BaseViewHolder> implements LoadMoreModule {

        RecordAdapter() {
            // Reuses the mall's grid item layout, so the ids set in convert are that layout's
            // views.
            super(R.layout.activity_mall_gv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, MallResult.CBean item) {
            // Shows the placeholder both while the image loads and when it fails.
            Glide.with(getContext()).load(item.getImage())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder))
                    .into((ImageView) helper.getView(R.id.mall_item_sdv));
            // The price line joins the price with the gold string, and the last line reads as
            // "已兑换" plus the quantity plus "件".
            helper.setText(R.id.mall_item_tv_name, item.getName())
                    .setText(R.id.mall_item_tv_score, item.getPrice() + getString(R.string.gold))
                    .setText(R.id.mall_item_tv_surplus, "已兑换" + item.getQuantity() + "件");
        }
    }
}
