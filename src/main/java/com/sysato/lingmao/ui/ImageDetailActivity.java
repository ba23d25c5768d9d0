/*
 * Shows full-screen images that can be swiped through, with a "current/total" label. The image
 * list is read once from the intent into a field that the pager adapter and the label both read.
 * Pages are built only when the pager asks for them, and the label follows each page selection.
 */
package com.sysato.lingmao.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.ActivityImageDetailBinding;
import com.sysato.lingmao.domain.ImageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览：extras "images"（ImageBean 列表）和 "position"（先显示第几张），点图片返回（Util.skipImage 打开）。
 */
public class ImageDetailActivity extends BaseDataBindingActivity<ActivityImageDetailBinding> {

    /**
     * Never null after init(): a missing extra becomes an empty list.
     */
    private List<ImageBean> images;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_detail;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void init() {
        immersion(R.color.transparent, false);
        // The extra is cast without a check, so it must hold ImageBean items.
        images = (List<ImageBean>) getIntent().getSerializableExtra("images");
        if (images == null) {
            images = new ArrayList<>();
        }
        mBinding.vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a view matches
                // its page only when it is that same object.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Tapping any image closes the viewer.
                imageView.setOnClickListener(v -> finish());
                Glide.with(imageView).load(images.get(position).getUrl()).placeholder(R.drawable.ic_placeholder).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes exactly the view that instantiateItem added for this page.
                container.removeView((View) object);
            }
        });
        mBinding.vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // ViewPager clamps an out-of-range position into the list, so the label below reads
        // getCurrentItem() rather than the raw extra.
        mBinding.vp.setCurrentItem(position, false);
        showIndex(mBinding.vp.getCurrentItem());
    }

    private void showIndex(int position) {
        // The label counts from 1; for example, index 2 in a list of 5 shows "3/5".
        mBinding.tvIndex.setText((position + 1) + "/" + images.size());
    }
}
