/*
 * Binds a GameBean to a main_type_game_item cell with a Glide-loaded icon, the name and a tag
 * label.
 */
package com.sysato.lingmao.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.GameBean;

import java.util.List;

public class MainTypeGameAdapter extends BaseQuickAdapter<GameBean, BaseViewHolder> {
    public MainTypeGameAdapter(List<GameBean> data) {
        super(R.layout.main_type_game_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameBean item) {
        ImageView imageView = helper.getView(R.id.game_icon);
        Glide.with(this.getContext()).load(item.getPic1())
                .error(R.drawable.ic_placeholder)
                .into(imageView);
        helper.setText(R.id.game_name, item.getGamename());
        // The label is hidden when game_tag is null or empty and shown otherwise, so a recycled
        // cell never keeps an old label.
        helper.setText(R.id.vip_text, item.getGame_tag()).setGone(R.id.vip_text, TextUtils.isEmpty(item.getGame_tag()));

    }
}
