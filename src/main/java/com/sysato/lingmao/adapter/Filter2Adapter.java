/*
 * Binds filtered game rows: an icon loaded through Glide with one placeholder for both loading and
 * failure, the game name in two views, an optional tag badge, a row of type tags plus game size, a
 * row of benefit words, and a right-hand button carrying the first-pay text. Each tag row is
 * emptied before it is refilled, so recycled views never keep earlier entries.
 */
package com.sysato.lingmao.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.FilterGameBean;
import com.sysato.lingmao.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Filter2Adapter extends BaseQuickAdapter<FilterGameBean.CBean, BaseViewHolder> {

    public Filter2Adapter(List<FilterGameBean.CBean> data) {
        super(R.layout.game_lookup_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterGameBean.CBean item) {
        FilterGameBean.CBean.GameinfoBean gameinfo = item.getGameinfo();
        //设置图标
        ImageView gameItemSdv = helper.getView(R.id.game_item_sdv);
        RequestOptions options = new RequestOptions()
                .placeholder(getContext().getResources().getDrawable(R.drawable.ic_placeholder))
                .error(getContext().getResources().getDrawable(R.drawable.ic_placeholder));
        Glide.with(getContext()).load(gameinfo.getPic1()).apply(options).into(gameItemSdv);
        //游戏名
        helper.setText(R.id.tv_game_name, gameinfo.getGamename());
        helper.setText(R.id.game_name1, gameinfo.getGamename());
        //标签
        String tagstr = gameinfo.getGame_tag();
        // The badge's visibility is set on every bind, so a recycled row never keeps the previous
        // game's badge state.
        if (!"".equals(tagstr)) {
            helper.setText(R.id.game_item_discount, gameinfo.getGame_tag()).setVisible(R.id.game_item_discount, true);
        } else {
            helper.setVisible(R.id.game_item_discount, false);
        }

        // A null typeword makes split throw before removeAllViews, so the catch empties the tag
        // row; a recycled row never keeps the previous game's tags.
        try {
            // The split result is copied into an ArrayList because Arrays.asList is fixed-size and
            // add would throw. The size goes last, so a typeword of "A B" with size "1G" yields
            // three tags.
            List<String> tags = new ArrayList<>(Arrays.asList(gameinfo.getTypeword().split(" ")));
            if (!TextUtils.isEmpty(gameinfo.getGamesize())) {
                tags.add(gameinfo.getGamesize());
            }
            LinearLayout linearLayout = helper.getView(R.id.llTag1);

            linearLayout.removeAllViews();
            for (int i = 0; i < tags.size(); i++) {
                Util.addTag1(getContext(), i, tags.get(i), linearLayout);
            }
        } catch (Exception e) {
            ((LinearLayout) helper.getView(R.id.llTag1)).removeAllViews();
            e.printStackTrace();
        }

        LinearLayout tab_words = helper.getView(R.id.ll_benefit);
        // Cleared before the null and empty check, so a game with no benefits shows an empty row
        // rather than the last item's benefits.
        tab_words.removeAllViews();
        if (gameinfo.getFuli() != null && gameinfo.getFuli().size() != 0) {
            for (int i = 0; i < gameinfo.getFuli().size(); i++) {
                Util.addTag2(getContext(), i, gameinfo.getFuli().get(i), tab_words);
            }
        }

        //右侧按钮
        String firstpay = "";
        // firstpay falls back to an empty string, so the length check below never receives null.
        if (!TextUtils.isEmpty(gameinfo.getFirstpay())) {
            firstpay = gameinfo.getFirstpay();
        }
        TextView downText = helper.getView(R.id.tv_download);
        // Set on every bind so recycled rows reset: a five-character label gets 15sp, a
        // four-character one 16sp.
        if (firstpay.length() > 4) {
            downText.setTextSize(15f);
        } else {
            downText.setTextSize(16f);
        }
        helper.setText(R.id.tv_download, firstpay);
    }

}
