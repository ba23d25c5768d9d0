/*
 * Binds game comments with load-more support: name, text, time, reply count, avatar, VIP badge, a
 * nested reply list, a reward amount and a like button. Tapping like sends praiseComment for this
 * adapter's game. When the response code is 1, the row's icon and count change in place and the
 * item bean is updated, so a later rebind shows the same like state. A network error logs the
 * exception and shows a toast.
 */
package com.sysato.lingmao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.CommentsResult;
import com.sysato.lingmao.domain.Result;
import com.sysato.lingmao.network.GetDataImpl;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.LogUtils;
import com.sysato.lingmao.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class GameDetailsCommentsAdapter extends BaseQuickAdapter<CommentsResult.CBean.ListsBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Set to false by the constructor, the only place that assigns it, and passed unchanged to
     * every praiseComment call.
     */
    private final boolean ish5;
    /**
     * Game id sent with each like request; fixed at construction, so one adapter serves the
     * comments of a single game.
     */
    private final int gid;

    public GameDetailsCommentsAdapter(int layoutId, List<CommentsResult.CBean.ListsBean> list, int gameId) {
        super(layoutId, list);
        ish5 = false;
        gid = gameId;
    }

    @Override
    protected void convert(BaseViewHolder holder, final CommentsResult.CBean.ListsBean listsBean) {

        // An empty list handed to the reply adapter when a comment has no replies, so the nested
        // list is reset rather than keeping a recycled row's replies.
        ArrayList<CommentsResult.CBean.ListsBean.listscomments> reList = new ArrayList<>();
        AppCompatRatingBar rating = holder.getView(R.id.ratingbar);
        // The rating bar is hidden on every row of this list.
        rating.setVisibility(View.GONE);
        holder.setText(R.id.rv_comments_tv_username, listsBean.getFull_name());
        holder.setText(R.id.rv_comments_tv_comments, listsBean.getContent());
        holder.setText(R.id.rv_comments_tv_time, listsBean.getCreatetime());
        holder.setText(R.id.comment_num, listsBean.getNumber_reply());

        CircleImageView img_user = holder.getView(R.id.rv_comments_iv_usericon);
        Glide.with(getContext())
                .load(listsBean.getAvatar())
                .apply(new RequestOptions()
                        .error(R.drawable.ic_user)
                        .placeholder(R.drawable.ic_user))
                .into(img_user);

        // 0 to 5 pick wan_vip_1 to wan_vip_6. The badge is cleared first, so -1 or any other value
        // shows none, whatever a recycled row last set.
        ((ImageView) holder.getView(R.id.rv_comments_iv_vip)).setImageDrawable(null);
        if (listsBean.getSupermemberlevel() != -1) {
            ImageView imgLevel = holder.getView(R.id.rv_comments_iv_vip);
            switch (listsBean.getSupermemberlevel()) {
                case 0:
                    imgLevel.setImageResource(R.mipmap.wan_vip_1);
                    break;
                case 1:
                    imgLevel.setImageResource(R.mipmap.wan_vip_2);
                    break;
                case 2:
                    imgLevel.setImageResource(R.mipmap.wan_vip_3);
                    break;
                case 3:
                    imgLevel.setImageResource(R.mipmap.wan_vip_4);
                    break;
                case 4:
                    imgLevel.setImageResource(R.mipmap.wan_vip_5);
                    break;
                case 5:
                    imgLevel.setImageResource(R.mipmap.wan_vip_6);
                    break;
            }
        }


        // Each bind creates a fresh CommetReplayAdapter and LinearLayoutManager, so the nested
        // list always shows this comment's replies. ll_reply is visible whenever the list is
        // non-null, even when it is empty.
        if (listsBean.getListscomments() != null) {
            List<CommentsResult.CBean.ListsBean.listscomments> list = listsBean.getListscomments();
            holder.getView(R.id.ll_reply).setVisibility(View.VISIBLE);

            RecyclerView rv_comment_reply = holder.getView(R.id.rv_reply);
            CommetReplayAdapter commetReplayAdapter = new CommetReplayAdapter(list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rv_comment_reply.setLayoutManager(layoutManager);
            rv_comment_reply.setAdapter(commetReplayAdapter);

        } else {
            // The hidden branch still installs an adapter over the empty list, so the hidden
            // RecyclerView drops the previous comment's replies.
            holder.getView(R.id.ll_reply).setVisibility(View.GONE);

            RecyclerView rv_comment_reply = holder.getView(R.id.rv_reply);
            CommetReplayAdapter commetReplayAdapter = new CommetReplayAdapter(reList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rv_comment_reply.setLayoutManager(layoutManager);
            rv_comment_reply.setAdapter(commetReplayAdapter);
        }

        // tv_reply_num shows only for four or more replies: "0" and "3" hide it, "4" shows it.
        // Integer.valueOf throws NumberFormatException for text that is not a number.
        if (!listsBean.getNumber_reply().equals("0")) {
            if (Integer.valueOf(listsBean.getNumber_reply()) < 4) {
                holder.getView(R.id.tv_reply_num).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.tv_reply_num).setVisibility(View.VISIBLE);
            }
        } else {
            holder.getView(R.id.tv_reply_num).setVisibility(View.GONE);
        }

        // A null score or "0" hides rl_reward; any other value shows it with the amount.
        if (listsBean.getScore() != null) {
            if (!listsBean.getScore().equals("0")) {
                holder.getView(R.id.rl_reward).setVisibility(View.VISIBLE);
                holder.setText(R.id.rv_comments_tv_coin, listsBean.getScore());
            } else {
                holder.getView(R.id.rl_reward).setVisibility(View.GONE);
            }
        } else {
            holder.getView(R.id.rl_reward).setVisibility(View.GONE);
        }

        TextView zan = holder.getView(R.id.comment_item_like_num);
        zan.setText(listsBean.getGood());

        final ImageView img_like = holder.getView(R.id.comment_item_like);
        // The like icon is chosen from isgood on every bind, so a recycled row never keeps another
        // comment's selected state.
        if (listsBean.getIsgood() == 1) {
            img_like.setImageResource(R.mipmap.ic_new_game_comment_like_select);
        } else {
            img_like.setImageResource(R.mipmap.ic_new_game_comment_like);
        }


        LinearLayout ll_parent = holder.getView(R.id.comment_item_like_parent);
        // A new listener replaces the old one on each bind and captures this row's bean and its
        // like views.
        ll_parent.setOnClickListener(view -> {
            GetDataImpl.getInstance(getContext())
                    .praiseComment(ish5, gid, listsBean.getId(), new ResultCallback<Result>() {
                        @Override
                        public void onError(Request request, Exception e) {
                            LogUtils.e(e.getLocalizedMessage());
                            Toast.makeText(getContext(), getContext().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(Result response) {
                            // The server message is toasted whatever the result, but only a = 1
                            // changes state. For example, good "12" becomes "13" in both the view
                            // and the bean, and isgood becomes 1; parseInt assumes good is
                            // numeric.
                            Toast.makeText(getContext(), response.getB(), Toast.LENGTH_SHORT).show();
                            if (response.getA() == 1) {
                                img_like.setImageResource(R.mipmap.ic_new_game_comment_like_select);
                                int likes = Integer.parseInt(listsBean.getGood()) + 1;
                                zan.setText(likes + "");
                                listsBean.setGood(likes + "");
                                listsBean.setIsgood(1);
                            }
                        }
                    });
        });
    }
}
