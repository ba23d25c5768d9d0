/*
 * Shows event posts in two swipeable tabs, each an EventFragment whose "type" argument is 1 or 2.
 * Each fragment requests pages from getEventList into a load-more adapter, and its page field
 * decides whether a response replaces or extends the list. Pull to refresh sets page back to 1, so
 * the next response replaces what is shown. A row opens the post's URL in a web page.
 */
package com.sysato.lingmao.ui;

import android.os.Bundle;

import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.BaseDataBindingAdapter;
import com.sysato.lingmao.base.BaseFragment;
import com.sysato.lingmao.databinding.ActivityEventBinding;
import com.sysato.lingmao.databinding.FragmentEventBinding;
import com.sysato.lingmao.databinding.ItemEventBinding;
import com.sysato.lingmao.dialog.TopicRuleDialog;
import com.sysato.lingmao.domain.MessageNewsResult;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.CommonFragmentAdapter;
import com.sysato.lingmao.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;

/**
 * 活动: two pages of event posts, running and ended, swiped in the ViewPager.
 */
public class EventActivity extends BaseDataBindingActivity<ActivityEventBinding> {

    @Override
    protected void init() {
        immersion(true);
        List<EventFragment> pages = new ArrayList<>();
        pages.add(EventFragment.newInstance(1));
        pages.add(EventFragment.newInstance(2));
        // Titles pair with pages by position: the type 1 page is "进行中", type 2 "已结束".
        mBinding.eventViewpager.setAdapter(new CommonFragmentAdapter<>(getSupportFragmentManager(), pages,
                Arrays.asList("进行中", "已结束")));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_event;
    }

    /**
     * One page of events of a "type" (1 running, 2 ended), loaded page by page. A row opens the
     * event's web page; the rule line shows the event rules.
     */
    public static class EventFragment extends BaseFragment<FragmentEventBinding> {

        private BaseDataBindingAdapter<MessageNewsResult.ListsBean, ItemEventBinding> adapter;
        /**
         * Next page to request; it advances only after a response, so a failed load retries it.
         */
        private int page = 1;

        /**
         * The type is kept in the arguments, and getData reads it on every request.
         */
        static EventFragment newInstance(int type) {
            EventFragment fragment = new EventFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.fragment_event;
        }

        @Override
        protected void init() {
            mBinding.tvRule.setOnClickListener(v -> new TopicRuleDialog(getAttachActivity()).show());
            adapter = new BaseDataBindingAdapter<>(R.layout.item_event);
            mBinding.rv.setAdapter(adapter);
            // Opens the post's URL in a web page titled with the post title.
            adapter.setOnItemClickListener((a, view, position) ->
                    Util.openWeb(mContext, adapter.getItem(position).getPost_title(), adapter.getItem(position).getUrl()));
            // Loading more calls getData with the current page, which the last response already
            // advanced.
            adapter.getLoadMoreModule().setOnLoadMoreListener(this::getData);
            adapter.setEmptyView(R.layout.layout_empty);
            // Resetting page makes the next response replace the list instead of appending to it.
            mBinding.refresh.setOnRefreshListener(() -> {
                page = 1;
                getData();
            });
            getData();
        }

        private void getData() {
            NetWork.getInstance().getEventList(getArguments().getInt("type"), page, new ResultCallback<MessageNewsResult>() {
                @Override
                public void onError(Request request, Exception e) {
                    mBinding.refresh.setRefreshing(false);
                    adapter.getLoadMoreModule().loadMoreFail();
                }

                @Override
                public void onResponse(MessageNewsResult response) {
                    mBinding.refresh.setRefreshing(false);
                    // A response without c is treated as a failed load, and page does not move.
                    if (response.getC() == null) {
                        adapter.getLoadMoreModule().loadMoreFail();
                        return;
                    }
                    // Page 1 replaces the list, as on first load or refresh; later pages are
                    // appended.
                    if (page == 1) {
                        adapter.setNewInstance(response.getC().getLists());
                    } else {
                        adapter.addData(response.getC().getLists());
                    }
                    page++;
                    // Stops loading more once now_page reaches total_page: page 3 of 3 ends, page
                    // 2 of 3 lets the next scroll load page 3.
                    if (response.getC().getNow_page() >= response.getC().getTotal_page()) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            });
        }
    }
}
