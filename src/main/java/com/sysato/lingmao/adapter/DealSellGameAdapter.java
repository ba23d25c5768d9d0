/*
 * Lists games with a picture and a name, using LoadMoreModule for paging. Each bind builds its own
 * RequestOptions, which shows the same placeholder while the image loads and when it fails.
 */
package com.sysato.lingmao.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.DealsellGame;

import java.util.List;

public class DealSellGameAdapter extends BaseQuickAdapter<DealsellGame.ListsBean, BaseViewHolder>
        implements LoadMoreModule {

    public DealSellGameAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DealsellGame.ListsBean listsBean) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder);
        // Any exception thrown while starting the image load is caught and dropped, so the game
        // name below is still bound for that row.
        try {
            // 游戏图片
            Glide.with(getContext())
                    .load(listsBean.getPic())
                    .apply(requestOptions)
                    .into((ImageView) baseViewHolder.getView(R.id.image_game));
        } catch (Exception e) {
        }
        // 游戏名称
        baseViewHolder.setText(R.id.text_game, listsBean.getGamename());
    }
}
