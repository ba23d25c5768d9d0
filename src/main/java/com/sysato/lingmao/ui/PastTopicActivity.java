/*
 * Lets the user pick a past topic. It loads the topic list once and shows it with dividers.
 * Tapping a row returns that topic's id with result code 777 and closes the screen. The back
 * button closes without setting a result, and the rule link opens a dialog.
 */
package com.sysato.lingmao.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.TopicAdapter;
import com.sysato.lingmao.dialog.TopicRuleDialog;
import com.sysato.lingmao.domain.PastTopicResult;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

// 往期主题
public class PastTopicActivity extends BaseActivity {

    private RecyclerView rv_past_topic;
    private TopicAdapter adapter;
    /**
     * Starting list given to the adapter. The first answer replaces it through setNewInstance.
     */
    private final List<PastTopicResult.PostsBean> data = new ArrayList<>();
    private ImageView tvBack;
    private TextView navigationTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_past_topic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        rv_past_topic = findViewById(R.id.rv_past_topic);
        rv_past_topic.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new TopicAdapter(R.layout.item_topic, data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_past_topic.setLayoutManager(linearLayoutManager);
        rv_past_topic.setAdapter(adapter);
        // The load runs after the adapter is attached, since the answer goes straight into it.
        getData();
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_rule).setOnClickListener(v -> new TopicRuleDialog(this).show());
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // setNewInstance replaces the adapter's list, so read the item from the adapter
            intent.putExtra("topicId", this.adapter.getItem(position).getId());
            // Because finish() follows setResult directly, this code and intent go back to the
            // activity that started this screen for a result.
            setResult(777, intent);
            finish();
        });
    }

    private void getData() {
        NetWork.getInstance().getPastTopic(new ResultCallback<PastTopicResult>() {
            @Override
            public void onResponse(PastTopicResult response) {
                // Replaces the whole list with the answer's posts. This screen does no paging.
                adapter.setNewInstance(response.getPosts());
            }

            @Override
            public void onError(Request request, Exception e) {
                netFailed(e);
            }
        });
    }
}
