/*
 * Stand-in for DanmakuFlameMaster's IDanmakus (master.flame.danmaku): a set of danmakus.
 */
package master.flame.danmaku.danmaku.model;

public interface IDanmakus {
    void addItem(BaseDanmaku item);

    int size();
}
