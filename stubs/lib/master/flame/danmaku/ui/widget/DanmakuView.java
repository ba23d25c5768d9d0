/*
 * Stand-in for DanmakuFlameMaster's DanmakuView (master.flame.danmaku): a danmaku view is a
 * renderer, so this is a plain, empty view that takes the calls and draws nothing. It keeps its
 * state: prepare() makes it prepared (and calls the Callback's prepared() on the main thread),
 * start/pause/resume run its clock, addDanmaku/removeAllDanmakus keep the danmakus, show/hide
 * change nothing, release() ends it all.
 */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BaseDanmaku> danmakus = new ArrayList<>();
    private DrawHandler.Callback callback;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private long clockBase;     // ms of the clock when it last (re)started
    private long runningSince;  // uptime then

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        prepared = true;
        handler.post(() -> {
            if (prepared && callback != null) callback.prepared();
        });
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void start() {
        start(0);
    }

    public void start(long position) {
        started = true;
        paused = false;
        clockBase = position;
        runningSince = SystemClock.uptimeMillis();
    }

    public void pause() {
        if (started && !paused) {
            clockBase = getCurrentTime();
            paused = true;
        }
    }

    public void resume() {
        if (started && paused) {
            paused = false;
            runningSince = SystemClock.uptimeMillis();
        }
    }

    public boolean isPaused() {
        return !started || paused;
    }

    public void seekTo(Long ms) {
        clockBase = ms == null ? 0 : ms;
        runningSince = SystemClock.uptimeMillis();
    }

    /** The clock, in ms. */
    public long getCurrentTime() {
        if (!started) return 0;
        return paused ? clockBase : clockBase + SystemClock.uptimeMillis() - runningSince;
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        danmakus.add(danmaku);
    }

    public void removeAllDanmakus(boolean isClearDanmakusOnScreen) {
        danmakus.clear();
    }

    /** Nothing is drawn, so showing and hiding the danmakus change nothing. */
    public void show() {
    }

    public void hide() {
    }

    public void release() {
        prepared = false;
        started = false;
        paused = false;
        danmakus.clear();
        handler.removeCallbacksAndMessages(null);
    }
}
