/*
 * Shows a ranked game list: the top three games sit in a header view and the rest fill a paged
 * RecyclerView below it. The arguments pick the starting hot flag and the starting tab. A tab
 * change, the switch button, pull-to-refresh and load-more all lead to getData, which requests the
 * page number held in page for the selected tab and hot flag. Its callback fills the header on
 * page 1, appends rows on later pages, advances page, and tells the load-more module whether more
 * pages exist. The selected tab, mapped through editionCode, also decides whether games are
 * flagged and opened as H5.
 */
package com.sysato.lingmao.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.sysato.lingmao.R;
import com.sysato.lingmao.base.BaseFragment;
import com.sysato.lingmao.databinding.FragmentRankBinding;
import com.sysato.lingmao.databinding.LayoutRankTopBinding;
import com.sysato.lingmao.domain.AllGameResult;
import com.sysato.lingmao.domain.GameBean;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.LogUtils;
import com.sysato.lingmao.util.Util;

import okhttp3.Request;

public class RankFragment extends BaseFragment<FragmentRankBinding> {

    /**
     * Next page number to request. Every reload path resets it to 1, and each non-null response
     * increments it, so after page 1 loads it holds 2.
     */
    private int page = 1;

    /**
     * Holds the games after the top three. It is created in initRv, so nothing may use it before
     * init has called initRv.
     */
    private RankAdapter gameAdapter;

    /**
     * Binding for the header view inflated in initRv. Each first-page response replaces its game
     * list.
     */
    private LayoutRankTopBinding topBinding;

    /**
     * Packs the hot flag and a tab index into the arguments. init reads them back, with defaults
     * of true and 0 when they are absent.
     */
    public static RankFragment newInstance(boolean isHot, int edition) {

        Bundle bundle = new Bundle();
        bundle.putBoolean("isHot", isHot);
        bundle.putInt("edition", edition);
        RankFragment fragment = new RankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank;
    }

    @Override
    protected void init() {
        mBinding.navigation.setFinish(getAttachActivity());
        mBinding.setIsHot(getArguments().getBoolean("isHot", true));
        // initTab must run before initRv, because initRv reads the selected tab position to set
        // the header's H5 flag.
        initTab();
        initRv();
        getData();

        // Toggling the hot flag starts over: page goes back to 1 and the list is emptied before
        // the first page of the other mode is requested.
        mBinding.tvSwitch.setOnClickListener(v -> {
            mBinding.setIsHot(!mBinding.getIsHot());
            page = 1;
            gameAdapter.setNewInstance(null);
            getData();
        });
    }

    private void initTab() {
        // The stored edition is used as a tab index. The tab is selected before the listener is
        // attached, so this selection does not call getData while gameAdapter is still null.
        mBinding.tab.getTabAt(getArguments().getInt("edition", 0)).select();

        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Each newly selected tab clears the list and reloads from page 1. Reselecting the
            // current tab does nothing.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                page = 1;
                gameAdapter.setNewInstance(null);
                getData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initRv() {
        // Inflated against the RecyclerView's parent with attachToRoot false, so layout params
        // resolve without attaching the view. It is later added as the adapter header.
        View view = getLayoutInflater().inflate(R.layout.layout_rank_top, (ViewGroup) mBinding.rv.getParent(), false);
        topBinding = DataBindingUtil.bind(view);
        // The tab position indexes editionCode, and a code of 2 sets the H5 flag. The same test
        // recurs in the click handler and in getData.
        topBinding.setIsH5(editionCode[mBinding.tab.getSelectedTabPosition()] == 2);

        gameAdapter = new RankAdapter();
        // Load-more just calls getData, which requests whatever page holds, so page must already
        // point at the next page.
        gameAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            LogUtils.e("load more");
            getData();
        });

        gameAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Util.skipGame(getAttachActivity(), gameAdapter.getItem(position).getId(), editionCode[mBinding.tab.getSelectedTabPosition()] == 2);
        });

        // Refresh keeps the current rows until the response arrives. Load-more is disabled
        // meanwhile so reaching the bottom cannot request another page during the reload, and both
        // callbacks turn it back on.
        mBinding.refresh.setOnRefreshListener(() -> {
            page = 1;
            gameAdapter.getLoadMoreModule().setEnableLoadMore(false);
            getData();
        });

        mBinding.rv.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mBinding.rv.setAdapter(gameAdapter);
    }

    private void getData() {
        NetWork.getInstance().getRankData(editionCode[mBinding.tab.getSelectedTabPosition()], mBinding.getIsHot(), page, new ResultCallback<AllGameResult>() {
            @Override
            public void onError(Request request, Exception e) {
                mBinding.refresh.setRefreshing(false);
                gameAdapter.getLoadMoreModule().loadMoreFail();
                LogUtils.e(e.getLocalizedMessage());
                gameAdapter.getLoadMoreModule().setEnableLoadMore(true);
            }

            @Override
            public void onResponse(AllGameResult response) {
                gameAdapter.getLoadMoreModule().setEnableLoadMore(true);
                mBinding.refresh.setRefreshing(false);
                // A null response counts as a failed load and does not advance page.
                if (response == null) {
                    gameAdapter.getLoadMoreModule().loadMoreFail();
                    return;
                }

                // A later page may come without a list; the check below treats it as empty.
                if (response.getLists() != null) {
                    for (GameBean bean : response.getLists()) {
                        // Tags every game with the current tab's H5 flag (1 or 0). convert reads
                        // this flag to pick the button text and the tag badge.
                        bean.setH5(editionCode[mBinding.tab.getSelectedTabPosition()] == 2 ? 1 : 0);
                    }
                }

                // A page-1 response replaces the header list, the adapter data and the header
                // view. This covers the first load, refreshes, tab changes and mode switches
                // alike.
                if (page == 1) {
                    topBinding.setIsH5(editionCode[mBinding.tab.getSelectedTabPosition()] == 2);

                    // The first three games go to the header; pad so the header always has three
                    if (response.getLists().size() > 3) {
                        // With 10 games, the header gets the full list and the adapter gets
                        // indices 3 to 9, which is seven rows. subList is a view over the response
                        // list.
                        topBinding.setGameList(response.getLists());
                        gameAdapter.setNewInstance(response.getLists().subList(3, response.getLists().size()));
                    } else {
                        // With 2 games, one empty GameBean is appended so the header binds three
                        // entries. With exactly 3, nothing is added and the adapter is left empty.
                        for (int i = response.getLists().size(); i < 3; i++) {
                            response.getLists().add(new GameBean());
                        }
                        topBinding.setGameList(response.getLists());
                        gameAdapter.setNewInstance(null);
                    }
                    // Set again on every first-page response, including refreshes.
                    gameAdapter.setHeaderView(topBinding.getRoot());
                } else {
                    // An empty or missing later page adds no rows, but page still advances below.
                    if (response.getLists() == null || response.getLists().size() == 0) {

                    } else {
                        gameAdapter.addData(response.getLists());
                    }
                }
                page++;
                // Once the server's current page reaches its total, load-more shows its end state.
                // Otherwise it is marked complete so the next scroll to the bottom can fire again.
                if (response.getNow_page() >= response.getTotal_page()) {
                    gameAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    gameAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }


    /**
     * An inner class, so convert can reach the fragment's context. Implementing LoadMoreModule is
     * what gives the adapter the load-more module used above.
     */
    class RankAdapter extends BaseQuickAdapter<GameBean, BaseViewHolder> implements LoadMoreModule {

        public RankAdapter() {
            super(R.layout.item_rank);
        }

        @Override
        protected void convert(BaseViewHolder helper, GameBean item) {
            helper.setText(R.id.tv_game_name, item.getGamename())
                    .setText(R.id.tv_rank, String.valueOf(helper.getAdapterPosition() + 3));
            ImageView imageView = helper.getView(R.id.game_item_sdv);
            // The same placeholder shows while the image loads and when loading fails.
            RequestOptions options = new RequestOptions().placeholder(getContext().getResources().getDrawable(R.drawable.ic_placeholder))
                    .error(getContext().getResources().getDrawable(R.drawable.ic_placeholder));
            Glide.with(getContext()).load(item.getPic1()).apply(options).into(imageView);

            // The discount badge shows only for a non-empty box discount. Rows are recycled, so
            // both branches set the visibility explicitly.
            if (item.getBox_discount() == null || "".equals(item.getBox_discount())) {
                helper.setGone(R.id.game_item_discount, true);
            } else {
                helper.setText(R.id.game_item_discount, item.getBox_discount())
                        .setGone(R.id.game_item_discount, false);
            }
            if (item.getTypeword() != null) {
                helper.setText(R.id.game_intro, item.getTypeword());
            } else {
                helper.setText(R.id.game_intro, "");
            }

            // For H5 games the same badge view is reused for game_tag, overriding the discount
            // state set above, and it is hidden when the tag is empty.
            if (item.getH5() == 1) {
                helper.setText(R.id.tv_download, R.string.start);
                helper.setGone(R.id.game_item_discount, TextUtils.isEmpty(item.getGame_tag()))
                        .setText(R.id.game_item_discount, item.getGame_tag());
            } else {
                helper.setText(R.id.tv_download, R.string.download);
            }

            LinearLayout benefitLayout = helper.getView(R.id.ll_benefit);
            // Cleared first because a recycled row still holds the benefit views of the game it
            // showed before.
            benefitLayout.removeAllViews();
            if (item.getFuli() != null && item.getFuli().size() > 0) {
                for (int i = 0; i < item.getFuli().size(); i++) {
                    Util.addBenefitWord(getContext(), i, item.getFuli().get(i), benefitLayout);
                }
            }
        }
    }
}
