/*
 * Binds each GameBean in a paged list to an item_hall_game_video row: name, cover image,
 * first-payment text, a tag row and a benefit row. Rows are recycled, so both tag containers are
 * emptied before they are refilled and no tags from an earlier item stay behind. The tag row is
 * built from the space-separated words of typeword, followed by gamesize when that is set. When
 * the adapter is attached to a RecyclerView, it adds a scroll listener that calls
 * GSYVideoManager.releaseAllVideos on every scroll-state change.
 */
package com.sysato.lingmao.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.GameBean;
import com.sysato.lingmao.util.Util;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HallVideoGameAdapter extends BaseQuickAdapter<GameBean, BaseViewHolder> implements LoadMoreModule {
    public HallVideoGameAdapter() {
        super(R.layout.item_hall_game_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameBean item) {
        helper.setText(R.id.tv_game_name, item.getGamename());
        ImageView game_icon = helper.getView(R.id.game_item_sdv);
        TextView youhui = helper.getView(R.id.tvDiscount);
        // A null or empty firstpay becomes "" so that length() cannot fail; text longer than four
        // characters drops to 12sp, so a five-character value gets 12sp and a two-character one
        // gets 13sp.
        String firstpay = TextUtils.isEmpty(item.getFirstpay()) ? "" : item.getFirstpay();
        youhui.setTextSize(firstpay.length() > 4 ? 12 : 13);
        youhui.setText(firstpay);
        // The same placeholder shows while the image loads and again if loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder);
        Glide.with(this.getContext()).load(item.getPic1()).apply(options).into(game_icon);
        // Copied into an ArrayList because Arrays.asList is fixed-size and the add below would
        // throw. Any exception, such as a null typeword, is caught and empties the tag row, so the
        // benefit row is still bound.
        try {List<String> tags = new ArrayList<>(Arrays.asList(item.getTypeword().split(" ")));
            if (!TextUtils.isEmpty(item.getGamesize())){
                tags.add(item.getGamesize());
            }
            LinearLayout env = helper.getView(R.id.llTag1);
            env.removeAllViews();
            // Tags are added in list order, typeword words first and then the size; for example,
            // typeword "RPG Card" with gamesize "1.2G" gives three tags at indexes 0, 1 and 2.
            for (int i = 0; i < tags.size(); i++) {
                Util.addTag1(getContext(), i, tags.get(i),9 ,env);
            }
        }catch (Exception e){
            ((LinearLayout) helper.getView(R.id.llTag1)).removeAllViews();
            e.printStackTrace();
        }

        LinearLayout env = helper.getView(R.id.ll_benefit);
        // A null or empty fuli list leaves the cleared row empty, so a recycled row never keeps
        // another game's benefits.
        env.removeAllViews();
        if (item.getFuli() != null && item.getFuli().size() > 0) {
            for (int i = 0; i < item.getFuli().size(); i++) {
                Util.addTag2(getContext(), i, item.getFuli().get(i),9,env);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Each attach adds one more listener, and this class never removes one.
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滑动时释放所有视频播放器
                GSYVideoManager.releaseAllVideos();
            }
        });
    }
}
