/*
 * Fills one row per voucher entry from the list it is given. Implementing LoadMoreModule lets the
 * base adapter offer its load-more support, so later pages can be appended to the same list.
 */
package com.sysato.lingmao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.VoucherResult;

import java.util.List;

/**
 * One voucher a row: its worth, name, game and end date. The row layout is fixed.
 */
public class VouchersAdapter extends BaseQuickAdapter<VoucherResult.CBean.ListsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * The row layout is always item_vouchers, so callers pass only the list, which the base
     * adapter keeps as its data.
     */
    public VouchersAdapter(List<VoucherResult.CBean.ListsBean> data) {
        super(R.layout.item_vouchers, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoucherResult.CBean.ListsBean item) {
        // A reused row gets all four texts written again, so no value from an earlier entry stays
        // on screen.
        helper.setText(R.id.tv_money, item.getMoney())
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_game, item.getGamename())
                .setText(R.id.tv_time, item.getTime());
    }
}
