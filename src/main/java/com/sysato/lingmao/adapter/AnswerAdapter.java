/*
 * Renders CommentsResult question entries into item_question_list rows, with LoadMoreModule mixed
 * in for paging. convert writes the question text and creation time, then shows either the reply
 * block cl_content with a reply, or the view nobody when the entry has no replies. Both branches
 * set both visibilities because holders are recycled, and one branch's state would otherwise carry
 * over to the next entry.
 */
package com.sysato.lingmao.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.CommentsResult;

import java.util.List;

public class AnswerAdapter extends BaseQuickAdapter<CommentsResult.CBean.ListsBean, BaseViewHolder>
                implements LoadMoreModule {
        public AnswerAdapter(List<CommentsResult.CBean.ListsBean> datas) {
                super(R.layout.item_question_list, datas);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CommentsResult.CBean.ListsBean question) {
                baseViewHolder.setText(R.id.tv_question, question.getContent()).setText(R.id.answer_date,
                                question.getCreatetime());
                // A null list and an empty one both take the placeholder branch; the null test
                // runs first, so size() is never called on null.
                if (question.getListscomments() == null || question.getListscomments().size() == 0) {
                        baseViewHolder.getView(R.id.cl_content).setVisibility(View.GONE);
                        baseViewHolder.getView(R.id.nobody).setVisibility(View.VISIBLE);
                } else {
                        baseViewHolder.getView(R.id.cl_content).setVisibility(View.VISIBLE);
                        baseViewHolder.getView(R.id.nobody).setVisibility(View.GONE);
                        // Only the first reply is shown.
                        baseViewHolder.setText(R.id.tv_answer,
                                        question.getListscomments().get(0).getContent());

                }
        }
}
