/*
 * Binds trade listings (DealBean entries) to whichever row layout the caller passes. Every row
 * loads the listing picture and shows the game name, the title, a price prefixed with ￥, and a
 * time line whose string and color depend on the sell flag. Only item_deal_market rows, tracked by
 * isHome, also load the game picture and a struck-through hint value, which is hidden when it is
 * below the price.
 */
package com.sysato.lingmao.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.DealBean;

import java.util.List;

public class DealAdapter extends BaseQuickAdapter<DealBean.CBean.ListsBean, BaseViewHolder>
        implements LoadMoreModule {
    private final boolean isHome;

    public DealAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        // isHome is fixed when the adapter is built; with any layout other than item_deal_market,
        // convert never touches the game picture or the hint views.
        isHome = layoutResId == R.layout.item_deal_market;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DealBean.CBean.ListsBean info) {
        // The placeholder shows while the picture loads and also replaces it if the load fails.
        Glide.with(getContext())
                .load(info.getPic1())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.ic_placeholder))
                .into((ImageView) baseViewHolder.getView(R.id.iv));
        baseViewHolder.setText(R.id.tv_game, info.getGamename());
        baseViewHolder.setText(R.id.tv_title, info.getTitle());
        baseViewHolder.setText(R.id.tv_price, "￥" + info.getPrices());
        // A sell value of 1 selects deal_text33 in colorPrimary; every other value falls to
        // deal_text32 in color_text_3. Either string receives the time through String.format.
        if (info.getSell() == 1) {
            baseViewHolder.setText(R.id.tv_time, String.format(getContext().getString(R.string.deal_text33),
                    info.getTime()));
            baseViewHolder.setTextColor(R.id.tv_time, getContext().getResources().getColor(R.color.colorPrimary));
        } else {
            baseViewHolder.setText(R.id.tv_time, String.format(getContext().getString(R.string.deal_text32),
                    info.getTime()));
            baseViewHolder.setTextColor(R.id.tv_time, getContext().getResources().getColor(R.color.color_text_3));
        }
        if (isHome) {
            Glide.with(getContext())
                    .load(info.getGamepic())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_placeholder)
                            .error(R.drawable.ic_placeholder))
                    .into((ImageView) baseViewHolder.getView(R.id.iv_game));
            // The hint is hidden when it is below the price. Hint 30 with price 25 is shown; hint
            // 20 with price 25 is hidden. Equal values are shown. A hint or price that is missing
            // or not a number hides the hint.
            boolean hideHint;
            try {
                hideHint = Double.valueOf(info.getHint()) < Double.valueOf(info.getPrices());
            } catch (NumberFormatException | NullPointerException e) {
                hideHint = true;
            }
            baseViewHolder.setText(R.id.tv_price_hint, info.getHint())
                    .setGone(R.id.tv_price_hint, hideHint);
            TextView viewById = baseViewHolder.getView(R.id.tv_price_hint);
            // The strike flag is OR'd into the existing flags, so the view keeps its other paint
            // settings, and setting it again on a recycled holder changes nothing.
            viewById.setPaintFlags(viewById.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
