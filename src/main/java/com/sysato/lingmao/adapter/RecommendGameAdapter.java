/*
 * Binds a GameBean to a recommend_game_item row with a Glide-loaded icon, the name, a description
 * line, a formatted score and a row of benefit words from fuli. Which description format is used
 * depends on whether h5 equals 1.
 */
package com.sysato.lingmao.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.GameBean;
import com.sysato.lingmao.util.Util;

import java.util.List;

public class RecommendGameAdapter extends BaseQuickAdapter<GameBean, BaseViewHolder> {
    public RecommendGameAdapter(List<GameBean> data) {
        super(R.layout.recommend_game_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameBean item) {
        ImageView imageView = helper.getView(R.id.game_item_sdv);
        Glide.with(this.getContext()).load(item.getPic1())
                .error(R.drawable.ic_placeholder)
                .into(imageView);
        helper.setText(R.id.tv_game_name, item.getGamename());

        // For h5 == 1, game_desc_h5 takes only the type and download count; any other value uses
        // game_desc, which also includes gamesize between them.
        if (item.getH5()==1){
            helper.setText(R.id.tv_introduce, String.format(getContext().getString(R.string.game_desc_h5),
                    item.getGametype(), item.getDownloadnum()));
        }else {
            helper.setText(R.id.tv_introduce, String.format(getContext().getString(R.string.game_desc),
                    item.getGametype(), item.getGamesize(), item.getDownloadnum()));
        }
        // The score fills the single slot in the game_score format.
        helper.setText(R.id.game_score, String.format(getContext().getString(R.string.game_score),item.getScoreavg()));

        LinearLayout env = helper.getView(R.id.ll_benefit);
        // The benefit row is cleared before it is refilled because rows are recycled; a null or
        // empty fuli leaves it empty.
        env.removeAllViews();
        if (item.getFuli() != null && item.getFuli().size() > 0) {
            for (int i = 0; i < item.getFuli().size(); i++) {
                Util.addBenefitWord(this.getContext(), i, item.getFuli().get(i), env);
            }
        }
    }
}
