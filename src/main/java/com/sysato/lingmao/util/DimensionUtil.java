/*
 * Returns the display's width in pixels, taken from the resources' display metrics.
 */
package com.sysato.lingmao.util;

import android.content.Context;

public class DimensionUtil {

    /**
     * Screen width in px.
     */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
