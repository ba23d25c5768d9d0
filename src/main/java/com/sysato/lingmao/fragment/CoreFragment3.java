/*
 * Lists the servers of the game held in the shared WancmsViewModel, requested by game id each time
 * the observed game changes. The returned list and an empty flag go straight into the binding. On
 * error the failure is only logged and the previous list stays.
 */
package com.sysato.lingmao.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.BaseDataBindingAdapter;
import com.sysato.lingmao.base.BaseFragment;
import com.sysato.lingmao.databinding.FragmentCore3Binding;
import com.sysato.lingmao.databinding.ItemGameServerBinding;
import com.sysato.lingmao.domain.AllGameResult;
import com.sysato.lingmao.domain.GameBean;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.WancmsViewModel;

import okhttp3.Request;

/**
 * 游戏详情-开服：这个游戏的各个区服和开服时间
 */
public class CoreFragment3 extends BaseFragment<FragmentCore3Binding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_core_3;
    }

    @Override
    protected void init() {
        // The adapter is created without items and is not kept in a field; this class never fills
        // it directly.
        mBinding.rv.setAdapter(new BaseDataBindingAdapter<GameBean, ItemGameServerBinding>(R.layout.item_game_server));
        new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(WancmsViewModel.class)
                .getGame().observe(getViewLifecycleOwner(), game -> NetWork.getInstance().getGameServer(String.valueOf(game.getId()), new ResultCallback<AllGameResult>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        log(e.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(AllGameResult response) {
                        mBinding.setData(response.getLists());
                        // A null list is flagged as empty just like a list with no entries.
                        mBinding.setIsEmpty(response.getLists() == null || response.getLists().isEmpty());
                    }
                }));
    }
}
