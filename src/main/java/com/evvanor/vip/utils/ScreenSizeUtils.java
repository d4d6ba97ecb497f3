/*
 * Reads the screen width or height in pixels from the display metrics. getInstance makes a new
 * wrapper on every call, while the height method needs no instance.
 */
package com.evvanor.vip.utils;

import android.content.Context;

public class ScreenSizeUtils {

    private final Context context;

    private ScreenSizeUtils(Context context) {
        this.context = context;
    }

    public static ScreenSizeUtils getInstance(Context context) {
        return new ScreenSizeUtils(context);
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
