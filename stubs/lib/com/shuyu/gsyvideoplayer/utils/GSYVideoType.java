/*
 * Stand-in for GSYVideoPlayer's render settings (com.shuyu.gsyvideoplayer): there is no renderer
 * here; the chosen render type is only kept.
 */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int TEXTURE = 0;
    public static final int GLSURFACE = 2;

    private static int renderType = TEXTURE;

    public static void setRenderType(int type) {
        renderType = type;
    }
}
