/*
 * Binds game lobby rows of two item types. Type 1 uses the top layout and also loads pic4 into a
 * banner; type 0 uses the plain layout. Every row gets its name, icon, tag badge, either a
 * download/start button or a score depending on showScore, an intro line that varies with the h5
 * flag, and benefit words. Load-more support comes from LoadMoreModule.
 */
package com.sysato.lingmao.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.GameBean;
import com.sysato.lingmao.util.Util;

/**
 * 游戏大厅游戏列表适配器
 */
public class HallGameAdapter extends BaseMultiItemQuickAdapter<GameBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * When true, the download button is hidden and the score shown in its place. setShowScore only
     * stores the flag; rows already bound change on their next bind.
     */
    private boolean showScore = false;

    public HallGameAdapter() {
        addItemType(1, R.layout.item_hall_game_top);
        addItemType(0, R.layout.item_hall_game);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameBean item) {
        helper.setText(R.id.tv_game_name, item.getGamename());

        ImageView logo = helper.getView(R.id.game_item_sdv);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder);
        Glide.with(getContext()).load(item.getPic1()).apply(options).into(logo);

        // setGone hides the badge when the tag is null or empty; the text is set either way.
        helper.setGone(R.id.game_item_discount, TextUtils.isEmpty(item.getGame_tag())).setText(R.id.game_item_discount, item.getGame_tag());
        //评分
        helper.setGone(R.id.tv_download, showScore).setGone(R.id.tv_score, !showScore).setText(R.id.tv_score, getContext().getString(R.string.game_score, item.getScoreavg()));
        // h5 equal to 1 gives a start label and an intro without game size; any other value gives
        // a download label and an intro that includes gamesize.
        if (item.getH5() == 1) {
            helper.setText(R.id.tv_download, R.string.start);
            helper.setText(R.id.game_intro, getContext().getString(R.string.game_desc_h5, item.getTypeword(), item.getDownloadnum()));
        } else {
            helper.setText(R.id.tv_download, R.string.download);
            helper.setText(R.id.game_intro, getContext().getString(R.string.game_desc, item.getTypeword(), item.getGamesize(), item.getDownloadnum()));
        }
        //福利
        LinearLayout ll = helper.getView(R.id.ll_benefit);
        // Emptied on every bind so benefit words from a recycled row are never appended to.
        ll.removeAllViews();
        if (item.getFuli() != null && item.getFuli().size() > 0) {
            for (int i = 0; i < item.getFuli().size(); i++) {
                Util.addBenefitWord(getContext(), i, item.getFuli().get(i), ll);
            }
        }
        // Only type-1 rows load pic4 into the banner, reusing the icon's placeholder options.
        if (helper.getItemViewType() == 1) {
            ImageView banner = helper.getView(R.id.banner);
            Glide.with(getContext())
                    .load(item.getPic4())
                    .apply(options)
                    .into(banner);
        }
    }

    public void setShowScore(boolean showScore) {
        this.showScore = showScore;
    }
}
