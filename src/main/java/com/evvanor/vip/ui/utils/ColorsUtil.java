package com.evvanor.vip.ui.utils;

import android.content.Context;
import android.graphics.Color;

import com.evvanor.vip.utils.SystemUtil;

/**
 * Colours that follow the app's light or dark mode.
 */
public class ColorsUtil {

    public static int getAppBgWhiteOrBlackColor(Context context) {
        return SystemUtil.isAppDarkMode(context) ? Color.BLACK : Color.WHITE;
    }

    public static int getPayBgColor(Context context) {
        return SystemUtil.isAppDarkMode(context) ? Color.parseColor("#2A2A2A") : Color.parseColor("#FFF8E8");
    }

    public static int getAppLineBgColor(Context context) {
        return SystemUtil.isAppDarkMode(context) ? Color.parseColor("#444444") : Color.parseColor("#DDDDDD");
    }
}
