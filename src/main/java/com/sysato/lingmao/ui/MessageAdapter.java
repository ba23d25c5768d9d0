/*
 * Binds each message entry to one item_message row: title, time and content fill three text views,
 * and the status decides the marker dot. Load-more support comes from implementing LoadMoreModule.
 */
package com.sysato.lingmao.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.MessageResult;

//消息列表adapter
class MessageAdapter extends BaseQuickAdapter<MessageResult.CBean, BaseViewHolder> implements LoadMoreModule {

    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageResult.CBean item) {
        helper.setText(R.id.tv_name, item.getTitle())   //标题
                .setText(R.id.tv_time, item.getAddtime())   //时间
                .setText(R.id.tv_content, item.getContent());   //内容
        // setGone hides the dot when status is 1 and shows it for any other status.
        helper.setGone(R.id.iv_point, item.getStatus() == 1);   //是否显示标记点
    }
}
