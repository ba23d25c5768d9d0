/*
 * Binds GameBean items to one of two layouts, picked by the type each item reports. Type 1 uses
 * item_hall_game_top and type 0 uses item_home_game. Both types go through the same steps in
 * convert: name, icon, first-payment text, a tag row built from typeword and gamesize, and a
 * benefit row from fuli. Type-1 rows also load a banner from pic4 into R.id.banner.
 */
package com.sysato.lingmao.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.GameBean;
import com.sysato.lingmao.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeGameAdapter extends BaseMultiItemQuickAdapter<GameBean, BaseViewHolder> implements LoadMoreModule {
    private boolean showScore = false;

    public HomeGameAdapter() {
        super();
        addItemType(1, R.layout.item_hall_game_top);
        addItemType(0, R.layout.item_home_game);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameBean item) {
        helper.setText(R.id.tv_game_name, item.getGamename());
        ImageView game_icon = helper.getView(R.id.game_item_sdv);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder);
        Glide.with(getContext()).load(item.getPic1()).apply(options).into(game_icon);
        helper.setGone(R.id.game_item_discount, TextUtils.isEmpty(item.getGame_tag())).setText(R.id.game_item_discount, item.getGame_tag());
        helper.setGone(R.id.game_item_discount, true).setGone(R.id.tv_score, true);
        // A null firstpay becomes "" so that length() is safe; more than four characters gives
        // 15sp, otherwise 16sp (a five-character value gets 15sp).
        String firstpay = TextUtils.isEmpty(item.getFirstpay()) ? "" : item.getFirstpay();
        TextView textView = helper.getView(R.id.tv_download);
        textView.setTextSize(firstpay.length() > 4 ? 15 : 16);
        helper.setText(R.id.tv_download, !TextUtils.isEmpty(item.getFirstpay()) ? item.getFirstpay() : "");
        // split needs a non-null typeword; a null one throws out of convert, since no try block
        // surrounds this step. The copy into an ArrayList allows the add below.
        List<String> tags = new ArrayList<>(Arrays.asList(item.getTypeword().split(" ")));
        if (!TextUtils.isEmpty(item.getGamesize())) {
            tags.add(item.getGamesize());
        }
        LinearLayout env = helper.getView(R.id.llTag1);
        // Both rows are cleared before they are refilled because row views are recycled between
        // items.
        env.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            Util.addTag1(env.getContext(), i, tags.get(i), env);
        }
        LinearLayout llb = helper.getView(R.id.ll_benefit);
        llb.removeAllViews();
        if (item.getFuli() != null && item.getFuli().size() > 0) {
            for (int i = 0; i < item.getFuli().size(); i++) {
                Util.addTag2(llb.getContext(), i, item.getFuli().get(i), llb);
            }
        }
        // Only type-1 rows carry the banner view, so type-0 rows skip the lookup; the banner uses
        // the same placeholder options as the icon.
        if (helper.getItemViewType() == 1) {
            ImageView game_banner = helper.getView(R.id.banner);
            Glide.with(this.getContext()).load(item.getPic4())
                    .apply(options).into(game_banner);
        }
    }

    public void setShowScore(boolean showScore) {
        this.showScore = showScore;
    }
}
