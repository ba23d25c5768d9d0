/*
 * Shows a paged list of bookable games; tapping one opens GameActivity with the game id and its
 * booking flag. init sets up the adapter and its load-more listener, then requests the first page.
 * Each getData response appends to data, the list the adapter was built on, and tells the
 * load-more module whether more pages remain. The page field holds the next page to request and is
 * rolled back when a request fails.
 */
package com.sysato.lingmao.ui;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.ActivityRvBinding;
import com.sysato.lingmao.domain.BookGameListResult;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.Util;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class BookGameActivity extends BaseDataBindingActivity<ActivityRvBinding> {

    private RecyclerView rv;
    /**
     * The click handler reads items from this list by position, so it must stay the same list that
     * was given to BookGameAdapter.
     */
    private final List<BookGameListResult.ListsBean> data = new ArrayList<>();
    private BookGameAdapter adapter;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rv;
    }

    @Override
    protected void init() {
        mBinding.navigation.setTitle(R.string.home_title5);
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BookGameAdapter(data);
        rv.setAdapter(adapter);
        // page is post-incremented. The first call fetches page 1 and leaves page at 2, so each
        // load-more asks for the next page before the previous response arrives. A failed page
        // sets page back to itself, so the next load asks for it again.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> getData(page++));
        adapter.setEmptyView(R.layout.layout_empty);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(mContext, GameActivity.class);
            intent.putExtra("gid", data.get(position).getId());
            intent.putExtra("book", data.get(position).getBooking());
            mContext.startActivity(intent);
        });
        getData(page++);
    }

    /**
     * Implementing LoadMoreModule is what lets getLoadMoreModule be used on this adapter.
     */
    class BookGameAdapter extends BaseQuickAdapter<BookGameListResult.ListsBean, BaseViewHolder> implements LoadMoreModule {
        public BookGameAdapter(List<BookGameListResult.ListsBean> data) {
            super(R.layout.game_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BookGameListResult.ListsBean item) {
            Glide.with(mContext).load(item.getPic1())
                    .apply(new RequestOptions().error(R.drawable.ic_placeholder)
                            .placeholder(R.drawable.ic_placeholder)).into((ImageView) helper.getView(R.id.game_item_sdv));

            helper.setText(R.id.tv_game_name, item.getGamename())
                    .setText(R.id.game_intro, item.getExcerpt());

            // The discount label is hidden when the value is null or empty and shown otherwise.
            // Both branches set it because holders are reused between rows.
            if (item.getBox_discount() == null || "".equals(item.getBox_discount())) {
                helper.setText(R.id.game_item_discount, "")
                        .setGone(R.id.game_item_discount, true);
            } else {
                helper.setText(R.id.game_item_discount, item.getBox_discount())
                        .setGone(R.id.game_item_discount, false);
            }


            // Only the value "1" picks the bookable text; any other value, including null, gets
            // game_text3.
            if ("1".equals(item.getBooking())) {     //可以预约
                helper.setText(R.id.tv_download, R.string.game_text4);
            } else {
                helper.setText(R.id.tv_download, R.string.game_text3);
            }
            LinearLayout view = helper.getView(R.id.ll_benefit);
            // Clears the benefit words left by the item this holder showed before, then adds one
            // word per entry in getFuli, passing its index.
            view.removeAllViews();
            for (int i = 0; i < item.getFuli().size(); i++) {
                Util.addBenefitWord(mContext, i, item.getFuli().get(i), view);
            }


        }
    }

    private void getData(int page) {
        NetWork.getInstance().getBookGameList(page, new ResultCallback<BookGameListResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // Restores the failed page number, undoing the post-increment done when that page
                // was requested.
                BookGameActivity.this.page = page;
                adapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onResponse(BookGameListResult response) {
                // A response with no lists is ignored.
                if (response.getLists() == null) return;
                adapter.addData(response.getLists());
                // For example, now_page 2 of total_page 2 stops further loading.
                if (response.getNow_page() >= response.getTotal_page()) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }

            }
        });
    }

}
