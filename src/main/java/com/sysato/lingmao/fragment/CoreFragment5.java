/*
 * Shows the rating summary of a game above either its comment list or its question list, both in
 * one RecyclerView. When the shared WancmsViewModel delivers a game, both adapters are rebuilt,
 * the summary is bound and the current type is reapplied. switchType swaps adapters and resets
 * paging, and onResume reloads from page 1. type picks both the adapter and the kind of list
 * requested; page is the next page of whichever list is showing.
 */
package com.sysato.lingmao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.AnswerAdapter;
import com.sysato.lingmao.adapter.GameDetailsCommentsAdapter;
import com.sysato.lingmao.databinding.LayoutGameCommentTopBinding;
import com.sysato.lingmao.domain.CommentsResult;
import com.sysato.lingmao.domain.GameDetail;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.LogUtils;
import com.sysato.lingmao.util.WancmsViewModel;

import okhttp3.Request;

/**
 * 游戏详情-评价：评分概况，下面是评价列表（可点赞，带回复），或切到问答列表。
 * 每次翻到这一页都重新加载，在底部栏发表的评价回到这里就能看到。
 */
public class CoreFragment5 extends Fragment {
    private LayoutGameCommentTopBinding top;
    private RecyclerView rv;
    private GameDetail.CBean game;
    private GameDetailsCommentsAdapter commentsAdapter;
    private AnswerAdapter answerAdapter;
    private int type = 0;//0 评价，1 问答
    private int page = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_core_5, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // This class extends Fragment directly, so the included top layout is bound here with
        // DataBindingUtil.
        top = DataBindingUtil.bind(view.findViewById(R.id.top));
        rv = view.findViewById(R.id.rv);
        top.tvComment.setOnClickListener(v -> switchType(0));
        top.tvQuestion.setOnClickListener(v -> switchType(1));
        new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(WancmsViewModel.class)
                .getGame().observe(getViewLifecycleOwner(), game -> {
                    this.game = game;
                    top.setData(game);
                    // Both adapters are created anew for each game, which drops the rows and
                    // load-more state of the previous game. The load-more of each adapter calls
                    // getData, which uses whichever type is current.
                    commentsAdapter = new GameDetailsCommentsAdapter(R.layout.item_game_comments, null, game.getId());
                    commentsAdapter.setEmptyView(R.layout.layout_empty);
                    commentsAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getData);
                    answerAdapter = new AnswerAdapter(null);
                    answerAdapter.setEmptyView(R.layout.layout_empty);
                    answerAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getData);
                    // Reapplies the saved type to the new adapters. It loads only if the fragment
                    // is already resumed; otherwise onResume makes the first load.
                    switchType(type);
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // game stays null until the observer runs, and getData reads it, so nothing loads before
        // then.
        if (game != null) {
            page = 1;
            getData();
        }
    }

    void switchType(int type) {
        this.type = type;
        top.tvComment.setSelected(type == 0);
        top.tvQuestion.setSelected(type == 1);
        rv.setAdapter(type == 0 ? commentsAdapter : answerAdapter);
        page = 1;
        // When the fragment is not resumed, loading is left to onResume, which resets to page 1
        // and loads, so the list is not requested twice.
        if (isResumed()) getData();
    }

    void getData() {
        // The adapter is chosen when the request is sent and captured by the callback, so the
        // result is written to that adapter.
        BaseQuickAdapter<CommentsResult.CBean.ListsBean, BaseViewHolder> adapter = type == 0 ? commentsAdapter : answerAdapter;
        NetWork.getInstance().getGameComments(game.getH5() == 1, String.valueOf(game.getId()), type, page, new ResultCallback<CommentsResult>() {
            @Override
            public void onError(Request request, Exception e) {
                LogUtils.e(e.getLocalizedMessage());
                adapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onResponse(CommentsResult response) {
                // A missing getC counts as a load failure, and page is not advanced.
                if (response.getC() == null) {
                    adapter.getLoadMoreModule().loadMoreFail();
                    return;
                }
                // Page 1 replaces the list; any later page is appended. For example, now_page 2 of
                // total_page 2 then ends load-more.
                if (page == 1) {
                    adapter.setNewInstance(response.getC().getLists());
                } else {
                    adapter.addData(response.getC().getLists());
                }
                page += 1;
                if (response.getC().getNow_page() >= response.getC().getTotal_page()) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }
}
