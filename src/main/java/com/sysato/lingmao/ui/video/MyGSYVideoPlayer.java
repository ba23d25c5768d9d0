package com.sysato.lingmao.ui.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * The feed's player: plays a video, runs the video's comments as danmaku over it and tells the
 * finish listener when the video has played to its end.
 */
public class MyGSYVideoPlayer extends StandardGSYVideoPlayer {

    private DanmakuContext danmakuContext;
    private DanmakuView mDanmakuView;
    private List<VideoResult.CBean.ListsBean.CommentsBean> danmus;
    private FinishListener finishListener;

    public MyGSYVideoPlayer(Context context) {
        super(context);
    }

    public MyGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDanmakuContext(DanmakuContext danmakuContext) {
        this.danmakuContext = danmakuContext;
    }

    public void setmDanmakuView(DanmakuView danmakuView) {
        this.mDanmakuView = danmakuView;
    }

    /**
     * The comments shown as danmaku once playback starts.
     */
    public void setDanmus(List<VideoResult.CBean.ListsBean.CommentsBean> danmus) {
        this.danmus = danmus;
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        addDanmus();
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (finishListener != null) {
            finishListener.onFinish();
        }
    }

    /**
     * Each comment enters from the right one second after the one before.
     */
    private void addDanmus() {
        if (danmus == null || mDanmakuView == null || danmakuContext == null) {
            return;
        }
        for (int i = 0; i < danmus.size(); i++) {
            BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
            danmaku.text = danmus.get(i).getContent();
            danmaku.setTime(mDanmakuView.getCurrentTime() + 1000L * (i + 1));
            mDanmakuView.addDanmaku(danmaku);
        }
    }

    public interface FinishListener {
        void onFinish();
    }
}
