/*
 * Stand-in for DanmakuFlameMaster's DanmakuFactory (master.flame.danmaku): makes danmakus.
 */
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {

    public BaseDanmaku createDanmaku(int type) {
        return new BaseDanmaku(type);
    }
}
