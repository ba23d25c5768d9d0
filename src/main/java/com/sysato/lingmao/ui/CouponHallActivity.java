/*
 * Shows a paged list of games, each row carrying a horizontal strip of coupons that a logged-in
 * user can claim. init registers for EventBus, builds the list and asks for page 1. After that,
 * getData fetches one page per call, driven by the load-more module, and page holds the next page
 * to request. CouponListAdapter builds a fresh DiscountAdapter for each row it binds. A coupon
 * click goes through receiveCoupon, which removes the claimed coupon and, once a row has none
 * left, the row itself.
 */
package com.sysato.lingmao.ui;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.ActivityCouponHallBinding;
import com.sysato.lingmao.domain.CounponHallResult;
import com.sysato.lingmao.domain.EventBean;
import com.sysato.lingmao.domain.EventType;
import com.sysato.lingmao.domain.Result;
import com.sysato.lingmao.network.GetDataImpl;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.MyApplication;
import com.sysato.lingmao.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponHallActivity extends BaseDataBindingActivity<ActivityCouponHallBinding> {
    /**
     * Outer list of game rows, created in initRv; initView must therefore run before getData,
     * whose callbacks use this adapter.
     */
    private CouponListAdapter couponAdapter;
    /**
     * Next page number to request, starting at 1; only getData advances it and only
     * onEventComments resets it.
     */
    private int page = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_hall;
    }

    @Override
    protected void init() {
        immersion(R.color.transparent,false);
        // The subscription is sticky, so registering here at once redelivers the last posted
        // EventBean; if that is a login event, onEventComments resets page and requests page 1
        // before the getData call below.
        EventBus.getDefault().register(this);
        initView();
        getData();
    }

    private void initView(){
        setViewFitsSystemWindowsF(mBinding.navigation);
        setViewFitsSystemWindowsF(mBinding.toolbar);
        mBinding.navigation.setFinish(this);

        mBinding.navigation.setMoreClickListener(view -> Util.skipWithLogin(this, MyCouponRecordActivity.class));
        mBinding.toolbar.setOnClickListener(view -> Util.skip(this, CouponPreActivity.class));
        initRv();
    }

    private void initRv(){
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        couponAdapter = new CouponListAdapter(null);
        mBinding.rv.setAdapter(couponAdapter);
        // Each time the list scrolls to its end the module calls getData, which requests whatever
        // page currently holds.
        couponAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getData);
        couponAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Rows with id 0 are drawn as the R.string.all_game row and have no game page, so
                // only positive ids open one.
                if (couponAdapter.getItem(position).getId()>0){
                    Util.skipGame(this,String.valueOf(couponAdapter.getItem(position).getId()),false);
                }
        });
        // Shown while the adapter holds no rows, for example after page 1 comes back with an empty
        // list.
        couponAdapter.setEmptyView(R.layout.layout_empty_coupon);
    }

    public void getData() {
        // The page asked for: the answer is placed by it, not by page as it is when it arrives.
        final int asked = page;
        NetWork.getInstance().getCounponHallData(asked, new ResultCallback<CounponHallResult>() {
            @Override
            public void onError(Request request, Exception e) {
                log(e.getLocalizedMessage());
                couponAdapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onResponse(CounponHallResult response) {
                // Success is the string "1" in A; any other value, or no response at all, marks
                // the load failed so the module offers a retry with page unchanged.
                if (response==null||!"1".equals(response.getA())){
                    couponAdapter.getLoadMoreModule().loadMoreFail();
                    return;
                }
                // A missing payload or list leaves page unchanged and is reported as a failed load.
                if (response.getC()==null||response.getC().getLists()==null){
                    couponAdapter.getLoadMoreModule().loadMoreFail();
                    return;
                }
                // Page 1, including a reload after login, replaces all rows; later pages append,
                // and an empty later page adds nothing.
                if (asked==1){
                    couponAdapter.setNewInstance(response.getC().getLists());
                }else {
                    if (response.getC().getLists().size()>0){
                        couponAdapter.addData(response.getC().getLists());
                    }
                }
                // page is set before the end check, so it always points at the next page to
                // request, even once paging has ended.
                page = asked + 1;
                // Example: with total_page 3, the reply for page 3 has now_page 3, so loading ends
                // and page is left at 4.
                if (response.getC().getNow_page()>=response.getC().getTotal_page()){
                    couponAdapter.getLoadMoreModule().loadMoreEnd();
                }else {couponAdapter.getLoadMoreModule().loadMoreComplete();}
            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventComments(EventBean event) {
        // Reload the first page after login
        if (event.getEventType() == EventType.登录) {
                page =1;
                getData();
        }
    }

    /**
     * cId is the coupon id sent to the server, position its index in the row's DiscountAdapter and
     * gamePosition the row's index in couponAdapter, both taken at click time. The server message
     * in B is always shown; only A equal to 1 removes the coupon, and emptying a row removes the
     * row too.
     */
    private void receiveCoupon(int cId,int position,int gamePosition,DiscountAdapter adapter){
        GetDataImpl.getInstance(this).getCoupon(cId, new ResultCallback<Result>() {
            @Override
            public void onError(Request request, Exception e) {
                netFailed(e);
            }

            @Override
            public void onResponse(Result response) {
                toast(response.getB());
                if (response.getA()==1){
                    adapter.removeAt(position);
                    if (adapter.getData().size()==0){
                        couponAdapter.removeAt(gamePosition);

                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init; without it EventBus keeps the destroyed activity
        // as a subscriber and would still deliver login events to it.
        EventBus.getDefault().unregister(this);
    }

    class CouponListAdapter extends BaseQuickAdapter<CounponHallResult.CBean.ListsBeanX,BaseViewHolder> implements LoadMoreModule {
        /**
         * Shared by every row: Glide shows ic_placeholder when an image fails to load and rounds
         * corners with a 10 pixel radius.
         */
        RequestOptions options = new RequestOptions()
                .error(R.drawable.ic_placeholder).transform(new RoundedCorners(10));
        public CouponListAdapter(List<CounponHallResult.CBean.ListsBeanX> data) {
            super(R.layout.coupon_hall_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CounponHallResult.CBean.ListsBeanX item) {
            ImageView imageView = helper.getView(R.id.game_item_sdv);
            // Id 0 gets the launcher icon, the all_game title and no tag row; every other id shows
            // its own picture, name and tags.
            if (item.getId() == 0) {
                Glide.with(CouponHallActivity.this).load(R.drawable.ic_launcher).apply(options).into(imageView);
                helper.setText(R.id.tv_game_name, R.string.all_game);
                helper.setVisible(R.id.li2, false);
            } else {
                Glide.with(CouponHallActivity.this).load(item.getPic1()).apply(options).into(imageView);
                helper.setText(R.id.tv_game_name, item.getGamename());
                helper.setVisible(R.id.li2, true);
                try {
                    LinearLayout linearLayout = helper.getView(R.id.li2);
                    // Rows are recycled, so old tags are cleared before this game's are added.
                    linearLayout.removeAllViews();
                    // Tags are the space-separated words of typeword plus gamesize when it is not
                    // empty; for example "A B" with size "1G" gives three tags, indexes 0 to 2. An
                    // exception here, such as from a null typeword, is only printed and the row
                    // keeps the tags added before it.
                    List<String> strings = new ArrayList<>(Arrays.asList(item.getTypeword().split(" ")));
                    if(!TextUtils.isEmpty(item.getGamesize()))
                        strings.add(item.getGamesize());
                    for (int i = 0; i < strings.size(); i++) {
                        Util.addTag1(getContext(), i, strings.get(i), linearLayout);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            RecyclerView listView = helper.getView(R.id.list);
            // Each bind makes a new horizontal layout manager and DiscountAdapter, so a recycled
            // row never keeps another game's coupons.
            listView.setLayoutManager(new LinearLayoutManager(CouponHallActivity.this,RecyclerView.HORIZONTAL,false));
            DiscountAdapter adapter = new DiscountAdapter(item.getLists(),item.getGamename());
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // Guests are sent to LoginActivity instead of claiming; a logged-in click is
                // dropped when checkClick(1) returns true.
                if (MyApplication.isLogined){
                    if (checkClick(1)){
                        return;
                    }
                    // The row position is read through getLayoutPosition when the coupon is
                    // clicked, not when the row was bound.
                    receiveCoupon(item.getLists().get(position).getId(),position,helper.getLayoutPosition(),adapter);
                }else {
                    Util.skip(CouponHallActivity.this, LoginActivity.class);
                }
            });
            listView.setAdapter(adapter);
        }

    }

    /**
     * Draws one row's coupons; gameName comes from the outer row and picks which description line
     * is shown.
     */
    class DiscountAdapter extends BaseQuickAdapter<CounponHallResult.CBean.ListsBeanX.ListsBean, BaseViewHolder> {
        String gameName;
        public DiscountAdapter(List<CounponHallResult.CBean.ListsBeanX.ListsBean> data,String gameName) {
            super(R.layout.discount_item, data);
            this.gameName = gameName;
        }
        @Override
        protected void convert(BaseViewHolder helper, CounponHallResult.CBean.ListsBeanX.ListsBean item) {
            // The amount is rounded to the nearest whole number, so 9.5 shows as 10.
            helper.setText(R.id.coupon_number,String.valueOf(Math.round(item.getCoupon_money())));
            helper.setText(R.id.need_number,String.format(getString(R.string.coupon_text1),item.getPay_money()));
            helper.setText(R.id.discount_name,item.getName());
            // One fixed escaped game name gets a fixed escaped description; any other name, or an
            // empty one passed as "", is formatted into coupon_text2.
            if (!TextUtils.isEmpty(gameName)&&gameName.equals("\u5168\u90e8\u6e38\u620f")){
                helper.setText(R.id.tvDesc, "\u5927\u90e8\u5206\u6e38\u620f\u53ef\u7528");
            }else {
                helper.setText(R.id.tvDesc,String.format(getString(R.string.coupon_text2), TextUtils.isEmpty(gameName)?"":gameName));
            }
            helper.setText(R.id.endtime, item.getTime());
        }
    }
}
