/*
 * Shows a preview of the coupon hall: page 1 of its data, one row per game, each with that game's
 * coupons in a horizontal list. The data is requested once, in init. A valid response replaces the
 * game list; an error or a rejected response leaves the list as it was. The back icon finishes the
 * hosting activity, and the go button opens CouponHallActivity.
 */
package com.sysato.lingmao.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.BaseDataBindingAdapter;
import com.sysato.lingmao.base.BaseFragment;
import com.sysato.lingmao.databinding.FragmentCouponPreBinding;
import com.sysato.lingmao.databinding.ItemCouponPreGameBinding;
import com.sysato.lingmao.databinding.ItemCouponPreGiftBinding;
import com.sysato.lingmao.domain.CounponHallResult;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.ui.CouponHallActivity;
import com.sysato.lingmao.util.Util;

import okhttp3.Request;

/**
 * 代金券预览: the first page of the coupon hall at a glance, each game with its coupons in a row;
 * the button below goes to the hall, where coupons are claimed.
 */
public class CouponPreFragment extends BaseFragment<FragmentCouponPreBinding> {

    private BaseDataBindingAdapter<CounponHallResult.CBean.ListsBeanX, ItemCouponPreGameBinding> gameAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_pre;
    }

    @Override
    protected void init() {
        mBinding.ivBack.setOnClickListener(v -> mContext.finish());
        mBinding.tvGo.setOnClickListener(v -> Util.skip(mContext, CouponHallActivity.class));
        // Each game row gets its own coupon list before its data is bound.
        gameAdapter = new BaseDataBindingAdapter<>(R.layout.item_coupon_pre_game, (holder, item) -> {
            // The layout manager and adapter are set again on every bind, so a recycled row never
            // keeps the coupons of the game it showed before.
            RecyclerView rv = holder.getDataBinding().rv;
            rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            rv.setAdapter(new BaseDataBindingAdapter<CounponHallResult.CBean.ListsBeanX.ListsBean, ItemCouponPreGiftBinding>(
                    R.layout.item_coupon_pre_gift, item.getLists()));
        });
        mBinding.rv.setAdapter(gameAdapter);
        getData();
    }

    private void getData() {
        // Only page 1 is requested, and nothing here asks for more.
        NetWork.getInstance().getCounponHallData(1, new ResultCallback<CounponHallResult>() {
            @Override
            public void onError(Request request, Exception e) {
                log(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(CounponHallResult response) {
                // The list is replaced only when the response exists, its code is the string "1"
                // and it carries getC. Anything else is ignored without a message.
                if (response != null && "1".equals(response.getA()) && response.getC() != null) {
                    gameAdapter.setNewInstance(response.getC().getLists());
                }
            }
        });
    }
}
