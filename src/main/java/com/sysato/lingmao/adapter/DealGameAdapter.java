/*
 * Renders the same DealBean listings as DealAdapter in a game-centred row: the game picture, the
 * game name, the listing title as the intro, the price, and a dated status line. The sell flag
 * chooses between the date strings deal_text33 and deal_text32 and between two text colors. Each
 * bind builds a new RequestOptions whose placeholder and error drawables are fetched from
 * resources.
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
import com.sysato.lingmao.domain.DealBean;

import java.util.List;

public class DealGameAdapter extends BaseQuickAdapter<DealBean.CBean.ListsBean, BaseViewHolder>
        implements LoadMoreModule {

    public DealGameAdapter(int layoutResId, @Nullable List<DealBean.CBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DealBean.CBean.ListsBean game) {
        ImageView sdvGame = baseViewHolder.getView(R.id.game_item_sdv);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(getContext().getResources().getDrawable(R.drawable.ic_placeholder))
                .error(getContext().getResources().getDrawable(R.drawable.ic_placeholder));
        Glide.with(getContext())
                .load(game.getGamepic())
                .apply(requestOptions)
                .into(sdvGame);
        baseViewHolder.setText(R.id.tv_game_name, game.getGamename());
        baseViewHolder.setText(R.id.game_intro, game.getTitle());
        // The price is shown as returned, with no currency sign, unlike DealAdapter, which
        // prefixes ￥.
        baseViewHolder.setText(R.id.tvAmount, game.getPrices());
        // Only a sell value of 1 takes the color_common_gold_5 branch; any other value gets
        // color_text_3.
        if (game.getSell() == 1) {
            baseViewHolder.setText(R.id.tvDate, String.format(getContext().getString(R.string.deal_text33),
                    game.getTime()));
            baseViewHolder.setTextColor(R.id.tvDate, getContext().getResources().getColor(R.color.color_common_gold_5));
        } else {
            baseViewHolder.setText(R.id.tvDate, String.format(getContext().getString(R.string.deal_text32),
                    game.getTime()));
            baseViewHolder.setTextColor(R.id.tvDate, getContext().getResources().getColor(R.color.color_text_3));
        }
    }
}
