/*
 * Stand-in for DanmakuFlameMaster's BaseDanmaku (master.flame.danmaku): one danmaku (a comment
 * flying over a video) with its text and time. Nothing draws it here.
 */
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;

    public final int type;
    public CharSequence text;
    private long time;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    /** When it appears, in ms of the danmaku view's clock. */
    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
