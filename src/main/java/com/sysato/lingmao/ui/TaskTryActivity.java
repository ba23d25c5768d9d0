package com.sysato.lingmao.ui;

import com.sysato.lingmao.domain.TaskResult;
import com.sysato.lingmao.util.Util;

/**
 * 试玩任务: the task list of game trials; a row opens its game.
 */
public class TaskTryActivity extends TaskClassifyActivity {

    @Override
    protected void init() {
        super.init();
        adapter.setOnItemClickListener((a, view, position) -> {
            TaskResult.CBean task = adapter.getItem(position);
            Util.skipGame(mContext, task.getGid(), task.getH5() == 1);
        });
    }

    @Override
    protected int getTaskType() {
        return 3;
    }
}
