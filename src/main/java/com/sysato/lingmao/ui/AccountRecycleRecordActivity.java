/*
 * Shows the user's recycle records page by page, with a picker that filters them by status code
 * and per-row buttons to redeem, take off shelf or modify a record. pagecode holds the next page
 * to request: each request passes the current value and post-increments it, and the error callback
 * rewinds it. A filter change, or any reply to a redeem, clears the list and restarts from page 1.
 * Off-shelf instead updates the matching rows in place, and server replies in ABCResult have their
 * B field shown as a toast.
 */
package com.sysato.lingmao.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.RecycleRecordAdapter;
import com.sysato.lingmao.domain.ABCResult;
import com.sysato.lingmao.domain.RecycleRecordResult;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.MyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;

public class AccountRecycleRecordActivity extends BaseActivity {

    private RecycleRecordAdapter adapter;

    private RecyclerView rvRecycleRecord;
    /**
     * Built anew on every tap of the filter button.
     */
    private OptionsPickerView<String> typeSelector;
    /**
     * Records from all pages loaded so far, appended in page order.
     */
    private final List<RecycleRecordResult.CBean.ListsBean> data = new ArrayList<>();
    /**
     * Picker labels, filled in onCreate with seven strings in the same order as typeCode.
     */
    private final List<String> types = new ArrayList<>();
    // Filter codes sent to the server, in the same order as types
    private final List<String> typeCode = new ArrayList<>(Arrays.asList("", "1", "2", "3", "4", "5", "6"));
    /**
     * Next page number to request; starts at 1.
     */
    private int pagecode = 1;
    /**
     * Current filter code, sent with every page request; it starts as the first entry of typeCode.
     */
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immersion(R.color.transparent,true);
        // Kept for the Toast shown in redeem's callback.
        mContext = this;
        types.add(getString(R.string.recycle_text5));
        types.add(getString(R.string.recycle_text6));
        types.add(getString(R.string.recycle_text7));
        types.add(getString(R.string.recycle_text8));
        types.add(getString(R.string.recycle_text9));
        types.add(getString(R.string.recycle_text10));
        types.add(getString(R.string.recycle_text11));
        findViewById(R.id.imBack).setOnClickListener(v -> finish());
        findViewById(R.id.llFilter).setOnClickListener(v -> setStatus());
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_recycle_record;
    }

    private void initView() {
        rvRecycleRecord = findViewById(R.id.rv_recycle_record);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        adapter = new RecycleRecordAdapter(R.layout.item_recycle_account, data);
        // Only clicks on these three child views reach the listener below.
        adapter.addChildClickViewIds(R.id.tv_redeem, R.id.tv_off, R.id.tv_modify);
        rvRecycleRecord.setLayoutManager(manager);
        rvRecycleRecord.setAdapter(adapter);
        // Requests page 1 and leaves pagecode at 2, so the first load-more asks for page 2.
        getData(pagecode++);
        adapter.setEmptyView(R.layout.layout_empty_account_2);
        // Each scroll to the end requests the current pagecode and moves it on by one.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> getData(pagecode++));
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.tv_redeem) {
                    redeem(data.get(position).getId());
                } else if (id == R.id.tv_off) {
                    offShelfListenerImpl(data.get(position).getId());
                } else if (id == R.id.tv_modify) {
                    // Extras here use the key id for the record id, where the account list screen
                    // sends xiaohaoId.
                    startActivity(new Intent(AccountRecycleRecordActivity.this, AccountDetailActivity.class)
                            .putExtra("id", data.get(position).getId())
                            .putExtra("username", data.get(position).getUsername())
                            .putExtra("gid", data.get(position).getGid()));
                }
            }
        });
    }

    /**
     * The parameter shadows the field, so the error callback can set the field back to the page
     * that failed.
     */
    private void getData(int pagecode) {
        NetWork.getInstance().getRecycleRecord(type, String.valueOf(pagecode), new ResultCallback<RecycleRecordResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // The failed page is the next one to request again.
                AccountRecycleRecordActivity.this.pagecode = pagecode;
                adapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onResponse(RecycleRecordResult response) {
                if (response != null) {
                    if (response.getC() != null) {
                        // For example, now_page 3 with total_page 3 ends loading, while now_page 2
                        // of 3 allows another load-more.
                        if (response.getC().getNow_page() >= response.getC().getTotal_page()) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // New rows are appended; the list is only cleared by a filter change or a
                        // redeem.
                        data.addAll(response.getC().getLists());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void setStatus() {
        typeSelector = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Reset before the new request, so the filtered results start at page 1 and
                // pagecode becomes 2.
                pagecode = 1;
                // options1 indexes types, and typeCode shares that order, so the label picked maps
                // to its server code.
                type = typeCode.get(options1);
                data.clear();
                adapter.notifyDataSetChanged();
                getData(pagecode++);
            }
        })
                .setTitleText(getString(R.string.recycle_text12))
                .setSubmitColor(getResources().getColor(R.color.color_common_gold_5))
                .setCancelColor(getResources().getColor(R.color.color_text_4))
                .build();
        typeSelector.setPicker(types);
        typeSelector.show();
    }

    /**
     * id is the record id; it is sent along with MyApplication.id and then used to find every row
     * in data with the same id.
     */
    private void offShelfListenerImpl(final String id) {
        NetWork.getInstance().requestDealsealOff(id, MyApplication.id, new ResultCallback<ABCResult>() {
            @Override
            public void onError(Request request, Exception e) {
                netFailed(e);
            }

            @Override
            public void onResponse(ABCResult response) {
                // A non-negative code in A counts as success. The matching rows are then marked in
                // place with status -2 and the same label as the recycle_text9 filter entry, and
                // only those rows are redrawn.
                if(Integer.parseInt(response.getA())>=0){
                    for (int i = 0; i < data.size(); i++) {
                        if(data.get(i).getId().equals(id)){
                            data.get(i).setStatus_str(getString(R.string.recycle_text9));
                            data.get(i).setStatus(-2);
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
                // The server message is shown whether or not the code in A was non-negative.
                toast(response.getB());
            }
        });
    }

    private void redeem(String id) {
        NetWork.getInstance().redeemAccount(id, new ResultCallback<ABCResult>() {
            @Override
            public void onError(Request request, Exception e) {
                netFailed(e);
            }

            @Override
            public void onResponse(ABCResult response) {
                // Any reply, whatever its code, triggers a full reload from page 1 under the
                // current filter.
                data.clear();
                adapter.notifyDataSetChanged();
                pagecode = 1;
                getData(pagecode++);
                Toast.makeText(mContext,response.getB(), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
