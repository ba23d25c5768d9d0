/*
 * Shows a paged, pull-to-refresh list of trade listings that can be narrowed to one game name.
 * onCreate builds the adapter and views, then loads the first page. Scrolling to the end loads the
 * next page, pull-to-refresh clears the game filter and restarts at page one, and a game name
 * returned from DealGameFilterActivity restarts at page one for that game. All three paths go
 * through getDealList, which reads the shared page and gameName fields and advances page after
 * each successful response.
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
 * 交易商品列表，点击搜索框进入游戏筛选页
 */
public class DealGameActivity extends BaseActivity implements View.OnClickListener {
    private EditText editSearch;
    private TextView searchView;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private DealGameAdapter dealGameAdapter;

    private final String[] sortWay = new String[]{"0", "1", "2"}; // 0综合化、1价格、2上架时间
    /**
     * Only sortWay[index] is ever read, and index is not reassigned anywhere in this class, so
     * every request sends "0".
     */
    private int index = 0;
    private String gameName = "";//按游戏名筛选，空为全部
    /**
     * Next page to request. It starts at 1 and is reset to 1 by refresh and by a returned filter.
     * It grows only after a successful response, so a failed load retries the same page.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        APPUtil.settoolbar(getWindow(), this);
        // The adapter must exist before initViews, which attaches it to the RecyclerView and
        // registers its load-more listener.
        initObject();
        initViews();
        // The first load uses the default empty gameName, meaning all games, and page 1.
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
        // Load-more requests the current value of page, which the previous successful response has
        // already advanced.
        dealGameAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getDealList);
        refreshLayout.setOnRefreshListener(this::getDealList_refresh);
        // Tapping the search field opens the filter screen instead of taking typed input here. The
        // chosen game comes back through onActivityResult.
        editSearch.setOnClickListener(view -> filtrateGameInputListenerImpl());
    }

    private void filtrateGameInputListenerImpl() {
        startActivityForResult(new Intent(mContext, DealGameFilterActivity.class), DealGameFilterActivity.REQUEST_CODE);
    }

    /*
     * 注册控件点击事件入口
     *
     * */
    @Override
    public void onClick(View view) {
        // 隐藏虚拟键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // Only search_text leads anywhere, to DealRecordActivity through Util.skipWithLogin; any
        // other view just has the keyboard hidden.
        if (view.getId() == R.id.search_text) Util.skipWithLogin(mContext, DealRecordActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deal_game;
    }

    /*
     * 下拉刷新：清空游戏名筛选，从第一页重新加载
     *
     * */
    private void getDealList_refresh() {
        page = 1;
        gameName = "";
        getDealList();
    }

    private void getDealList() {
        NetWork.getInstance().requestDealList(
                gameName,
                MyApplication.id,
                sortWay[index],// "0", "1", "2"; 0综合化、1价格、2上架时间
                "0",// 固定0
                String.valueOf(page),//该值随着请求多次进行叠加；（第一次请求page=1，第二次请求page=2，）
                new ResultCallback<DealBean>() {

                    @Override
                    public void onError(Request request, Exception e) {
                        // Both the load-more footer and the refresh spinner are reset so that
                        // either trigger can be used again to retry.
                        dealGameAdapter.getLoadMoreModule().loadMoreFail();
                        refreshLayout.setRefreshing(false);
                        LogUtils.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(DealBean dealBean) {
                        refreshLayout.setRefreshing(false);
                        // A code in A above zero counts as success. Anything else marks load-more
                        // as failed and leaves page unchanged.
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
                            // On page 1 the whole response replaces the list, so a refresh or a
                            // new filter drops old rows. Later pages append only the deduplicated
                            // items. A page made up entirely of duplicates adds nothing but still
                            // advances page.
                            if (page == 1)
                                dealGameAdapter.setNewInstance(dealBean.getC().getLists());
                            else if (listsBeans.size() != 0)
                                dealGameAdapter.addData(listsBeans);
                            page += 1;
                            // Example: now_page 3 with total_page 3 ends load-more, so no further
                            // request fires. now_page 2 with total_page 3 lets the next scroll
                            // request page 3.
                            if (dealBean.getC().getNow_page() >= dealBean.getC().getTotal_page()) dealGameAdapter.getLoadMoreModule().loadMoreEnd();
                            else dealGameAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            dealGameAdapter.getLoadMoreModule().loadMoreFail();
                            LogUtils.e("获取商品列表返回数据失败");
                        }
                    }
                });
    }

    /*
     *  筛选页返回游戏名后从第一页重新加载
     * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not requestCode. The filter screen sets RESULT_CODE together
        // with a "gameName" extra.
        if (resultCode == DealGameFilterActivity.RESULT_CODE) {
            gameName = data.getStringExtra("gameName");
            page = 1;
            getDealList();
        }
    }
}
