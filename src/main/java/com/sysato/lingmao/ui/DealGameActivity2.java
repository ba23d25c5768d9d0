/*
 * Shows the paged trade listings for a single game whose name arrives in the "gameName" intent
 * extra. onCreate builds the adapter and views, stores the name and loads page one. Load-more and
 * pull-to-refresh both go through getDealList, which reads the shared page and gameName fields and
 * advances page after each successful response. gameName is assigned only in onCreate, so the game
 * shown stays the same for the life of this activity.
 */
package com.sysato.lingmao.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.DealGameAdapter;
import com.sysato.lingmao.domain.DealBean;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.APPUtil;
import com.sysato.lingmao.util.LogUtils;
import com.sysato.lingmao.util.MyApplication;
import com.sysato.lingmao.util.Util;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 按传入的游戏名显示交易商品列表
 */
public class DealGameActivity2 extends BaseActivity implements View.OnClickListener {
    private EditText editSearch;
    private TextView searchView;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private DealGameAdapter dealGameAdapter;

    private final String[] sortWay = new String[]{"0", "1", "2"}; // 0综合化、1价格、2上架时间
    /**
     * index is not reassigned anywhere in this class, so sortWay[index] is always "0".
     */
    private int index = 0;
    private String gameName = "";//按游戏名筛选，空为全部
    /**
     * Next page to request. Refresh resets it to 1, and only a successful response increments it,
     * so a failed load retries the same page.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        APPUtil.settoolbar(getWindow(), this);

        initObject();
        initViews();
        // Set after initViews but before the first request, so getDealList sends whatever this
        // extra holds in place of the empty default.
        gameName = getIntent().getStringExtra("gameName");
        page = 1;
        getDealList();
    }

    private void initObject() {
        dealGameAdapter = new DealGameAdapter(R.layout.game_item_new, new ArrayList<>());
        // Only a non-null listing opens the detail screen, keyed by its id in the "id" extra.
        dealGameAdapter.setOnItemClickListener((adapter, view, position) -> {
            DealBean.CBean.ListsBean listsBean = dealGameAdapter.getItem(position);
            if (listsBean != null) {
                Intent intent = new Intent(mContext, DealDetailActivity2.class);
                intent.putExtra("id", listsBean.getId());
                startActivity(intent);
            }
        });

    }

    private void initViews() {
        findViewById(R.id.imBack).setOnClickListener(v -> finish());
        refreshLayout = findViewById(R.id.refresh_layout);
        editSearch = findViewById(R.id.edit_search_game_name);
        searchView = findViewById(R.id.search_text);
        searchView.setOnClickListener(this);
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(dealGameAdapter);
        // Load-more requests the current page, which the previous successful response has already
        // advanced.
        dealGameAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getDealList);
        // Refresh resets to page 1 and to the game passed in, so after a pull the list still shows
        // only that game.
        refreshLayout.setOnRefreshListener(this::getDealList_refresh);
    }

    private void filtrateGameInputListenerImpl() {
        startActivityForResult(new Intent(mContext, DealGameFilterActivity.class), DealGameFilterActivity.REQUEST_CODE);
    }

    @Override
    public void onClick(View view) {
        // 隐藏虚拟键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        // Only search_text leads anywhere, to DealRecordActivity through Util.skipWithLogin; other
        // views just have the keyboard hidden.
        if (view.getId() == R.id.search_text) Util.skipWithLogin(mContext, DealRecordActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deal_game2;
    }

    private void getDealList_refresh() {
        // Resetting to 1 makes the next response replace the whole list instead of appending to
        // it.
        page = 1;
        getDealList();
    }

    private void getDealList() {
        NetWork.getInstance().requestDealList(
                gameName,
                MyApplication.id,
                sortWay[index],// "0", "1", "2"; 0综合化、1价格、2上架时间
                "0",// 固定0
                String.valueOf(page),//该值随着请求多次进行叠加；（第一次请求page=1，第二次请求page=2）
                new ResultCallback<DealBean>() {

                    @Override
                    public void onError(Request request, Exception e) {
                        // Both the load-more footer and the refresh spinner are reset so that
                        // either trigger can retry.
                        dealGameAdapter.getLoadMoreModule().loadMoreFail();
                        refreshLayout.setRefreshing(false);
                        LogUtils.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(DealBean dealBean) {
                        refreshLayout.setRefreshing(false);

                        // A code in A above zero counts as success. Anything else marks load-more
                        // failed and leaves page unchanged.
                        if (Integer.parseInt(dealBean.getA()) > 0) {
                            // 只追加列表中还没有的商品
                            List<DealBean.CBean.ListsBean> listsBeans = new ArrayList<>();
                            for (int i = 0; i < dealBean.getC().getLists().size(); i++) {
                                boolean exists = false;
                                for (int j = 0; j < dealGameAdapter.getData().size(); j++) {
                                    if (dealBean.getC().getLists().get(i).getId().equals(dealGameAdapter.getData().get(j).getId())) {
                                        exists = true;
                                        break;
                                    }
                                }
                                if (!exists) listsBeans.add(dealBean.getC().getLists().get(i));
                            }
                            // Page 1 replaces the list with the full response. Later pages append
                            // only items whose id is not already shown. A page of all duplicates
                            // adds nothing but still advances page.
                            if (page == 1)
                                dealGameAdapter.setNewInstance(dealBean.getC().getLists());
                            else if (listsBeans.size() != 0)
                                dealGameAdapter.addData(listsBeans);
                            page += 1;
                            // Example: now_page 3 with total_page 3 ends load-more. now_page 2
                            // with total_page 3 lets the next scroll request page 3.
                            if (dealBean.getC().getNow_page() >= dealBean.getC().getTotal_page()) dealGameAdapter.getLoadMoreModule().loadMoreEnd();
                            else dealGameAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            dealGameAdapter.getLoadMoreModule().loadMoreFail();
                            LogUtils.e("获取商品列表返回数据失败");
                        }
                    }
                });
    }
}
