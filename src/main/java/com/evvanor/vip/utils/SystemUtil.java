package com.evvanor.vip.utils;

import android.content.Context;
import android.content.res.Configuration;

public class SystemUtil {

    /** Whether the app runs in the night ui mode. */
    public static boolean isAppDarkMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
