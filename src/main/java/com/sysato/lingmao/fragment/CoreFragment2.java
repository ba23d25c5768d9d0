/*
 * Shows the welfare tab of a game: coupons, gifts split into free and paid tabs, activities and a
 * rebate entry. When the shared WancmsViewModel delivers a game, it is stored and getData fetches
 * the welfare data, which is bound and then split into a gift list by showGift. Claiming a gift or
 * a coupon first checks the login flag and opens LoginActivity when it is not set. Otherwise it
 * posts the claim and shows the server's message.
 */
package com.sysato.lingmao.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.BaseDataBindingAdapter;
import com.sysato.lingmao.adapter.DetailsActivityAdapter;
import com.sysato.lingmao.base.BaseFragment;
import com.sysato.lingmao.databinding.FragmentCore2Binding;
import com.sysato.lingmao.databinding.ItemGameCouponBinding;
import com.sysato.lingmao.databinding.ItemGameGiftBinding;
import com.sysato.lingmao.domain.GameDetail;
import com.sysato.lingmao.domain.GiftCode;
import com.sysato.lingmao.domain.Result;
import com.sysato.lingmao.domain.WelfareResult;
import com.sysato.lingmao.network.GetDataImpl;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.ui.LoginActivity;
import com.sysato.lingmao.ui.RebateActivity;
import com.sysato.lingmao.util.MyApplication;
import com.sysato.lingmao.util.Util;
import com.sysato.lingmao.util.WancmsViewModel;

import okhttp3.Request;

/**
 * 游戏详情-福利：代金券、礼包（免费/充值两页）、游戏活动、充值返利
 */
public class CoreFragment2 extends BaseFragment<FragmentCore2Binding> {
    /**
     * Set by the observer before any request is made. getData and getGift read its id and H5 flag,
     * so both depend on a game having arrived.
     */
    private GameDetail.CBean game;
    private BaseDataBindingAdapter<WelfareResult.CBean.CouponsBean, ItemGameCouponBinding> couponAdapter;
    private BaseDataBindingAdapter<WelfareResult.CBean.CardBean, ItemGameGiftBinding> giftAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_core_2;
    }

    @Override
    protected void init() {
        couponAdapter = new BaseDataBindingAdapter<>(R.layout.item_game_coupon);
        // Only taps on a coupon row's ll1 view claim it; the row position is passed to getCoupon.
        couponAdapter.addChildClickViewIds(R.id.ll1);
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> getCoupon(position));
        mBinding.rvCoupon.setAdapter(couponAdapter);
        mBinding.rvActivity.setAdapter(new DetailsActivityAdapter(R.layout.item_game_activity, null));
        giftAdapter = new BaseDataBindingAdapter<>(R.layout.item_game_gift,
                (holder, item) -> holder.getDataBinding().btn.setOnClickListener(v -> getGift(item)));
        mBinding.rvGift.setAdapter(giftAdapter);
        // Changing the gift tab sends no request; showGift only swaps which already-loaded list
        // the adapter shows.
        mBinding.giftTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showGift();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The rebate screen opens through skipWithLogin, unlike the gift and coupon claims, which
        // check the login flag themselves.
        mBinding.btnRebate.setOnClickListener(v -> Util.skipWithLogin(mContext, RebateActivity.class));
        new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(WancmsViewModel.class)
                .getGame().observe(getViewLifecycleOwner(), game -> {
                    this.game = game;
                    getData();
                });
    }

    void getData() {
        // An H5 flag of 1 selects the H5 form of the request; the game id is sent as a string.
        NetWork.getInstance().getGameWelfare(game.getH5() == 1, String.valueOf(game.getId()), new ResultCallback<WelfareResult>() {
            @Override
            public void onError(Request request, Exception e) {
                log(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(WelfareResult response) {
                mBinding.setData(response.getC());
                // Runs after setData so that showGift finds the data. Before the first response,
                // its null check makes tab changes do nothing.
                showGift();
            }
        });
    }

    /*礼包标签页：0 免费礼包，1 充值礼包*/
    void showGift() {
        if (mBinding.getData() == null) return;
        // Position 1 shows the paid list from getCardpay; position 0, or any other value, shows
        // the free list from getCard.
        giftAdapter.setNewInstance(mBinding.giftTab.getSelectedTabPosition() == 1 ? mBinding.getData().getCardpay() : mBinding.getData().getCard());
    }

    /*领取礼包，领到的礼包码复制到剪贴板*/
    void getGift(WelfareResult.CBean.CardBean card) {
        if (!MyApplication.isLogined) {
            Util.skip(mContext, LoginActivity.class);
            return;
        }
        GetDataImpl.getInstance(mContext).getGift(Integer.parseInt(card.getId()), game.getH5() == 1, new ResultCallback<GiftCode>() {
            @Override
            public void onError(Request request, Exception e) {
                netFailed(e);
            }

            @Override
            public void onResponse(GiftCode response) {
                // A code of 1 means the gift was claimed. The card's status is set to "1" locally,
                // and the code in getC is copied to the clipboard and shown. Any other code shows
                // the server message from getB.
                if (response.getA() == 1) {
                    card.setStatus("1");
                    Util.copyString(mContext, response.getC());
                    toast(getString(R.string.game_gift_code, response.getC()));
                } else {
                    toast(response.getB());
                }
            }
        });
    }

    /*领取代金券，领到后从列表移除*/
    void getCoupon(int position) {
        if (!MyApplication.isLogined) {
            Util.skip(mContext, LoginActivity.class);
            return;
        }
        GetDataImpl.getInstance(mContext).getCoupon(couponAdapter.getItem(position).getId(), new ResultCallback<Result>() {
            @Override
            public void onError(Request request, Exception e) {
                netFailed(e);
            }

            @Override
            public void onResponse(Result response) {
                // The server message is shown whatever the result; the coupon leaves the list only
                // when the code is 1.
                toast(response.getB());
                if (response.getA() == 1) {
                    couponAdapter.removeAt(position);
                }
            }
        });
    }
}
