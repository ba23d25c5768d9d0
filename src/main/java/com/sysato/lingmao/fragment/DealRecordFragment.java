/*
 * Lists one category of the user's deal records, chosen by the "model" argument, loading further
 * pages as the list scrolls. Each resume and each pull-to-refresh go through reload, which resets
 * page to 1 and fetches. A tapped row opens its detail. Row buttons open DealSellActivity to
 * modify the listing, take it off sale, or show the how-to-use dialog. A take-off that succeeds
 * reloads the list.
 */
package com.sysato.lingmao.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.DealRecordAdapter;
import com.sysato.lingmao.base.BaseFragment;
import com.sysato.lingmao.databinding.FragmentRefreshRvBinding;
import com.sysato.lingmao.domain.ABCResult;
import com.sysato.lingmao.domain.DealRecordBean;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.ui.DealDetailActivity2;
import com.sysato.lingmao.ui.DealSellActivity;
import com.sysato.lingmao.util.MyApplication;

import okhttp3.Request;

/**
 * One tab of the user's deal records; the "model" argument picks which (DealRecordActivity.DEAL_ALL,
 * DEAL_PURCHASE, DEAL_SELLING or DEAL_SELLOUT). Each row offers what its status allows: modify,
 * take off sale, or how to use a bought account.
 */
public class DealRecordFragment extends BaseFragment<FragmentRefreshRvBinding> {

    private DealRecordAdapter adapter;
    /**
     * Next page to request; it advances only after a response, and goes back to 1 on every resume.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_refresh_rv;
    }

    @Override
    protected void init() {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DealRecordAdapter(R.layout.item_deal_record, null);
        mBinding.rv.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::getData);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(mContext, DealDetailActivity2.class);
            intent.putExtra("id", adapter.getItem(position).getId());
            startActivity(intent);
        });
        // These three child views are registered so that their taps reach the child listener below
        // instead of the row click listener.
        adapter.addChildClickViewIds(R.id.ll_modify, R.id.ll_offshelf, R.id.ll_howtouse);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // The listing id is read from the tapped row and used by all three actions.
            String id = adapter.getItem(position).getId();
            if (view.getId() == R.id.ll_modify) {
                DealSellActivity.startSelfModify(mContext, id);
            } else if (view.getId() == R.id.ll_offshelf) {
                offShelf(id);
            } else if (view.getId() == R.id.ll_howtouse) {
                DialogDealHowtouse.showDialog(getChildFragmentManager());
            }
        });
        // Refresh and resume share reload, so both restart at page 1 and replace the list.
        mBinding.refresh.setOnRefreshListener(this::reload);
    }

    /**
     * Reloads on every return, so a listing changed or taken off elsewhere shows its new status.
     */
    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    private void reload() {
        page = 1;
        getData();
    }

    private void getData() {
        // The arguments must carry the int "model"; the user id and the current page are sent with
        // it.
        NetWork.getInstance().requestDealRecord(MyApplication.id, getArguments().getInt("model"), page,
                new ResultCallback<DealRecordBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // The spinner is stopped and load-more is marked failed, and page stays
                        // the same for a retry.
                        mBinding.refresh.setRefreshing(false);
                        adapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onResponse(DealRecordBean response) {
                        mBinding.refresh.setRefreshing(false);
                        // A response without getC counts as failure, and page is not advanced.
                        if (response.getC() == null) {
                            adapter.getLoadMoreModule().loadMoreFail();
                            return;
                        }
                        // Page 1 replaces the rows, so a reload discards entries that are no
                        // longer returned; later pages are appended.
                        if (page == 1) {
                            adapter.setNewInstance(response.getC().getLists());
                        } else {
                            adapter.addData(response.getC().getLists());
                        }
                        page++;
                        // For example, now_page 1 of total_page 1 ends load-more at once, while
                        // now_page 1 of 3 keeps it open for page 2.
                        if (response.getC().getNow_page() >= response.getC().getTotal_page()) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                });
    }

    private void offShelf(String id) {
        NetWork.getInstance().requestDealsealOff(id, MyApplication.id, new ResultCallback<ABCResult>() {
            @Override
            public void onError(Request request, Exception e) {
                netFailed(e);
            }

            @Override
            public void onResponse(ABCResult response) {
                // The server message is shown in every case. A code of 0 or above then reloads
                // from page 1.
                toast(response.getB());
                if (Integer.parseInt(response.getA()) >= 0) {
                    reload();
                }
            }
        });
    }
}
