/*
 * Implements the banner library's page holder: createView makes one centre-cropped ImageView per
 * page, and UpdateUI loads the slide's picture into that same view with Glide.
 */
package com.sysato.lingmao.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.SlideResult;

/**
 * One page of the home banner: the slide's picture.
 */
public class BannerHolder implements Holder<SlideResult> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, SlideResult data) {
        // A picture that is still loading or failed to load shows the same placeholder.
        Glide.with(context).load(data.getPic()).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(imageView);
    }
}
