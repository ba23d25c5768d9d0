/*
 * Adapts a list of past-topic entries to list rows. The caller picks the row layout, and convert
 * fills each row's title, time and picture from one entry as the row is bound.
 */
package com.sysato.lingmao.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.PastTopicResult;

import java.util.List;

/**
 * 往期主题: one row per past topic with its picture, title and date.
 */
public class TopicAdapter extends BaseQuickAdapter<PastTopicResult.PostsBean, BaseViewHolder> {

    public TopicAdapter(int layoutResId, List<PastTopicResult.PostsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PastTopicResult.PostsBean item) {
        helper.setText(R.id.tv_topic_title, item.getTitle())
                .setText(R.id.tv_topic_time, item.getTime());
        // Glide loads the picture with the adapter's context. The same placeholder drawable shows
        // while the image loads and again if the load fails, so a reused row never keeps an older
        // picture.
        Glide.with(getContext()).load(item.getPic())
                .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder))
                .into((ImageView) helper.getView(R.id.iv_topic));
    }
}
