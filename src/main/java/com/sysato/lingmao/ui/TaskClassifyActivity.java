/*
 * Lists tasks of one type and lets the user act on each row's status button. The type comes from
 * getTaskType(), which sets the title and is sent with the list request. A status of 1 claims the
 * task's reward and then reloads the list, so the row shows its new status. A status of 0 only
 * shows the task's excerpt.
 */
package com.sysato.lingmao.ui;

import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.BaseDataBindingAdapter;
import com.sysato.lingmao.databinding.ActivityRvBinding;
import com.sysato.lingmao.databinding.ItemTaskBinding;
import com.sysato.lingmao.domain.ABCResult;
import com.sysato.lingmao.domain.TaskResult;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;

import okhttp3.Request;

/**
 * 任务列表 of one kind, the "taskType" extra: 1 daily tasks, 2 new-user tasks. A done task's button
 * claims its gold; an undone one tells how to do it.
 */
public class TaskClassifyActivity extends BaseDataBindingActivity<ActivityRvBinding> {

    /**
     * Protected so a subclass can add its own row listeners after super.init().
     */
    protected BaseDataBindingAdapter<TaskResult.CBean, ItemTaskBinding> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rv;
    }

    @Override
    protected void init() {
        // Type 1 is titled daily and type 2 new-user tasks; every other value gets the trial
        // title.
        mBinding.navigation.setTitle(getTaskType() == 1 ? "每日任务" : getTaskType() == 2 ? "新手任务" : "试玩任务");
        adapter = new BaseDataBindingAdapter<>(R.layout.item_task);
        mBinding.rv.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty);
        // Only the status view reacts to taps, through the child-click listener below.
        adapter.addChildClickViewIds(R.id.tv_status);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            TaskResult.CBean task = adapter.getItem(position);
            // Statuses other than 0 and 1 do nothing when tapped.
            if (task.getStatus() == 1) {
                getReward(task.getId());
            } else if (task.getStatus() == 0) {
                toast(task.getExcerpt());
            }
        });
        getData();
    }

    /**
     * Defaults to 1 when the extra is absent; subclasses may override it with a fixed type.
     */
    protected int getTaskType() {
        return getIntent().getIntExtra("taskType", 1);
    }

    private void getData() {
        NetWork.getInstance().getTaskList(getTaskType(), new ResultCallback<TaskResult>() {
            @Override
            public void onError(Request request, Exception e) {
                netFailed(e);
            }

            @Override
            public void onResponse(TaskResult response) {
                // Each load replaces the whole list rather than adding to it.
                adapter.setNewInstance(response.getC());
            }
        });
    }

    private void getReward(String id) {
        NetWork.getInstance().getTaskReward(id, new ResultCallback<ABCResult>() {
            @Override
            public void onError(Request request, Exception e) {
                netFailed(e);
            }

            @Override
            public void onResponse(ABCResult response) {
                toast(response.getB());
                // The list is reloaded after every claim response, whatever its result code, so
                // statuses match the server.
                getData();
            }
        });
    }
}
