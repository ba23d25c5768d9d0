/*
 * Binds each ShareListBean into one grid cell, putting its name in tv_share and its drawable
 * resource in iv_share; ShareDialog supplies the item layout and the list.
 */
package com.sysato.lingmao.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;

import java.util.List;

class ShareAdapter extends BaseQuickAdapter<ShareListBean, BaseViewHolder> {
    public ShareAdapter(int layoutResId, List<ShareListBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareListBean item) {
        helper.setText(R.id.tv_share, item.getShareName())
                .setImageResource(R.id.iv_share, item.getShareIcon());
    }
}
