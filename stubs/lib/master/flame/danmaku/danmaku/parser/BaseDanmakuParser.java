/*
 * Stand-in for DanmakuFlameMaster's BaseDanmakuParser (master.flame.danmaku): gives a danmaku view
 * its first danmakus when it is prepared.
 */
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDanmakus;

public abstract class BaseDanmakuParser {

    protected abstract IDanmakus parse();

    public IDanmakus getDanmakus() {
        return parse();
    }
}
