package com.sysato.lingmao.fragment;

import android.os.Bundle;

import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.HallTypeAdapter;
import com.sysato.lingmao.adapter.HallVideoGameAdapter;
import com.sysato.lingmao.base.BaseFragment;
import com.sysato.lingmao.databinding.FragmentGameHallNewBinding;
import com.sysato.lingmao.domain.AllGameResult;
import com.sysato.lingmao.domain.GameTypeResult;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.Util;

import java.util.List;

import okhttp3.Request;

/**
 * 游戏大厅: the categories of getGameTypeAll on the left and, on the right, the games of the chosen
 * category page by page.
 */
public class GameHallFragmentNew extends BaseFragment<FragmentGameHallNewBinding> {

    private String gameType;
    private int edition;
    private int page = 1;
    private HallTypeAdapter typeAdapter;
    private HallVideoGameAdapter gameAdapter;

    /**
     * gameType is the category shown first ("全部游戏" for all); edition indexes editionCode, whose
     * value 2 is the H5 edition.
     */
    public static GameHallFragmentNew newInstance(String gameType, int edition) {
        Bundle bundle = new Bundle();
        bundle.putString("gameType", gameType);
        bundle.putInt("edition", edition);
        GameHallFragmentNew fragment = new GameHallFragmentNew();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_hall_new;
    }

    @Override
    protected void init() {
        // A category asked for by doHomeCheck before the view existed is kept over the argument.
        if (gameType == null) {
            gameType = getArguments().getString("gameType", "全部游戏");
        }
        edition = getArguments().getInt("edition", 0);

        typeAdapter = new HallTypeAdapter();
        mBinding.rvType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> doHomeCheck(typeAdapter.getItem(position).getName()));

        gameAdapter = new HallVideoGameAdapter();
        mBinding.rvGame.setAdapter(gameAdapter);
        gameAdapter.setEmptyView(R.layout.layout_empty);
        gameAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getGameData);
        gameAdapter.setOnItemClickListener((adapter, view, position) ->
                Util.skipGame(getAttachActivity(), gameAdapter.getItem(position).getId(), editionCode[edition] == 2));
        mBinding.refresh.setOnRefreshListener(() -> {
            page = 1;
            getGameData();
        });

        getTypeData();
    }

    /**
     * Shows the category named gameType: MainActivity calls it when the home page's type grid posts
     * EventType.JumpHall. Before the view exists the name is only kept for init.
     */
    public void doHomeCheck(String gameType) {
        this.gameType = gameType;
        if (typeAdapter == null) {
            return;
        }
        selectType();
        page = 1;
        getGameData();
    }

    /**
     * Highlights the category whose name is gameType; a name that is not in the list leaves the
     * highlight as it is.
     */
    private void selectType() {
        List<GameTypeResult.CBean> types = typeAdapter.getData();
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).getName().equals(gameType)) {
                typeAdapter.select(i);
                return;
            }
        }
    }

    private void getTypeData() {
        NetWork.getInstance().getGameTypeAll(new ResultCallback<GameTypeResult>() {
            @Override
            public void onError(Request request, Exception e) {
                log(e.getLocalizedMessage());
                getGameData();
            }

            @Override
            public void onResponse(GameTypeResult response) {
                if (response != null && "1".equals(response.getA()) && response.getC() != null) {
                    typeAdapter.setNewInstance(response.getC());
                    selectType();
                }
                getGameData();
            }
        });
    }

    /**
     * Page 1 replaces the list and later pages are appended; a failed page is asked for again by
     * the next load-more.
     */
    private void getGameData() {
        String type = gameType;
        NetWork.getInstance().getHallGameList(type, editionCode[edition], page, new ResultCallback<AllGameResult>() {
            @Override
            public void onError(Request request, Exception e) {
                mBinding.refresh.setRefreshing(false);
                gameAdapter.getLoadMoreModule().loadMoreFail();
                log(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(AllGameResult response) {
                mBinding.refresh.setRefreshing(false);
                // An answer for a category that is no longer shown is dropped.
                if (response == null || !type.equals(gameType)) {
                    return;
                }
                if (page == 1) {
                    gameAdapter.setNewInstance(response.getLists());
                } else {
                    gameAdapter.addData(response.getLists());
                }
                page++;
                if (response.getNow_page() >= response.getTotal_page()) {
                    gameAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    gameAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }
}
