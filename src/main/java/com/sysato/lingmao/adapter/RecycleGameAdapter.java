/*
 * Binds recycled-game entries (RecycleGameResult.CBean) in a paged list: a Glide icon, the game
 * name and a row of benefit words. The caller chooses the layout.
 */
package com.sysato.lingmao.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.RecycleGameResult;
import com.sysato.lingmao.util.Util;

import java.util.List;

public class RecycleGameAdapter extends BaseQuickAdapter<RecycleGameResult.CBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Any layout passed here must contain the game_icon, game_name and ll_benefit views, because
     * convert looks each one up.
     */
    public RecycleGameAdapter(int layoutResId, List<RecycleGameResult.CBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecycleGameResult.CBean item) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder);
        Glide.with(this.getContext()).load(item.getPic1()).apply(options).into((ImageView) helper.getView(R.id.game_icon));
        helper.setText(R.id.game_name, item.getGamename());
        LinearLayout env = helper.getView(R.id.ll_benefit);
        // The row is cleared first so a recycled view shows only this item's benefits; a null or
        // empty fuli leaves it empty.
        env.removeAllViews();
        if (item.getFuli() != null && item.getFuli().size() > 0) {
            for (int i = 0; i < item.getFuli().size(); i++) {
                Util.addBenefitWord(this.getContext(), i, item.getFuli().get(i), env);
            }
        }
    }
}
