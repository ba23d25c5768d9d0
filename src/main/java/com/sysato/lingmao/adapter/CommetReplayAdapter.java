/*
 * Shows each reply in an item_comments_reply row, with getFull_name in reply_name and the content
 * in reply_content, and LoadMoreModule for paging.
 */
package com.sysato.lingmao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.CommentsResult;

import java.util.List;

public class CommetReplayAdapter extends BaseQuickAdapter<CommentsResult.CBean.ListsBean.listscomments, BaseViewHolder>
    implements LoadMoreModule {
  public CommetReplayAdapter(List<CommentsResult.CBean.ListsBean.listscomments> datas) {
    super(R.layout.item_comments_reply, datas);
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, CommentsResult.CBean.ListsBean.listscomments reply) {
    // The content is prefixed with a full-width colon, so content "ok" reads "：ok" next to the
    // name.
    baseViewHolder.setText(R.id.reply_name, reply.getFull_name()).setText(R.id.reply_content,
        "：" + reply.getContent())
    ;
  }
}
