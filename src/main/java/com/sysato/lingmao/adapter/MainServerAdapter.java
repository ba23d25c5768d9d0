/*
 * Binds a GameBean as a server-opening entry: icon, game name, server name and start time, plus a
 * tag label that is hidden when game_tag is empty.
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

public class MainServerAdapter extends BaseQuickAdapter<GameBean, BaseViewHolder> {
    public MainServerAdapter(List<GameBean> data) {
        super(R.layout.main_server_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameBean item) {
        ImageView game_icon = helper.getView(R.id.game_icon);
        Glide.with(this.getContext()).load(item.getPic1())
                .error(R.drawable.ic_placeholder)
                .into(game_icon);
        // start_time shows startTime, a space, then the home_text5 string, so a startTime X gives
        // "X <home_text5>". vip_text is hidden for a null or empty tag and shown again otherwise,
        // which keeps recycled cells correct.
        helper.setText(R.id.vip_text, item.getGame_tag()).setGone(R.id.vip_text, TextUtils.isEmpty(item.getGame_tag()))
                .setText(R.id.game_name, item.getGamename())
                .setText(R.id.start_number, item.getServername())
                .setText(R.id.start_time, item.getStartTime() + " " + getContext().getResources().getString(R.string.home_text5));
    }
}
