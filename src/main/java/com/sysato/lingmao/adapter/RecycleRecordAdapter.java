package com.sysato.lingmao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.RecycleRecordResult;

import java.util.List;

/**
 * Recycle record row: game, sub-account, time and status, with the action the status allows. A
 * recycled account (2) can be redeemed, one under review (0) taken back, and a refused (-1) or taken
 * back (-2) one submitted again. The layout comes from the caller.
 */
public class RecycleRecordAdapter extends BaseQuickAdapter<RecycleRecordResult.CBean.ListsBean, BaseViewHolder> implements LoadMoreModule {

    public RecycleRecordAdapter(int layoutResId, List<RecycleRecordResult.CBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecycleRecordResult.CBean.ListsBean item) {
        int status = item.getStatus();
        helper.setText(R.id.tv_game, item.getGamename())
                .setText(R.id.tv_username, "小号：" + item.getUsername())
                .setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_status, item.getStatus_str())
                .setGone(R.id.tv_redeem, status != 2)
                .setGone(R.id.tv_off, status != 0)
                .setGone(R.id.tv_modify, status != -1 && status != -2);
    }
}
