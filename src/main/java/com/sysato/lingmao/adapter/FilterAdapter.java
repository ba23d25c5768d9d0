/*
 * Binds a compact filtered-game row: the game name, an icon loaded through Glide, and the type
 * words as an intro line.
 */
package com.sysato.lingmao.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.FilterGameBean;

import java.util.List;

public class FilterAdapter extends BaseQuickAdapter<FilterGameBean.CBean, BaseViewHolder> {

    public FilterAdapter(int layoutResId, List<FilterGameBean.CBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterGameBean.CBean item) {
        FilterGameBean.CBean.GameinfoBean gameinfo = item.getGameinfo();
        helper.setText(R.id.tv_game_name, gameinfo.getGamename());

        ImageView gameItemSdv = helper.getView(R.id.game_item_sdv);
        // The same drawable serves as placeholder and error image, so a failed load looks the same
        // as one still in progress.
        RequestOptions options = new RequestOptions()
                .placeholder(getContext().getResources().getDrawable(R.drawable.ic_placeholder))
                .error(getContext().getResources().getDrawable(R.drawable.ic_placeholder));
        Glide.with(getContext()).load(gameinfo.getPic1()).apply(options).into(gameItemSdv);

        // A null typeword writes an empty intro instead of leaving text from the item this
        // recycled row showed before.
        if (gameinfo.getTypeword() != null) {
            helper.setText(R.id.game_intro, gameinfo.getTypeword());
        } else {
            helper.setText(R.id.game_intro, "");
        }
    }
}
