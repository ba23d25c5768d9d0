/*
 * Shows complaint records in a paged vertical list. onCreate builds the list and its adapter
 * before the first request, because the network callback writes into the adapter. Each page's
 * items are appended to the shared datas list, which the adapter reads directly, so
 * notifyDataSetChanged redraws them. pagecode and isOver decide whether reaching the bottom asks
 * for another page.
 */
package com.sysato.lingmao.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.MyComplaintResult;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.view.Navigation;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class MyComplaintActivity extends AppCompatActivity {

    private RecyclerView complaint_list;
    /**
     * Owned by this activity and handed to ListAdapter in initview. Appending here and then
     * notifying the adapter is how new pages appear.
     */
    private final List<MyComplaintResult.ListsBean> datas = new ArrayList<>();
    private ListAdapter adapter;
    /**
     * Page to request next. Starts at 1 and goes up by one before each load-more request, and
     * back by one when a request fails.
     */
    private int pagecode = 1;
    /**
     * Set once the server reports the last page. After that, load-more calls are ignored.
     */
    private boolean isOver = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_complaint);

        ImmersionBar.with(this).statusBarColor(R.color.colorWhite).init();
        initview();
        getdata();
    }

    public void initview() {
        Navigation nav = findViewById(R.id.navigation);
        nav.setFinish(this);
        complaint_list = findViewById(R.id.complaint_list);
        complaint_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ListAdapter(datas);
        complaint_list.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // After the last page this keeps pagecode from growing, and no request is sent.
                if (isOver) {
                    return;
                }
                pagecode++;
                getdata();
            }
        });
    }

    public void getdata() {
        // The page goes out as text. With total_page 3 the requests run 1, 2, 3, and the third
        // answer sets isOver.
        NetWork.getInstance().getMyComplaintDatas(pagecode + "", new ResultCallback<MyComplaintResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // The failed page is asked for again by the next load-more.
                pagecode--;
                adapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onResponse(MyComplaintResult response) {
                // A null or empty page adds nothing and ends load-more.
                if (response == null || response.getLists() == null || response.getLists().size() == 0) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                    return;
                }
                datas.addAll(response.getLists());
                adapter.notifyDataSetChanged();
                adapter.getLoadMoreModule().loadMoreComplete();
                // The check is exact equality. With now_page 3 of total_page 3 the list is marked
                // over, and no later load-more sends a request.
                if (response.getNow_page() == response.getTotal_page()) {
                    isOver=true;
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }

    class ListAdapter extends BaseQuickAdapter<MyComplaintResult.ListsBean, BaseViewHolder> implements LoadMoreModule {
        public ListAdapter(List<MyComplaintResult.ListsBean> data) {
            super(R.layout.my_complaint_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyComplaintResult.ListsBean item) {
            // Each row shows a localized label followed by the field value, for description,
            // remarks, game name and time.
            helper.setText(R.id.problem, getString(R.string.promble_text27) + item.getDescription());
            helper.setText(R.id.result, getString(R.string.promble_text28) + item.getRemarks());
            helper.setText(R.id.gamename, getString(R.string.promble_text29) + item.getGamename());
            helper.setText(R.id.start_time, getString(R.string.promble_text30) + item.getAddtime());
        }
    }

}
