/*
 * Shows mall exchange items in a two-column grid, one page per request. init sets up the list
 * before the first getData, so the callback always finds listAdapter, and the adapter's load-more
 * hook calls getData again for currentPage. Tapping an item opens the detail screen with its gid
 * and name, and two buttons open the task and sign-in screens.
 */
package com.sysato.lingmao.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.MallListAdapter;
import com.sysato.lingmao.base.BaseFragment;
import com.sysato.lingmao.databinding.FragmentMallBinding;
import com.sysato.lingmao.domain.MallExchangeResult;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.ui.MallDetailActivity;
import com.sysato.lingmao.ui.QianDaoActivity;
import com.sysato.lingmao.ui.TaskActivity;
import com.sysato.lingmao.util.Util;

import okhttp3.Request;

public class MallFragment extends BaseFragment<FragmentMallBinding> {

    @Override
    protected void init() {
        initView();
        getData();
    }

    private void initView() {
        // The task screen opens through skipWithLogin, while sign-in opens directly through
        // QianDaoActivity.startSelf.
        mBinding.tvTask.setOnClickListener(v -> Util.skipWithLogin(mContext, TaskActivity.class));
        mBinding.tvSign.setOnClickListener(v -> QianDaoActivity.startSelf(mContext));
        initRv();
    }

    private MallListAdapter listAdapter;

    private void initRv() {
        mBinding.rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Starts with no list; the empty layout set below shows until a page with items arrives.
        listAdapter = new MallListAdapter(null);
        mBinding.rv.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Intent intent = new Intent(getContext(), MallDetailActivity.class);
            intent.putExtra("id", listAdapter.getItem(position).getGid());
            intent.putExtra("name", listAdapter.getItem(position).getName());
            startActivity(intent);
        });
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> getData());
        listAdapter.setEmptyView(R.layout.layout_empty);
    }

    /**
     * Next page to request; it advances only after a page whose getA is "1" has been applied, so
     * every failure retries the same page.
     */
    private int currentPage = 1;

    private void getData() {
        NetWork.getInstance().getMallListUrl(currentPage, new ResultCallback<MallExchangeResult>() {
            @Override
            public void onError(Request request, Exception e) {
                listAdapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onResponse(MallExchangeResult response) {
                // A response with no getC counts as a failed load and leaves currentPage
                // unchanged.
                if (response.getC() == null) {
                    listAdapter.getLoadMoreModule().loadMoreFail();
                    return;
                }
                // Any a other than "1" shows b as a toast, leaves the page as it is and marks the
                // load as failed, so it can be retried.
                if ("1".equals(response.getA())) {
                    // Page 1 replaces the adapter's contents; later pages append, and an empty or
                    // null later list adds nothing but still advances currentPage.
                    if (currentPage == 1) {
                        listAdapter.setNewInstance(response.getC().getLists());
                    } else {
                        if (response.getC().getLists() != null && response.getC().getLists().size() > 0) {
                            listAdapter.addData(response.getC().getLists());
                        }
                    }
                    currentPage++;
                    // Load-more ends once now_page reaches total_page, so no further request
                    // fires; for example now_page 3 of 3 ends it, while 2 of 3 lets the next
                    // scroll ask for page 3.
                    if (response.getC().getNow_page() >= response.getC().getTotal_page()) {
                        listAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        listAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } else {
                    Util.toast(mContext, response.getB());
                    listAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall;
    }
}
