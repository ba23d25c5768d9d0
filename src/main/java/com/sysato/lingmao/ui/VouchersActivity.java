/*
 * Lists the user's vouchers in a vertical list, loading them page by page. initRV runs from
 * onCreate, wires the adapter's load-more callback to getData and fetches the first page. page
 * starts at 1 and moves forward only after a successful response, so a retry after a failure asks
 * for the same page again. The first page replaces the adapter data, and later pages are appended.
 */
package com.sysato.lingmao.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.VouchersAdapter;
import com.sysato.lingmao.domain.VoucherResult;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class VouchersActivity extends BaseActivity {
    private RecyclerView rvVouchers;
    private VouchersAdapter adapter;
    /**
     * Handed to the adapter at construction; the first successful page replaces it through
     * setNewInstance.
     */
    private final List<VoucherResult.CBean.ListsBean> datas = new ArrayList<>();
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vouchers;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initRV();
    }

    private void initRV() {
        rvVouchers = findViewById(R.id.rv_vouchers);
        adapter = new VouchersAdapter(datas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvVouchers.setLayoutManager(layoutManager);
        rvVouchers.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> getData());
        adapter.setEmptyView(R.layout.layout_empty);
        getData();
    }

    private void getData() {
        NetWork.getInstance().getVouchersResult(page, new ResultCallback<VoucherResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // Marking the load-more as failed lets the user retry, and page is left unchanged.
                adapter.getLoadMoreModule().loadMoreFail();
                netFailed(e);
            }

            @Override
            public void onResponse(VoucherResult response) {
                if (page == 1){
                    adapter.setNewInstance(response.getC().getLists());
                }else{
                    adapter.addData(response.getC().getLists());
                }
                page++;
                // Once now_page reaches total_page, load-more ends and no further pages are
                // requested. For example, page 3 of 3 ends it, while page 2 of 3 lets the next
                // scroll fetch page 3.
                if (response.getC().getNow_page() >= response.getC().getTotal_page()){
                    adapter.getLoadMoreModule().loadMoreEnd();
                }else{
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }
}
