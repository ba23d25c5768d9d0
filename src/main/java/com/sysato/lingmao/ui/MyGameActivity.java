/*
 * Shows played games in a paged list. getData asks for the current page. The first answer replaces
 * the adapter's list, later ones append, and page goes up by one after each answer so the next
 * load-more fetches the following page. Tapping a row opens that game.
 */
package com.sysato.lingmao.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.BaseDataBindingAdapter;
import com.sysato.lingmao.databinding.ItemGameBinding;
import com.sysato.lingmao.domain.AllGameResult;
import com.sysato.lingmao.domain.GameBean;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.Util;
import com.sysato.lingmao.view.Navigation;

import okhttp3.Request;

public class MyGameActivity extends BaseActivity {

    private RecyclerView rv;
    private TabLayout tab;
    /**
     * Next page to request. A failed request leaves it unchanged, so a retry asks for the same
     * page.
     */
    private int page = 1;
    private BaseDataBindingAdapter<GameBean, ItemGameBinding> gameAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_game;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        getData();
    }

    private void initView() {
        Navigation navigation = findViewById(R.id.navigation);
        navigation.setFinish(this);
        tab = findViewById(R.id.tab);
        rv = findViewById(R.id.rv);

        initRV();
    }

    private void initRV() {
        gameAdapter = new BaseDataBindingAdapter<>(R.layout.item_game);
        rv.setAdapter(gameAdapter);
        gameAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> getData());
        // The clicked GameBean is read from the adapter's current data, so it matches what the row
        // shows.
        gameAdapter.setOnItemClickListener((adapter, view, position) -> Util.skipGame(mContext, gameAdapter.getData().get(position)));
        gameAdapter.setEmptyView(R.layout.layout_empty);
    }

    private void getData() {
        NetWork.getInstance().getPlayedGame(page, new ResultCallback<AllGameResult>() {
            @Override
            public void onError(Request request, Exception e) {
                gameAdapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onResponse(AllGameResult response) {
                if (page == 1) {
                    gameAdapter.setNewInstance(response.getLists());
                } else {
                    gameAdapter.addData(response.getLists());
                }
                page += 1;
                // Load-more ends when now_page reaches total_page, for example page 3 of 3.
                // Otherwise the module is told this load finished and may fire again.
                if (response.getNow_page() >= response.getTotal_page()) {
                    gameAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    gameAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }
}
