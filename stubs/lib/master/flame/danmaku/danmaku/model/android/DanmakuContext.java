/*
 * Stand-in for DanmakuFlameMaster's DanmakuContext (master.flame.danmaku): the settings of a
 * danmaku view; here only its factory of danmakus (nothing is drawn, so there are no styles).
 */
package master.flame.danmaku.danmaku.model.android;

public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();

    public static DanmakuContext create() {
        return new DanmakuContext();
    }
}
