/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer): knows the players
 * that were started (video.StandardGSYVideoPlayer) so that releaseAllVideos() can stop them, and
 * keeps the mute setting. Nothing is decoded or played.
 */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private static final Set<StandardGSYVideoPlayer> players = Collections.newSetFromMap(new WeakHashMap<>());

    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Called by a player when it starts. */
    public static void onPlayerStarted(StandardGSYVideoPlayer player) {
        synchronized (players) {
            players.add(player);
        }
    }

    /** Stops every started player (each goes back to its normal, not-playing state). */
    public static void releaseAllVideos() {
        ArrayList<StandardGSYVideoPlayer> copy;
        synchronized (players) {
            copy = new ArrayList<>(players);
            players.clear();
        }
        for (StandardGSYVideoPlayer player : copy) player.release();
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public boolean isNeedMute() {
        return needMute;
    }
}
