/*
 * Stand-in for DanmakuFlameMaster's DanmakuTimer (master.flame.danmaku): the danmaku clock, in ms.
 */
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
    public long currMillisecond;
}
