package com.sysato.lingmao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sysato.lingmao.R;

/**
 * 游戏详情页的视频: the standard player with the game's cover picture and a mute switch; the title
 * bar stays hidden.
 */
public class WancmsStandardPlayer extends StandardGSYVideoPlayer {

    public WancmsStandardPlayer(Context context) {
        super(context);
    }

    public WancmsStandardPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Prepares videoUrl (played while it loads) with coverUrl as the cover.
     */
    public void setUp(String videoUrl, String coverUrl) {
        ImageView cover = new ImageView(getContext());
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(getContext()).load(coverUrl).placeholder(R.drawable.ic_placeholder_2).into(cover);
        setThumbImageView(cover);
        getTitleTextView().setVisibility(View.GONE);
        getBackButton().setVisibility(View.GONE);
        setUp(videoUrl, true, "");
    }

    /**
     * @param voice false 禁声
     */
    public void setVoice(boolean voice) {
        GSYVideoManager.instance().setNeedMute(!voice);
    }
}
