/*
 * Shows image URLs in square cards sized from the width that DimensionUtil.getWidth reports, three
 * to a row, with the delete control hidden so the grid is view-only.
 */
package com.sysato.lingmao.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.util.DimensionUtil;
import com.sysato.lingmao.util.Util;

import java.util.List;

public class DealPhotoShowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DealPhotoShowAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String url) {
        CardView cardView = baseViewHolder.getView(R.id.cardImage);
        int margin = Util.dpToPx(cardView.getContext(), 40);
        // The margin is subtracted, the rest split by three and 12 px taken off each card: if
        // getWidth gives 1080 and the margin is 120, then (1080 - 120) / 3 - 12 = 308, and integer
        // division drops any remainder.
        int width = (DimensionUtil.getWidth(cardView.getContext()) - margin) / 3 - 12;
        ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
        layoutParams.height = width;
        layoutParams.width = width;
        cardView.setLayoutParams(layoutParams);
        baseViewHolder.setGone(R.id.image_delete, true);
        ImageView imageView = baseViewHolder.getView(R.id.image_photo);
        Glide.with(getContext())
                .load(url).into(imageView);
    }
}
