/*
 * Shows a vertically paged feed of game videos, one per screen, with danmaku comments over each
 * video. initFragment turns the danmaku flag on, wires clicks, builds the list and requests page
 * 1. The load-more listener fetches later pages through the same getData. PagerLayoutManager
 * callbacks drive playback: onInitComplete and onPageSelected bind a page through playVideo, and
 * onPageRelease releases one. The fields player and mDanmakuView are shared by those callbacks,
 * the tab event handler, onClick and onPause. Playback starts only while selectedTab is 2, a value
 * set by the sticky tab-switch event.
 */
package com.sysato.lingmao.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysato.lingmao.R;
import com.sysato.lingmao.base.BaseLazyLoadFragment;
import com.sysato.lingmao.databinding.FragmentVideo1Binding;
import com.sysato.lingmao.dialog.ShareDialog;
import com.sysato.lingmao.domain.EventBean;
import com.sysato.lingmao.domain.EventType;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.ui.video.MyGSYVideoPlayer;
import com.sysato.lingmao.ui.video.PagerLayoutManager;
import com.sysato.lingmao.ui.video.VideoAdapter;
import com.sysato.lingmao.ui.video.VideoCommentDialog;
import com.sysato.lingmao.ui.video.VideoFavoriteActivity;
import com.sysato.lingmao.ui.video.VideoResult;
import com.sysato.lingmao.util.Util;

