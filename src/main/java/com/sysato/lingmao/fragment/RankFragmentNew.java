/*
 * Shows one ranked game list: the top three games sit in a header and the rest fill a paged
 * RecyclerView, with a switch button toggling the hot flag. Every request uses ranking code 0, and
 * every game is treated as non-H5. The switch, pull-to-refresh and load-more all call getData with
 * the page number held in page. The callback fills the header on page 1, appends rows on later
 * pages, and stops paging once the list passes 20 rows.
 */
package com.sysato.lingmao.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.base.BaseFragment;
import com.sysato.lingmao.databinding.FragmentRankNewBinding;
import com.sysato.lingmao.databinding.LayoutRankTopNewBinding;
import com.sysato.lingmao.domain.AllGameResult;
import com.sysato.lingmao.domain.GameBean;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.LogUtils;
import com.sysato.lingmao.util.Util;

import okhttp3.Request;

public class RankFragmentNew extends BaseFragment<FragmentRankNewBinding> {

    /**
     * Next page to request. The switch and refresh reset it to 1, and it advances only while the
     * row cap is not exceeded.
     */
    private int page = 1;

    /**
     * Created in initRv; holds the games after the top three.
     */
    private RankAdapter gameAdapter;

    /**
     * Header binding. On each first-page response it gets the full response list, padded to at
     * least three games.
     */
    private LayoutRankTopNewBinding topBinding;

    /**
     * Stores the hot flag in the arguments; init reads it back with a default of true.
     */
    public static RankFragmentNew newInstance(boolean isHot, int edition) {

        Bundle bundle = new Bundle();
        bundle.putBoolean("isHot", isHot);
        bundle.putInt("edition", edition);
        RankFragmentNew fragment = new RankFragmentNew();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank_new;
    }

    @Override
    protected void init() {
        mBinding.setIsHot(getArguments().getBoolean("isHot", true));
        initRv();
        getData();

        // Switching the hot flag empties the list and reloads from page 1.
        mBinding.tvSwitch.setOnClickListener(v -> {
            mBinding.setIsHot(!mBinding.getIsHot());
            page = 1;
            gameAdapter.setNewInstance(null);
            getData();
        });
    }

    private void initRv() {
        View view = getLayoutInflater().inflate(R.layout.layout_rank_top_new, (ViewGroup) mBinding.rv.getParent(), false);
        topBinding = DataBindingUtil.bind(view);
        // H5 is fixed off here for the header, and in getData for every game.
        topBinding.setIsH5(false);

        gameAdapter = new RankAdapter();
        // Load-more calls getData, which requests the page already stored in page.
        gameAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            LogUtils.e("load more");
            getData();
        });

        gameAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Util.skipGame(getAttachActivity(), gameAdapter.getItem(position).getId(), false);
        });

        // Load-more stays disabled during a refresh until one of the callbacks re-enables it.
        mBinding.refresh.setOnRefreshListener(() -> {
            page = 1;
            gameAdapter.getLoadMoreModule().setEnableLoadMore(false);
            getData();
        });

        mBinding.rv.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mBinding.rv.setAdapter(gameAdapter);
    }

    private void getData() {
        // Ranking code 0 is fixed, so only the hot flag and the page number vary between requests.
        NetWork.getInstance().getRankData(0, mBinding.getIsHot(), page, new ResultCallback<AllGameResult>() {
            @Override
            public void onError(Request request, Exception e) {
                mBinding.refresh.setRefreshing(false);
                // A failure leaves page unchanged, so a retry requests the same page again.
                gameAdapter.getLoadMoreModule().loadMoreFail();
                LogUtils.e(e.getLocalizedMessage());
                gameAdapter.getLoadMoreModule().setEnableLoadMore(true);
            }

            @Override
            public void onResponse(AllGameResult response) {
                gameAdapter.getLoadMoreModule().setEnableLoadMore(true);
                mBinding.refresh.setRefreshing(false);
                if (response == null) {
                    gameAdapter.getLoadMoreModule().loadMoreFail();
                    return;
                }

                // A later page may come without a list; the check below treats it as empty.
                if (response.getLists() != null) {
                    for (GameBean bean : response.getLists()) {
                        // Every game is flagged non-H5, so item clicks and the header never treat
                        // it as H5.
                        bean.setH5(0);
                    }
                }

                if (page == 1) {
                    topBinding.setIsH5(false);

                    // The first three games go to the header; pad so the header always has three
                    if (response.getLists().size() > 3) {
                        // With 13 games, the header gets the full list and the adapter gets
                        // indices 3 to 12, which is ten rows.
                        topBinding.setGameList(response.getLists());
                        gameAdapter.setNewInstance(response.getLists().subList(3, response.getLists().size()));
                    } else {
                        // With fewer than three games, empty GameBean entries are appended until
                        // the header has three. With exactly 3, the adapter is left empty.
                        for (int i = response.getLists().size(); i < 3; i++) {
                            response.getLists().add(new GameBean());
                        }
                        topBinding.setGameList(response.getLists());
                        gameAdapter.setNewInstance(null);
                    }
                    // Set again on every first-page response, including refreshes.
                    gameAdapter.setHeaderView(topBinding.getRoot());
                } else {
                    // An empty or missing later page adds no rows.
                    if (response.getLists() == null || response.getLists().size() == 0) {

                    } else {
                        gameAdapter.addData(response.getLists());
                    }
                }

                // The list stops loading more once it holds more than 20 games
                if (gameAdapter.getData() == null || gameAdapter.getData().size() <= 20) {
                    // page advances, and the server's page count is checked, only while the row
                    // count is within the cap.
                    page++;
                    if (response.getNow_page() >= response.getTotal_page()) {
                        gameAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        gameAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } else {
                    // If each page brings 10 games: page 1 leaves 10 rows, and page 2 adds 10 for
                    // 20, which is still within the cap. Page 3 brings the total to 30, so paging
                    // ends here and page stays at 3.
                    gameAdapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }
        });
    }

    /**
     * An inner class, so convert can use the fragment's context. Implementing LoadMoreModule gives
     * the adapter the load-more module used in initRv and getData.
     */
    class RankAdapter extends BaseQuickAdapter<GameBean, BaseViewHolder> implements LoadMoreModule {

        public RankAdapter() {
            super(R.layout.item_rank_new);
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
        }
    }
}
