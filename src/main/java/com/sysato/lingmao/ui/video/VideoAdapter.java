package com.sysato.lingmao.ui.video;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;

import java.util.List;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;

/**
 * One full-screen page per video of the feed: the player, the danmaku layer and the game's icon,
 * name and description. All pages share one danmaku context.
 */
public class VideoAdapter extends BaseQuickAdapter<VideoResult.CBean.ListsBean, BaseViewHolder> implements LoadMoreModule {

    private final DanmakuContext danmakuContext = DanmakuContext.create();

    public VideoAdapter(@Nullable List<VideoResult.CBean.ListsBean> data) {
        super(R.layout.item_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoResult.CBean.ListsBean item) {
        helper.setText(R.id.tv_game, item.getGamename())
                .setText(R.id.tv_description, item.getDescription());
        Glide.with(getContext()).load(item.getGameicon()).placeholder(R.drawable.ic_placeholder)
                .into((ImageView) helper.getView(R.id.iv_game));
    }

    public DanmakuContext getDanmakuContext() {
        return danmakuContext;
    }
}
