/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer): a video player
 * is a renderer, so this is a plain view that takes the player's calls without decoding anything.
 * It shows a black surface with a top bar (back button, title), a cover (setThumbImageView), a
 * start/pause button and a fullscreen button. startPlayLogic() goes through PREPAREING to PLAYING
 * (onPrepared) and, after the clip's length, to AUTO_COMPLETE (onAutoCompletion), which
 * subclasses override to tell the app; onVideoPause/onVideoResume stop and go on with the clock,
 * release() returns to NORMAL.
 * Setting: system property gsyvideo.duration = the length of every clip in ms (default 15000).
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;

    private static final long PREPARE_MS = 100;

    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected boolean mIsTouchWiget = true;
    /** Where the clip is, in ms from its start. */
    protected long mPosition;
    private long mPlayingSince;

    protected FrameLayout mThumbImageViewLayout;
    protected View mThumbImageView;
    protected LinearLayout mTopContainer;
    protected ImageView mBackButton;
    protected TextView mTitleTextView;
    protected ImageView mStartButton;
    protected ImageView mFullscreenButton;

    private final Runnable mPrepared = () -> {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        setState(CURRENT_STATE_PLAYING);
        onPrepared();
    };
    private final Runnable mCompleted = () -> {
        if (mCurrentState != CURRENT_STATE_PLAYING) return;
        mPosition = getDuration();
        setState(CURRENT_STATE_AUTO_COMPLETE);
        onAutoCompletion();
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** Builds the views; subclasses may add theirs after super.init(context). */
    protected void init(Context context) {
        setBackgroundColor(Color.BLACK);
        int pad = dp(8);

        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mTopContainer = new LinearLayout(context);
        mTopContainer.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mBackButton.setPadding(pad, pad, pad, pad);
        mTopContainer.addView(mBackButton, new LinearLayout.LayoutParams(dp(40), dp(40)));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setSingleLine(true);
        mTopContainer.addView(mTitleTextView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(mTopContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        mStartButton.setOnClickListener(v -> clickStart());
        addView(mStartButton, new LayoutParams(dp(48), dp(48), Gravity.CENTER));

        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        mFullscreenButton.setPadding(pad, pad, pad, pad);
        addView(mFullscreenButton, new LayoutParams(dp(40), dp(40), Gravity.BOTTOM | Gravity.END));
    }

    /** Takes the clip to play (back to NORMAL); true. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        stopClock();
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mTitleTextView.setText(title);
        mPosition = 0;
        setState(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Plays the clip from its start. */
    public void startPlayLogic() {
        stopClock();
        mPosition = 0;
        GSYVideoManager.onPlayerStarted(this);
        setState(CURRENT_STATE_PREPAREING);
        mHandler.postDelayed(mPrepared, PREPARE_MS);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mPosition = getCurrentPositionWhenPlaying();
            stopClock();
            setState(CURRENT_STATE_PAUSE);
        } else if (mCurrentState == CURRENT_STATE_PREPAREING) {
            stopClock();
            setState(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) setState(CURRENT_STATE_PLAYING);
    }

    /** Stops the clip and goes back to NORMAL. */
    public void release() {
        stopClock();
        mPosition = 0;
        setState(CURRENT_STATE_NORMAL);
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public ImageView getStartButton() {
        return mStartButton;
    }

    /** The cover shown while the clip does not play. */
    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageView = view;
        if (view != null) {
            mThumbImageViewLayout.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** The clip's length in ms (system property gsyvideo.duration, default 15000). */
    public long getDuration() {
        return Long.getLong("gsyvideo.duration", 15000L);
    }

    public long getCurrentPositionWhenPlaying() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            return Math.min(getDuration(), mPosition + SystemClock.uptimeMillis() - mPlayingSince);
        }
        return mPosition;
    }

    /** The clip is ready and plays (state PLAYING). */
    protected void onPrepared() {
    }

    /** The clip played to its end (state AUTO_COMPLETE). */
    public void onAutoCompletion() {
    }

    private void clickStart() {
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume();
                break;
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_AUTO_COMPLETE:
                startPlayLogic();
                break;
        }
    }

    private void setState(int state) {
        mCurrentState = state;
        if (state == CURRENT_STATE_PLAYING) {
            mPlayingSince = SystemClock.uptimeMillis();
            mHandler.removeCallbacks(mCompleted);
            mHandler.postDelayed(mCompleted, Math.max(0, getDuration() - mPosition));
        }
        boolean playing = state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PREPAREING;
        mStartButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        mThumbImageViewLayout.setVisibility(state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE ? GONE : VISIBLE);
    }

    private void stopClock() {
        mHandler.removeCallbacks(mPrepared);
        mHandler.removeCallbacks(mCompleted);
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
