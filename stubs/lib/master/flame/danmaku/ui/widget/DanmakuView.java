/*
 * Stand-in for DanmakuFlameMaster's DanmakuView (master.flame.danmaku): a danmaku view is a
 * renderer, so this is a plain, empty view that takes the calls and draws nothing. It keeps the
 * danmakus added until they are removed or it is released. Nothing prepares or starts it (the
 * app never does), so it reports itself not prepared and its clock stays at 0.
 */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuView extends View {
    private final List<BaseDanmaku> danmakus = new ArrayList<>();

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isPrepared() {
        return false;
    }

    /** The clock, in ms. */
    public long getCurrentTime() {
        return 0;
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        danmakus.add(danmaku);
    }

    public void removeAllDanmakus(boolean isClearDanmakusOnScreen) {
        danmakus.clear();
    }

    /** Nothing is drawn or run, so these change nothing. */
    public void show() {
    }

    public void hide() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void release() {
        danmakus.clear();
    }
}
