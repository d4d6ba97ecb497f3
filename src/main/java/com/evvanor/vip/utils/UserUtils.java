package com.evvanor.vip.utils;

import android.content.Context;
import android.text.TextUtils;

import com.evvanor.vip.constant.Constant;

public class UserUtils {

    /** A user is logged in while a token is saved in the settings. */
    public static boolean isLogin(Context context) {
        return !TextUtils.isEmpty(Constant.settings(context).getString("token", null));
    }
}
