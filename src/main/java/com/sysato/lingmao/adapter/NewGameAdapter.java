/*
 * Renders a paged feed of NewGameListBean items that mixes date headers with game rows. Each
 * item's getType picks the provider: 1 selects TimeProvider with item_head_time, and 0 selects
 * GameProvider with item_game. When a holder is created, each provider attaches data binding to
 * the row view; convert then fetches that binding and sets the time or the game. Tapping a game
 * row opens it via Util.skipGame, always passing false for h5.
 */
package com.sysato.lingmao.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.ItemGameBinding;
import com.sysato.lingmao.databinding.ItemHeadTimeBinding;
import com.sysato.lingmao.domain.NewGameListBean;
import com.sysato.lingmao.util.Util;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class NewGameAdapter extends BaseProviderMultiAdapter<NewGameListBean> implements LoadMoreModule {
    public NewGameAdapter() {
        super();

        addItemProvider(new TimeProvider());
        addItemProvider(new GameProvider());
    }
    @Override
    protected int getItemType(@NotNull List<? extends NewGameListBean> list, int i) {
        return list.get(i).getType();
    }


    class TimeProvider extends BaseItemProvider<NewGameListBean> {
        @Override
        public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
            // The binding is created once per holder, so convert can fetch it with getBinding; if
            // it is missing, convert just skips the row.
            DataBindingUtil.bind(viewHolder.itemView);
        }

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, NewGameListBean data) {
            ItemHeadTimeBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
            if (binding != null) {
                binding.setTime(data.getTime());
                // executePendingBindings applies the time right away, so a recycled row does not
                // briefly show the previous value.
                binding.executePendingBindings();
            }
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_head_time;
        }
    }


    class GameProvider extends BaseItemProvider<NewGameListBean> {
        @Override
        public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
            DataBindingUtil.bind(viewHolder.itemView);
        }

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, NewGameListBean data) {
            // A game row's binding gets the nested GameBean, not the list item itself.
            ItemGameBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
            if (binding != null) {
                binding.setData(data.getGame());
                binding.executePendingBindings();
            }
        }

        @Override
        public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, NewGameListBean data, int position) {
            super.onClick(helper, view, data, position);
            // The id is turned into text by joining it to ""; false is passed whatever the game's
            // h5 value is.
            Util.skipGame(getContext(), data.getGame().getId()+"", false);
        }

        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_game;
        }
    }

}
