/*
 * Lays out pages, each a List<GameBean>, as cards in a strip. Every card holds its own inner list
 * of item_game rows, bound through data binding. A card's width is DimensionUtil.getWidth minus
 * 20dp, and its margins depend on its position among the pages.
 */
package com.sysato.lingmao.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.ItemGameBinding;
import com.sysato.lingmao.databinding.ItemHomePagerBinding;
import com.sysato.lingmao.domain.GameBean;
import com.sysato.lingmao.util.DimensionUtil;
import com.sysato.lingmao.util.Util;

import java.util.List;

public class HomePagerAdapter extends BaseQuickAdapter<List<GameBean>, BaseDataBindingHolder<ItemHomePagerBinding>> {
    public HomePagerAdapter() {
        super(R.layout.item_home_pager);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHomePagerBinding> helper, List<GameBean> item) {
        // For example, a width of 1080px and a margin of 60px give cards 1020px wide; every card
        // after the first gets leftMargin -60, and the last card gets rightMargin 60.
        int margin = Util.dpToPx(getContext(),20);
        int width = DimensionUtil.getWidth(getContext()) - margin;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        if(helper.getLayoutPosition()>0){
           params.leftMargin=-margin;
        }
        // Using >= size-1 means a lone card is treated as the last one and gets the right margin
        // but no left margin.
        if(helper.getLayoutPosition()>=getData().size()-1){
            params.rightMargin=margin;
        }
        helper.getDataBinding().bg.setLayoutParams(params);
        // A new inner adapter is built on every bind. Every row hides "more", and only the last
        // row of this page hides its line; in a three-game page, only row 2 does.
        BaseDataBindingAdapter<GameBean, ItemGameBinding> adapter = new BaseDataBindingAdapter<>(
                R.layout.item_game, item, (helper1, item1) -> {
            helper1.getDataBinding().setHideMore(true);
            helper1.getDataBinding().setHideLine(helper1.getLayoutPosition() == item.size() - 1);
        });
        helper.getDataBinding().rv.setAdapter(adapter);
        helper.getDataBinding().setData(item);
    }
}
