/*
 * Shows the detail tab of a game: screenshots, introduction, VIP price list and one page of
 * recommended games. The game comes from the activity-scoped WancmsViewModel, and each time it
 * changes the observer binds it, fills the VIP list and requests recommendations. getGuess reads
 * the game back from the binding, so it can only run after the observer has set it. guessPage
 * carries the paging position from one request to the next.
 */
package com.sysato.lingmao.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.BaseDataBindingAdapter;
import com.sysato.lingmao.base.BaseFragment;
import com.sysato.lingmao.databinding.FragmentCore1Binding;
import com.sysato.lingmao.databinding.ItemGamePic1Binding;
import com.sysato.lingmao.databinding.ItemGameRecommendBinding;
import com.sysato.lingmao.domain.AllGameResult;
import com.sysato.lingmao.domain.GameBean;
import com.sysato.lingmao.domain.GameDetail;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.WancmsViewModel;

import okhttp3.Request;

/**
 * 游戏详情-详情：截图、简介、VIP价格表、猜你喜欢。游戏由 GameActivity 通过 WancmsViewModel 传来。
 */
public class CoreFragment1 extends BaseFragment<FragmentCore1Binding> implements View.OnClickListener {
    private BaseQuickAdapter<GameDetail.CBean.VipBean, BaseViewHolder> vipAdapter;
    private BaseDataBindingAdapter<GameBean, ItemGameRecommendBinding> guessAdapter;
    private int guessPage = 1;//猜你喜欢下一次要的页，换一批时翻页，翻到最后一页后回到第一页

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_core_1;
    }

    @Override
    protected void init() {
        mBinding.setOnClick(this);
        mBinding.rvPic.setAdapter(new BaseDataBindingAdapter<GameDetail.CBean.PhotoBean, ItemGamePic1Binding>(R.layout.item_game_pic1));
        vipAdapter = new BaseQuickAdapter<GameDetail.CBean.VipBean, BaseViewHolder>(R.layout.item_game_vip) {
            @Override
            protected void convert(BaseViewHolder holder, GameDetail.CBean.VipBean item) {
                holder.setText(R.id.tv_vip_level, item.getLevel())
                        .setText(R.id.tv_vip_money, item.getMoney());
            }
        };
        mBinding.rvVip.setAdapter(vipAdapter);
        guessAdapter = new BaseDataBindingAdapter<>(R.layout.item_game_recommend);
        mBinding.rvGuess.setAdapter(guessAdapter);
        // Scoping the provider to requireActivity() gives every tab the same WancmsViewModel
        // instance. Observing with getViewLifecycleOwner() stops updates once this fragment's view
        // is destroyed.
        new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(WancmsViewModel.class)
                .getGame().observe(getViewLifecycleOwner(), game -> {
                    mBinding.setData(game);
                    vipAdapter.setNewInstance(game.getVip());
                    // Recommendations are requested only after setData, because getGuess reads the
                    // H5 flag from the game held by the binding.
                    getGuess();
                });
    }

    /*猜你喜欢：同版本的热门游戏，一次一页*/
    void getGuess() {
        //版本 2 是H5版
        NetWork.getInstance().getRankData(mBinding.getData().getH5() == 1 ? 2 : 0, true, guessPage, new ResultCallback<AllGameResult>() {
            @Override
            public void onError(Request request, Exception e) {
                log(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(AllGameResult response) {
                guessAdapter.setNewInstance(response.getLists());
                // Paging wraps around. With total_page 3, the responses for pages 1 and 2 move
                // guessPage to 2 and then 3, and the response for page 3 (now_page 3 >= 3) sets it
                // back to 1. On error guessPage is unchanged, so the next refresh asks for the
                // same page.
                guessPage = response.getNow_page() >= response.getTotal_page() ? 1 : guessPage + 1;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.ivRefresh || v == mBinding.tvRefresh) {
            getGuess();
        } else {
            //展开或收起简介
            boolean expand = mBinding.tvIntroduce.getMaxLines() == 3;
            // A limit of 3 lines is the collapsed state. Expanding raises it to 300 lines and
            // turns the arrow 180 degrees; collapsing restores both.
            mBinding.tvIntroduce.setMaxLines(expand ? 300 : 3);
            mBinding.tvExpand.setText(expand ? R.string.game_collapse : R.string.game_expand);
            mBinding.ivSwitchIntroduce.setRotation(expand ? 180 : 0);
        }
    }
}
