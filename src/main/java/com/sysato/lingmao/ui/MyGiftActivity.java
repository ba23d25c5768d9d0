/*
 * Lists gift records for the user id held in MyApplication, page by page, with a copy button on
 * each row. initView builds the list before the first getData call because the answer is written
 * into listAdapter. The callback fails the load when getC() is null. Otherwise it replaces the
 * list on page 1, appends non-empty later pages and advances page. Tapping a row's btn_download
 * copies its card info.
 */
package com.sysato.lingmao.ui;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.MyGift;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.APPUtil;
import com.sysato.lingmao.util.MyApplication;
import com.sysato.lingmao.util.Util;
import com.sysato.lingmao.view.Navigation;

import java.util.List;

import okhttp3.Request;

//我的礼包
public class MyGiftActivity extends BaseActivity {
    private ListAdapter listAdapter;
    /**
     * Next page to request. It advances only after an answer with a non-null c part, so a failed
     * answer is retried at the same page.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        APPUtil.settoolbar(getWindow(), this);
    }

    private void initView() {
        Navigation navigation = findViewById(R.id.navigation);
        navigation.setFinish(this);
        initRv();
        getData();
    }

    private void initRv() {
        RecyclerView recyclerView = findViewById(R.id.mygift_rv);
        // Tells RecyclerView that item changes do not resize the list view itself.
        recyclerView.setHasFixedSize(true);
        listAdapter = new ListAdapter(null);
        // Registering btn_download is what lets the item-child click listener below fire for that
        // button.
        listAdapter.addChildClickViewIds(R.id.btn_download);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listAdapter);
        //点击复制按钮
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> Util.copyString(this, listAdapter.getItem(position).getCard_info()));
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> getData());
        listAdapter.setEmptyView(R.layout.layout_empty_gift);
    }

    private void getData() {
        NetWork.getInstance().getMygiftUrl(MyApplication.id, page, new ResultCallback<MyGift>() {
            @Override
            public void onError(Request request, Exception e) {
                listAdapter.getLoadMoreModule().loadMoreFail();
                netFailed(e);
            }

            @Override
            public void onResponse(MyGift response) {
                // A missing c part is treated as a failed load, which leaves page unchanged.
                if (response.getC() == null) {
                    listAdapter.getLoadMoreModule().loadMoreFail();
                    return;
                }
                // Page 1 replaces the list, so a fresh load never keeps older rows. Later pages
                // add only non-empty lists.
                if (page == 1) {
                    listAdapter.setNewInstance(response.getC().getLists());
                } else {
                    if (response.getC().getLists() != null && response.getC().getLists().size() > 0) {
                        listAdapter.addData(response.getC().getLists());
                    }
                }
                page += 1;
                // With now_page 2 of total_page 2, load-more ends. With 1 of 2 it completes and
                // can fire again.
                if (response.getC().getNow_page() >= response.getC().getTotal_page()) {
                    listAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    listAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_gift;
    }

    private class ListAdapter extends BaseQuickAdapter<MyGift.CBean.ListsBean, BaseViewHolder> implements LoadMoreModule {
        ListAdapter(List<MyGift.CBean.ListsBean> data) {
            super(R.layout.item_gift, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyGift.CBean.ListsBean item) {
            // The same placeholder covers both the wait for the image and a failed load.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_placeholder)
                    .error(R.drawable.ic_placeholder);
            Glide.with(getContext()).load(item.getCard_image()).apply(options).into((ImageView) helper.getView(R.id.game_item_sdv));
            // The card info is shown through the gift_text1 pattern, and it is also the text the
            // copy button copies.
            helper.setText(R.id.tv_content, item.getName())
                    .setText(R.id.game_tv_size, String.format(getString(R.string.gift_text1), item.getCard_info()))
                    .setText(R.id.game_tv_content, item.getTime());
        }
    }
}
