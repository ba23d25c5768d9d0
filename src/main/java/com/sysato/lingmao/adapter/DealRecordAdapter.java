/*
 * Renders listing records, each with a time, status text, picture, title, game name and price,
 * plus action rows for modify, off-shelf and how-to-use. convert first hides the remark and all
 * three action rows and sets a default status color. The numeric status then reveals the views
 * that apply, so a recycled holder keeps nothing from an earlier record.
 */
package com.sysato.lingmao.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.DealRecordBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class DealRecordAdapter extends BaseQuickAdapter<DealRecordBean.CBean.ListsBean,
        BaseViewHolder> implements LoadMoreModule {

    public DealRecordAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, DealRecordBean.CBean.ListsBean listsBean) {
        // 上架时间
        viewHolder.setText(R.id.tvDate, listsBean.getTime());
        // 交易状态
        viewHolder.setText(R.id.text_status, listsBean.getStatus_str());
        viewHolder.setTextColor(R.id.text_status,
                getContext().getResources().getColor(R.color.color_text_1));
        viewHolder.setGone(R.id.text_auditing_remark, true);
        viewHolder.setGone(R.id.ll_modify, true);
        viewHolder.setGone(R.id.ll_offshelf, true);
        viewHolder.setGone(R.id.ll_howtouse, true);
        // This later call sets the default status color; only cases -1 and -2 replace it.
        viewHolder.setTextColor(R.id.text_status,
                getContext().getResources().getColor(R.color.color_text_black_1));
        // The status must parse as an integer, because parseInt throws NumberFormatException for
        // any other text and for null. A status not listed, such as 2, keeps all the optional
        // views hidden and the default color.
        switch (Integer.parseInt(listsBean.getStatus())) {
            case 0:
                viewHolder.setGone(R.id.ll_modify, false);
                viewHolder.setGone(R.id.ll_offshelf, false);
                break;
            case 1:
                viewHolder.setGone(R.id.ll_offshelf, false);
                break;
            case 3:
                viewHolder.setGone(R.id.ll_howtouse, false);
                break;
            // -1 is the only case that shows the remark, filled from getAuditing_remark, with the
            // status in common_red and both the modify and off-shelf rows shown.
            case -1:
                viewHolder.setTextColor(R.id.text_status,
                        getContext().getResources().getColor(R.color.common_red));
                viewHolder.setGone(R.id.text_auditing_remark, false);
                viewHolder.setText(R.id.text_auditing_remark, listsBean.getAuditing_remark());
                viewHolder.setGone(R.id.ll_modify, false);
                viewHolder.setGone(R.id.ll_offshelf, false);
                break;
            // -2 shows only the modify row and colors the status with color_text_3.
            case -2:
                viewHolder.setTextColor(R.id.text_status,
                        getContext().getResources().getColor(R.color.color_text_3));
                viewHolder.setGone(R.id.ll_modify, false);
                break;
        }
        Glide.with(getContext()).load(listsBean.getPic()).into((ImageView) viewHolder.getView(R.id.image_deal));
        viewHolder.setText(R.id.text_deal_title, listsBean.getTitle());
        viewHolder.setText(R.id.text_deal_game_name, listsBean.getGamename());
        viewHolder.setText(R.id.text_deal_price, listsBean.getPrices());
    }
}