import master.flame.danmaku.ui.widget.DanmakuView;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoFragment extends BaseLazyLoadFragment<FragmentVideo1Binding> implements View.OnClickListener {

    PagerLayoutManager manager;
    /**
     * Next page number to request. It grows only after a response that carries a list, so a failed
     * load leaves it unchanged and load more retries the same page.
     */
    int page = 1;
    VideoAdapter videoAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before any view exists, so the sticky 首页切换 event sets selectedTab
        // before the first video is prepared.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initFragment() {
        mBinding.setShow(true);
        mBinding.setOnClick(this);
        initRv();
        getData();
    }
    private DanmakuView mDanmakuView;
    private MyGSYVideoPlayer player;
    private void initRv() {
        // Starts with no data; the first successful getData fills it through setNewInstance.
        videoAdapter = new VideoAdapter(null);
        mBinding.rv.setAdapter(videoAdapter);

        videoAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getData);

        // Child clicks reach the listener below only for view ids registered here.
        videoAdapter.addChildClickViewIds(R.id.tv_share,R.id.tv_comment,R.id.tv_game,R.id.iv_game);
        videoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.tv_share:
                    new ShareDialog(getAttachActivity()).setTitle(videoAdapter.getItem(position).getGamename()).setDescribe(videoAdapter.getItem(position).getDescription()).setUrl(videoAdapter.getItem(position).getShare_page()).setImgUrl(videoAdapter.getItem(position).getGameicon()).show();
                    break;
                case R.id.tv_comment:
                    new VideoCommentDialog(getAttachActivity(),videoAdapter.getItem(position).getGameid()).show();
                    break;
                // tv_game and iv_game fall through to the same action: open the game for this
                // item.
                case R.id.tv_game:
                case R.id.iv_game:
                    Util.skipGame(getAttachActivity(), videoAdapter.getItem(position).getGameid(),false);
                    break;
            }
        });

        manager = new PagerLayoutManager(getAttachActivity(), RecyclerView.VERTICAL);
        mBinding.rv.setLayoutManager(manager);
        manager.setOnViewPagerListener(new PagerLayoutManager.OnViewPagerListener() {
            @Override
            public void onInitComplete(View view) {
                playVideo(0,view);
            }

            @Override
            public void onPageRelease(boolean isNext, int position,View view) {

                // Reassigns the shared player field to the released page's player, so until the
                // next playVideo, player refers to the page just released.
                player = view.findViewById(R.id.video_player);
                if (player != null) {
                    player.release();
                }
                // Clears the shared mDanmakuView, which belongs to the page bound most recently,
                // not necessarily to the released view.
                if(mDanmakuView != null){
                    mDanmakuView.removeAllDanmakus(true);
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom,View view) {
                playVideo(position, view);
            }
        });
    }
    /**
     * Binds this page's player and danmaku view to the item at position. Playback starts only when
     * selectedTab is 2. Otherwise the player is only set up.
     */
    private void playVideo(int position, View view) {
        // Both fields are set before the selectedTab check, so a later tab switch or onPause acts
        // on this page even when it did not start playing.
        mDanmakuView = view.findViewById(R.id.danmu);
        player = view.findViewById(R.id.video_player);
        //隐藏title
        player.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        player.getBackButton().setVisibility(View.GONE);
        //隐藏全屏按键
        player.getFullscreenButton().setVisibility(View.GONE);

        player.setDanmakuContext(videoAdapter.getDanmakuContext());
        player.setmDanmakuView(mDanmakuView);
        player.setUp(videoAdapter.getItem(position).getUrl(), false, "");
        player.setIsTouchWiget(false);
        player.setDanmus(videoAdapter.getItem(position).getComments());
        if(selectedTab==2) {
            player.startPlayLogic();
        }
        // Applies the current danmaku flag, so a newly bound page honours any toggle made on
        // earlier pages.
        if(mBinding.getShow()){
            mDanmakuView.show();
        }else{
            mDanmakuView.hide();
        }

        player.setFinishListener(() -> {//播放完成
            // With 10 loaded items, finishing position 8 scrolls to 9, while finishing position 9
            // does not scroll.
            if(position<videoAdapter.getData().size()-1){
                mBinding.rv.smoothScrollToPosition(position+1);//播放完成自动滚动下一个
            }
        });
    }

    /**
     * Stays 0 until a tab-switch event arrives; only the value 2 lets playVideo start playback.
     */
    int selectedTab = 0;
    private void getData() {
        NetWork.getInstance().getVideoList(page, new ResultCallback<VideoResult>() {
            @Override
            public void onError(Request request, Exception ex) {
                // Marks the load as failed without touching page, so a retry asks for the same
                // page again.
                videoAdapter.getLoadMoreModule().loadMoreFail();
                log(ex.getLocalizedMessage());
            }

            @Override
            public void onResponse(VideoResult response) {
                // A response without c or without its list counts as a failure.
                if(response.getC()!=null&&response.getC().getLists()!=null){
                    // Page 1 replaces the adapter's data, and later pages are appended.
                    if(page==1){
                        videoAdapter.setNewInstance(response.getC().getLists());
                    }else {
                        videoAdapter.addData(response.getC().getLists());
                    }
                    page++;
                    // With now_page 3 and total_page 3, loadMoreEnd stops further loading; with
                    // now_page 2 of 3, loadMoreComplete allows another request.
                    if(response.getC().getNow_page()>=response.getC().getTotal_page()){
                        videoAdapter.getLoadMoreModule().loadMoreEnd();
                    }else {
                        videoAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }else{
                    videoAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.tv_favorite){
            Util.skipWithLogin(getAttachActivity(), VideoFavoriteActivity.class);
        }else if(v.getId()==R.id.iv_danmu){
            // The flag lives in the binding, so playVideo reads the same value for pages bound
            // later.
            mBinding.setShow(!mBinding.getShow());
            // This changes only the currently bound danmaku view, if a page is bound yet. Pages
            // bound later pick up the flag through show/hide in playVideo.
            if(mDanmakuView != null){
                mDanmakuView.setVisibility(mBinding.getShow()?View.VISIBLE:View.GONE);
            }
        }
    }
    /**
     * Sticky delivery hands over the last posted event as soon as the fragment registers.
     * ThreadMode.MAIN runs the handler on the main thread, where the player and danmaku view are
     * touched.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEventComments(final EventBean<Integer> event) {
        if(event.getEventType() == EventType.首页切换){
            selectedTab = event.getMessage();
            // Any tab other than 2 pauses the player and danmaku view; tab 2 resumes them.
            if(event.getMessage()!=2){
                if( player != null){
                    player.onVideoPause();
                }
                if(mDanmakuView!=null){
                    mDanmakuView.pause();
                }
            }else {
                if(player != null){
                    player.onVideoResume();
                }
                if ( mDanmakuView!= null) {
                    mDanmakuView.resume();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The danmaku view is paused and released only when it is prepared. The player is paused
        // whenever one is bound.
        if (mDanmakuView != null && mDanmakuView.isPrepared()) {
            mDanmakuView.pause();
            mDanmakuView.release();
        }
        if (player != null) {
            player.onVideoPause();
        }
    }

    @Override
    public void onDestroy() {
        // Balances the register in onCreate; the isRegistered check keeps unregister from running
        // when the fragment is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            log("eventbus unregister");
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_1;
    }
}
