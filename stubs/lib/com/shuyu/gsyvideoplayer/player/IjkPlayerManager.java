/*
 * Stand-in for GSYVideoPlayer's ijkplayer kernel manager (com.shuyu.gsyvideoplayer): there is no
 * decoder here; the log level is only kept.
 */
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
    private static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
