/*
 * Shows a short toast of a string resource, looked up through LanguageUtil.
 */
package com.evvanor.vip.ui.utils;

import android.content.Context;
import android.widget.Toast;

import com.evvanor.vip.utils.LanguageUtil;

public class MyToash {

    public static void ToashSuccess(Context context, int resId) {
        Toast.makeText(context, LanguageUtil.getString(context, resId), Toast.LENGTH_SHORT).show();
    }
}
