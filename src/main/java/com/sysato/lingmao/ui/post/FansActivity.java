/*
 * Lists the user's fans, or the users they follow when "type" is TYPE_CARE, one page at a time.
 * The page field is the next page to ask for and is shared by pull-to-refresh, load-more and the
 * response handler. A refresh sets it to 1 so the response replaces the list, while later pages
 * are added to it. Each response moves page forward and ends load-more once the server's current
 * page reaches its total.
 */
package com.sysato.lingmao.ui.post;

import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.ActivityFansBinding;
import com.sysato.lingmao.domain.FansResult;
import com.sysato.lingmao.domain.UserInfo;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.ui.BaseDataBindingActivity;
import com.sysato.lingmao.util.APPUtil;
import com.sysato.lingmao.util.DataBindingHelper;
import com.sysato.lingmao.view.Navigation;

import okhttp3.Request;

/**
 * 我的粉丝；extra "type" 为 TYPE_CARE 时是我的关注。一页一页地加载，下拉从第一页重来。
 */
public class FansActivity extends BaseDataBindingActivity<ActivityFansBinding> {

    /**
     * The only "type" value with its own title. Any other value, including the default 0, is shown
     * as fans and sent unchanged to getFansList.
     */
    public static final int TYPE_CARE = 1;

    private int type;
    /**
     * The next page to request. It starts at 1 and moves forward only on a successful response.
     */
    private int page = 1;
    private FansAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans;
    }

    @Override
    protected void init() {
        APPUtil.settoolbar(getWindow(), this);
        type = getIntent().getIntExtra("type", 0);
        // The title bar is the first child of the layout's root.
        Navigation navigation = (Navigation) ((ViewGroup) mBinding.getRoot()).getChildAt(0);
        navigation.setTitle(type == TYPE_CARE ? "我的关注" : "我的粉丝");

        adapter = new FansAdapter();
        mBinding.rv.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty);
        // Load-more asks for the current page number, which the previous response has already
        // advanced.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::getData);
        mBinding.refresh.setOnRefreshListener(() -> {
            // Starting again from 1 makes the response replace the list instead of adding to it.
            page = 1;
            getData();
        });
        // The spinner is shown for the first load by hand and is turned off by either callback.
        mBinding.refresh.setRefreshing(true);
        getData();
    }

    private void getData() {
        NetWork.getInstance().getFansList(type, page, new ResultCallback<FansResult>() {
            @Override
            public void onError(Request request, Exception e) {
                mBinding.refresh.setRefreshing(false);
                // Marks load-more as failed so the same page can be asked for again; page is not
                // advanced.
                adapter.getLoadMoreModule().loadMoreFail();
                netFailed(e);
            }

            @Override
            public void onResponse(FansResult response) {
                mBinding.refresh.setRefreshing(false);
                // Page 1 replaces the list; later pages are added to it.
                if (page == 1) {
                    adapter.setNewInstance(response.getLists());
                } else {
                    adapter.addData(response.getLists());
                }
                page++;
                // For example, now_page 3 with total_page 3 ends load-more, while now_page 2 with
                // total_page 3 leaves it able to load again.
                if (response.getNow_page() >= response.getTotal_page()) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    /**
     * Implementing LoadMoreModule is what gives this adapter the getLoadMoreModule() used above.
     */
    static class FansAdapter extends BaseQuickAdapter<UserInfo.UinfoBean, BaseViewHolder> implements LoadMoreModule {
        FansAdapter() {
            super(R.layout.item_fans);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserInfo.UinfoBean item) {
            // Falls back to the ic_user drawable for the avatar.
            DataBindingHelper.setImg(helper.getView(R.id.iv_avatar), item.getAvatar(),
                    AppCompatResources.getDrawable(getContext(), R.drawable.ic_user), 0, true);
            helper.setText(R.id.tv_name, item.getNicename());
        }
    }
}
