package com.evvanor.vip.constant;

import android.content.Context;
import android.content.SharedPreferences;

public class Constant {

    /** The app's settings. */
    public static SharedPreferences settings(Context context) {
        return context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    /** How many chapters one watched video unlocks. */
    public static int getUnlockChapterNum(Context context) {
        return settings(context).getInt("unlock_chapter_num", 1);
    }
}
