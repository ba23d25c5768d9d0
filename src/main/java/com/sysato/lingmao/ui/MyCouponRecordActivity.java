/*
 * Shows coupon records under two tabs, and the navigation's extra button opens the vouchers
 * screen. doSwitch selects a tab, restarts paging at page 1 and loads. getData sends pagecode and
 * type, and its callback ignores answers whose page or type no longer match the current ones. The
 * first page replaces the list, later pages append, and pagecode advances after each accepted
 * answer. The adapter reads type to style rows, and the item click reads it to decide whether to
 * open a game.
 */
package com.sysato.lingmao.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.CouponMyRecordResult;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.Util;
import com.sysato.lingmao.view.Navigation;

import java.util.List;

import okhttp3.Request;

public class MyCouponRecordActivity extends Activity {
    /**
     * Next page to request. It is reset to 1 on every tab switch and raised by one after each
     * accepted answer.
     */
    private int pagecode = 1;
    private ListAdapter listAdapter;
    /**
     * Sent to the server and read by the adapter. The first tab maps to 1 and the second to 0.
     */
    private int type = 1;
    private TextView tv1;
    private TextView tv2;
    private RecyclerView list;

    private View v1;
    private View v2;

    private RelativeLayout rl2;
    private RelativeLayout rl1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counpon_my_record);
        ImmersionBar.with(this).statusBarColor(R.color.toolbarcolor).statusBarDarkFont(true, 0f).init();
        Navigation navigation = findViewById(R.id.navigation);
        navigation.setFinish(this);
        navigation.setMoreClickListener(v -> Util.skip(this, VouchersActivity.class));
        bindview();
    }

    private void bindview() {

        rl1 = findViewById(R.id.rl1);
        rl2 = findViewById(R.id.rl2);

        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        v1 = findViewById(R.id.v1);
        v2 = findViewById(R.id.v2);

        doSwitch(0);

        rl1.setOnClickListener(v -> doSwitch(0));
        rl2.setOnClickListener(v -> doSwitch(1));

        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new ListAdapter(null);
        list.setAdapter(listAdapter);
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> getData());
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only rows on the first tab (type 1) that carry a non-zero gid open a game. Rows with
            // gid 0, and every row on the second tab, do nothing.
            if (type != 0 && listAdapter.getItem(position).getGid() != 0) {
                Util.skipGame(this, listAdapter.getItem(position).getGid() + "", false);
            }
        });
        listAdapter.setEmptyView(R.layout.layout_empty_coupon2);
    }

    private void doSwitch(int index) {
        // With the page back at 1, the next accepted answer replaces the list instead of appending
        // to the other tab's rows.
        pagecode = 1;
        type = index == 0 ? 1 : 0;
        tv1.setTextColor(index == 0 ? Color.parseColor("#222222") : Color.parseColor("#666666"));
        tv1.setTypeface(null, index == 0 ? Typeface.BOLD : Typeface.NORMAL);
        v1.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        tv2.setTextColor(index == 1 ? Color.parseColor("#222222") : Color.parseColor("#666666"));
        tv2.setTypeface(null, index == 1 ? Typeface.BOLD : Typeface.NORMAL);
        v2.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        getData();
    }

    private void getData() {
        // An answer for a tab or page that is no longer the one asked for is dropped.
        final int askedPage = pagecode, askedType = type;
        NetWork.getInstance().GetMyCouponRecord(pagecode, type, new ResultCallback<CouponMyRecordResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // For example, tapping the second tab while page 2 of the first is loading sets
                // type 0 and pagecode 1. The page-2 answer, asked with type 1, is then dropped.
                if (askedPage != pagecode || askedType != type) return;
                listAdapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onResponse(CouponMyRecordResult response) {
                // Tapping the current tab twice sends two page-1 requests. The first answer moves
                // pagecode to 2, so the second answer is then dropped.
                if (askedPage != pagecode || askedType != type) return;
                if (response != null) {
                    // Page 1 replaces the list outright. Later pages are appended only when they
                    // hold at least one item.
                    if (pagecode == 1) {
                        listAdapter.setNewData(response.getLists());
                    } else {
                        if (response.getLists() != null && response.getLists().size() > 0) {
                            listAdapter.addData(response.getLists());
                        }
                    }
                    // Advances even when a later page was empty, so the next load-more asks for
                    // the following page.
                    pagecode += 1;
                    // Load-more ends once now_page reaches total_page. For example, now_page 2 of
                    // total_page 2 ends it, while now_page 1 of 2 completes and allows another
                    // load.
                    if (response.getNow_page() >= response.getTotal_page()) {
                        listAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        listAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } else {
                    listAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    class ListAdapter extends BaseQuickAdapter<CouponMyRecordResult.ListsBean, BaseViewHolder>
            implements LoadMoreModule {

        ListAdapter(List<CouponMyRecordResult.ListsBean> data) {
            super(R.layout.discount_item2, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CouponMyRecordResult.ListsBean item) {
            // Rows on the second tab (type 0) get the grey background, and all other rows get
            // bg_coupon_2.
            if (type == 0) {
                helper.setBackgroundResource(R.id.li1, R.drawable.bg_coupon_2_grey);
            } else if (item.getGid() == 0) {
                helper.setBackgroundResource(R.id.li1, R.drawable.bg_coupon_2);
            } else {
                helper.setBackgroundResource(R.id.li1, R.drawable.bg_coupon_2);
            }
            // Math.round drops the fraction for display, so 9.5 shows as 10 and 9.4 as 9.
            helper.setText(R.id.coupon_number, Math.round(item.getCoupon_money()) + "");
            helper.setText(R.id.need_number, String.format(getString(R.string.coupon_text1), item.getPay_money() + ""));
            helper.setText(R.id.discount_name, item.getCoupon_name());
            helper.setText(R.id.endtime, item.getTime());
            // The all-games name from the server is shown as a fixed phrase. Any other name fills
            // the coupon_text2 pattern, and an empty name fills it with "".
            if (!TextUtils.isEmpty(item.getGamename()) && item.getGamename().equals("全部游戏")) {
                helper.setText(R.id.game_name, "大部分游戏可用");
            } else {
                helper.setText(R.id.game_name, String.format(getString(R.string.coupon_text2), !TextUtils.isEmpty(item.getGamename()) ? item.getGamename() : ""));
            }
        }
    }
}
