/*
 * Shows the user's favourite videos as full-screen vertical pages, fetched page by page from the
 * server. getData fills the adapter and drives its load-more state. The pager's callbacks start
 * the page that settles and release the page that leaves, and the player field tracks the last one
 * started so onPause and onDestroy can stop it. Taps on share, comment, the game name or the icon
 * open the share dialog, the comment dialog or the game screen.
 */
package com.sysato.lingmao.ui.video;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysato.lingmao.R;
import com.sysato.lingmao.dialog.ShareDialog;
import com.sysato.lingmao.ui.BaseActivity;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.Util;
import com.sysato.lingmao.view.Navigation;

import okhttp3.Request;

/**
 * 我的收藏: the videos the logged-in user keeps, one page each as in the feed; the page that
 * settles plays, the game's icon or name opens the game, and 评论 and 分享 open the feed's dialogs.
 */
public class VideoFavoriteActivity extends BaseActivity {

    private VideoAdapter adapter;
    /**
     * The player of the page that played last; null until a page has played.
     */
    private MyGSYVideoPlayer player;
    /**
     * The next server page to request; it starts at 1 and advances only after a response whose
     * list parsed.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_favorite;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Navigation navigation = findViewById(R.id.navigation);
        navigation.setTitle("我的收藏");
        navigation.setFinish(this);
        RecyclerView rv = findViewById(R.id.rv);
        adapter = new VideoAdapter(null);
        // Load-more requests the current page, which is the one after the last page that loaded.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::getData);
        adapter.addChildClickViewIds(R.id.tv_share, R.id.tv_comment, R.id.tv_game, R.id.iv_game);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            VideoResult.CBean.ListsBean item = adapter.getItem(position);
            if (view.getId() == R.id.tv_share) {
                new ShareDialog(this).setTitle(item.getGamename()).setDescribe(item.getDescription()).setUrl(item.getShare_page()).setImgUrl(item.getGameicon()).show();
            } else if (view.getId() == R.id.tv_comment) {
                new VideoCommentDialog(this, item.getGameid()).show();
            } else {
                Util.skipGame(this, item.getGameid(), false);
            }
        });
        PagerLayoutManager manager = new PagerLayoutManager(this, RecyclerView.VERTICAL);
        manager.setOnViewPagerListener(new PagerLayoutManager.OnViewPagerListener() {
            @Override
            public void onInitComplete(View view) {
                // The first page never fires a selection when the list first lays out, so position
                // 0 is started here.
                play(0, view);
            }

            @Override
            public void onPageRelease(boolean isNext, int position, View view) {
                // The page leaving the screen may be the load-more row, which has no player, hence
                // the null check.
                MyGSYVideoPlayer released = view.findViewById(R.id.video_player);
                if (released != null) {
                    released.release();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom, View view) {
                play(position, view);
            }
        });
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        // The empty view goes on after the adapter is attached, before the first fetch returns.
        adapter.setEmptyView(R.layout.layout_empty);
        getData();
    }

    /**
     * The load-more row at the end has no player and plays nothing.
     */
    private void play(int position, View view) {
        player = view.findViewById(R.id.video_player);
        // The data-size check skips the load-more row at the end, whose position equals the data
        // size.
        if (player != null && position < adapter.getData().size()) {
            // as in the feed: no title, back or full-screen button on the player
            player.getTitleTextView().setVisibility(View.GONE);
            player.getBackButton().setVisibility(View.GONE);
            player.getFullscreenButton().setVisibility(View.GONE);
            // The item is not cached (false) and the player is given an empty title.
            player.setUp(adapter.getItem(position).getUrl(), false, "");
            player.startPlayLogic();
        }
    }

    private void getData() {
        NetWork.getInstance().getFavoriteVideoList(page, new ResultCallback<VideoResult>() {
            @Override
            public void onError(Request request, Exception e) {
                adapter.getLoadMoreModule().loadMoreFail();
                log(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(VideoResult response) {
                // A missing page body or list counts as a failure; page is not advanced, so a
                // retry asks for the same page.
                if (response.getC() == null || response.getC().getLists() == null) {
                    adapter.getLoadMoreModule().loadMoreFail();
                    return;
                }
                // Page 1 replaces the adapter's data and later pages append. For example, with
                // total_page 3, the responses for pages 1 and 2 end in loadMoreComplete and page 3
                // ends in loadMoreEnd.
                if (page == 1) {
                    adapter.setNewInstance(response.getC().getLists());
                } else {
                    adapter.addData(response.getC().getLists());
                }
                page++;
                if (response.getC().getNow_page() >= response.getC().getTotal_page()) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the last-started player is paused; pages released by the pager were already
        // stopped.
        if (player != null) {
            player.onVideoPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy, while the activity's views are still in
        // place.
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
}
