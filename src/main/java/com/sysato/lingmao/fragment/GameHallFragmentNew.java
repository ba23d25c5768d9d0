package com.sysato.lingmao.fragment;

import android.os.Bundle;

import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.HallTypeAdapter;
import com.sysato.lingmao.adapter.HallVideoGameAdapter;
import com.sysato.lingmao.base.BaseFragment;
import com.sysato.lingmao.databinding.FragmentGameHallNewBinding;
import com.sysato.lingmao.domain.GameTypeResult;
import com.sysato.lingmao.domain.LookupGameResult;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.Util;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 游戏大厅: the categories of getGameTypeAll on the left and the games of the chosen category on the
 * right, searched by category with an empty name as the search page does for a category tap.
 */
public class GameHallFragmentNew extends BaseFragment<FragmentGameHallNewBinding> {

    private String gameType;
    private int edition;
    private HallTypeAdapter typeAdapter;
    private HallVideoGameAdapter gameAdapter;

    /**
     * gameType is the category shown first ("全部游戏" for all); edition indexes editionCode, whose
     * value 2 opens the games as H5 games.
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
        gameAdapter.setOnItemClickListener((adapter, view, position) ->
                Util.skipGame(getAttachActivity(), gameAdapter.getItem(position).getId(), editionCode[edition] == 2));
        mBinding.refresh.setOnRefreshListener(this::getGameData);

        getTypeData();
    }

    /**
     * Shows the category named gameType: MainActivity calls it when the home page's type grid posts
     * EventType.JumpHall. Before the view exists the name is only kept for init.
     */
    public void doHomeCheck(String gameType) {
        this.gameType = gameType;
        if (mBinding == null || typeAdapter == null) {
            return;
        }
        selectType();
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

    private void getGameData() {
        // An empty name lists every game of the category, the whole list for "全部游戏".
        NetWork.getInstance().requestSearchUrl1(gameType, "", new ResultCallback<List<LookupGameResult>>() {
            @Override
            public void onError(Request request, Exception e) {
                mBinding.refresh.setRefreshing(false);
                log(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(List<LookupGameResult> response) {
                mBinding.refresh.setRefreshing(false);
                gameAdapter.setNewInstance(response == null ? null : new ArrayList<>(response));
            }
        });
    }
}
