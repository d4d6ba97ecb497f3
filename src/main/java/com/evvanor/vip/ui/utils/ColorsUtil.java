/*
 * Each method returns its first colour in night mode and its second otherwise, as SystemUtil
 * reports the mode.
 */
package com.evvanor.vip.ui.utils;

import android.content.Context;
import android.graphics.Color;

import com.evvanor.vip.utils.SystemUtil;

/**
 * Colours that follow the app's light or dark mode.
 */
public class ColorsUtil {

    public static int getAppBgWhiteOrBlackColor(Context context) {
        // Plain opaque black or white, unlike the fixed ARGB greys returned below.
        return SystemUtil.isAppDarkMode(context) ? Color.BLACK : Color.WHITE;
    }

    public static int getPayBgColor(Context context) {
        return SystemUtil.isAppDarkMode(context) ? 0xFF2A2A2A : 0xFFFFF8E8;
    }

    public static int getAppLineBgColor(Context context) {
        return SystemUtil.isAppDarkMode(context) ? 0xFF444444 : 0xFFDDDDDD;
    }
}
