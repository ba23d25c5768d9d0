/*
 * Shows one collection, whose id arrives as the "id" intent extra, with its top info and a paged
 * game list. getData shows a wait dialog and fetches the current page. On page 1 it binds the top
 * info and sets the list; later pages append. page advances after each non-null response, and
 * load-more or a tap on the empty view calls getData again.
 */
package com.sysato.lingmao.ui;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.HallGameAdapter;
import com.sysato.lingmao.databinding.ActivityCollectionBinding;
import com.sysato.lingmao.databinding.LayoutCollectionBinding;
import com.sysato.lingmao.dialog.WaitDialog;
import com.sysato.lingmao.domain.CollectionDetailResult;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.Util;

import okhttp3.Request;

public class CollectionActivity extends BaseDataBindingActivity<ActivityCollectionBinding> {

    private HallGameAdapter gameAdapter;
    private int page = 1;
    private int id = 0;
    private LayoutCollectionBinding headBinding;
    private WaitDialog waitDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void init() {
        // A missing extra gives id 0, which is still sent to getCollectionDetail.
        id = getIntent().getIntExtra("id", 0);

        initRv();
        getData();
    }

    private void initRv() {

        gameAdapter = new HallGameAdapter();
        mBinding.rv.setAdapter(gameAdapter);

        gameAdapter.setOnItemClickListener((adapter, view, position) -> {
            Util.skipGame(this, gameAdapter.getItem(position).getId(), false);
        });
        // Inflated once here, but attached only with the first page's response, and only if that
        // page has games.
        headBinding = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.layout_collection, (ViewGroup) mBinding.rv.getParent(), false));

        gameAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getData);
        gameAdapter.setEmptyView(R.layout.layout_empty);
        gameAdapter.getEmptyLayout().setOnClickListener(v -> getData());

    }

    private void getData() {

        // The field holds the dialog of the latest request, and either callback dismisses it.
        waitDialog = new WaitDialog(this);
        waitDialog.show();

        NetWork.getInstance().getCollectionDetail(id, page, new ResultCallback<CollectionDetailResult>() {
            @Override
            public void onError(Request request, Exception e) {
                log(e.getLocalizedMessage());
                if (waitDialog != null && waitDialog.isShowing()) {
                    waitDialog.dismiss();
                }
                gameAdapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onResponse(CollectionDetailResult response) {
                if (waitDialog != null && waitDialog.isShowing()) {
                    waitDialog.dismiss();
                }
                // A null response changes neither page nor the list.
                if (response == null) return;

                if (page == 1) {
                    // Page 1 binds the top info to the screen even when the list is empty; the
                    // header copy is shown only when there are games.
                    mBinding.setData(response.getTop());
                    if (response.getLists().size() > 0) {
                        headBinding.setData(response.getTop());
                        gameAdapter.addHeaderView(headBinding.getRoot());
                    }
                    gameAdapter.setNewInstance(response.getLists());
                } else {
                    if (response.getLists().size() > 0) {
                        gameAdapter.addData(response.getLists());
                    }
                }

                page++;
                // For example, now_page 4 of total_page 4 stops load-more.
                if (response.getNow_page() >= response.getTotal_page()) {
                    gameAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    gameAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });

    }

}
