/*
 * Binds a GameBean to an item_home_cloud cell with a Glide-loaded icon, the name, the typeword
 * text and a tag label.
 */
package com.sysato.lingmao.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.GameBean;

public class HomeCloudAdapter extends BaseQuickAdapter<GameBean, BaseViewHolder> {
    public HomeCloudAdapter() {
        super(R.layout.item_home_cloud);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameBean item) {
        ImageView game_icon = helper.getView(R.id.game_icon);
        Glide.with(this.getContext()).load(item.getPic1())
                .error(R.drawable.ic_placeholder)
                .into(game_icon);
        // setGone hides vip_text when game_tag is null or empty and shows it otherwise, so a
        // recycled cell never keeps another game's label visible.
        helper.setText(R.id.vip_text, item.getGame_tag()).setGone(R.id.vip_text, TextUtils.isEmpty(item.getGame_tag()))
                .setText(R.id.start_number, item.getTypeword())
                .setText(R.id.game_name, item.getGamename());
    }
}
