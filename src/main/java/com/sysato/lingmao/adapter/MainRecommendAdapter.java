/*
 * Shows groups of games, one List<GameBean> per row, each bound into an inner RecommendGameAdapter
 * on the row's RecyclerView. Tapping an inner game opens it through Util.skipGame with its id as
 * text and whether h5 equals 1.
 */
package com.sysato.lingmao.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.GameBean;
import com.sysato.lingmao.util.Util;

import java.util.List;

public class MainRecommendAdapter extends BaseQuickAdapter<List<GameBean>, BaseViewHolder> {
    public MainRecommendAdapter(List<List<GameBean>> data) {
        super(R.layout.weekhot_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<GameBean> item) {
        RecyclerView lv = helper.getView(R.id.list);
        // A new inner adapter is built on every bind. The click lambda captures this group's list,
        // so position1 indexes into that group; tapping the third game reads item.get(2).
        RecommendGameAdapter gameAdapter = new RecommendGameAdapter(item);
        gameAdapter.setOnItemClickListener((adapter, view, position1) -> {
            Util.skipGame(getContext(),
                    item.get(position1).getId() + "",
                    item.get(position1).getH5() == 1);}
        );
        lv.setAdapter(gameAdapter);
        // The bottom view is visible only for the last group; a recycled row hides it again.
        if (getData().size() - 1 == helper.getAdapterPosition()) {
            helper.getView(R.id.view).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.view).setVisibility(View.GONE);
        }
    }
}
