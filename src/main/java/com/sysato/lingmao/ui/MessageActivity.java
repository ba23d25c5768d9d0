/*
 * Lists the user's messages page by page with pull-to-refresh and load-more, and counts unread
 * items to post a sticky MessageReadBean that says whether all are read. Tapping an item opens its
 * URL, marks it read on the server and updates the local count. Opening the screen also clears the
 * app's notifications through its getUnreadMessage override.
 */
package com.sysato.lingmao.ui;

import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.ActivityMessageBinding;
import com.sysato.lingmao.domain.MessageReadBean;
import com.sysato.lingmao.domain.MessageResult;
import com.sysato.lingmao.domain.Result;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.APPUtil;
import com.sysato.lingmao.util.LogUtils;
import com.sysato.lingmao.util.Util;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class MessageActivity extends BaseDataBindingActivity<ActivityMessageBinding> {
    /**
     * Next page to request; starts at 1 and goes up after each successful load.
     */
    private int page = 1;
    private MessageAdapter messageAdapter;
    /**
     * Unread items across all loaded pages; reset on refresh, raised per loaded page and lowered
     * when an unread item is tapped.
     */
    private int unReadNumber = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void init() {
        APPUtil.settoolbar(getWindow(), this);
        initRV();
        getData();
    }

    private void initRV() {

        // Shows the spinner at once because init calls getData right after this setup.
        mBinding.refresh.setRefreshing(true);
        mBinding.refresh.setOnRefreshListener(() -> {
            // A refresh clears the list and the counters before loading page 1 again, so unread
            // items are not counted twice.
            messageAdapter.setNewInstance(null);
            page = 1;
            unReadNumber = 0;
            getData();
        });

        messageAdapter = new MessageAdapter();
        mBinding.rv.setAdapter(messageAdapter);

        messageAdapter.setOnItemClickListener((adapter, view, position) -> {
            Util.openWeb(mContext, "消息详情", messageAdapter.getItem(position).getUrl());
            setNewsRead(messageAdapter.getItem(position).getId());
            // Only an item still unread (status 0) is flipped locally and lowers the count; when
            // the count reaches 0 the sticky all-read state is posted.
            if (messageAdapter.getItem(position).getStatus() == 0) {
                messageAdapter.getItem(position).setStatus(1);
                adapter.notifyItemChanged(position);
                unReadNumber--;
                if(unReadNumber == 0){
                    EventBus.getDefault().postSticky(new MessageReadBean(true));
                }
            }

        });

        messageAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            getData();
        });

        messageAdapter.setEmptyView(R.layout.layout_empty_message);


    }

    private void getData() {
        NetWork.getInstance().getNewsList(page, new ResultCallback<MessageResult>() {
            @Override
            public void onError(Request request, Exception e) {
                mBinding.refresh.setRefreshing(false);
                messageAdapter.getLoadMoreModule().loadMoreFail();
                log(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(MessageResult response) {
                mBinding.refresh.setRefreshing(false);
                // A = -1 is an error: its message B is shown and load-more stops.
                if (response.getA() == -1) {
                    Toast.makeText(MessageActivity.this, response.getB(), Toast.LENGTH_SHORT).show();
                    messageAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    for (MessageResult.CBean c : response.getC()) {
                        if (c.getStatus() == 0){
                            unReadNumber++;
                        }
                    }
                    // The count covers every page loaded so far, so one unread item on page 1
                    // still posts false after page 2 comes back all read.
                    if (unReadNumber == 0){
                        EventBus.getDefault().postSticky(new MessageReadBean(true));
                    }else{
                        EventBus.getDefault().postSticky(new MessageReadBean(false));
                    }

                    // Page 1 replaces the list and later pages are appended; the page number then
                    // goes up for the next request.
                    if (page == 1) {
                        messageAdapter.setNewInstance(response.getC());
                    } else {
                        messageAdapter.addData(response.getC());
                    }
                    page++;

                    // Load-more ends once the current page reaches the total the server reports,
                    // for example page 3 of 3.
                    if (response.getNowpage() >= response.getAllnum()) {
                        messageAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        messageAdapter.getLoadMoreModule().loadMoreComplete();
                    }

                }

            }


        });

    }

    private void setNewsRead(String id) {
        NetWork.getInstance().setNewsRead(id, new ResultCallback<Result>() {
            // A failure to mark read is ignored; the item already shows as read locally.
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(Result response) {
                LogUtils.e(response.getB());
            }
        });
    }

    @Override
    protected void getUnreadMessage() {
        NotificationManagerCompat notification = NotificationManagerCompat.from(this);
        notification.cancelAll();
    }


}
