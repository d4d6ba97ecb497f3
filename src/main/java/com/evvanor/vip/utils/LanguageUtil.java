/*
 * Reads a string resource through the given context's resources.
 */
package com.evvanor.vip.utils;

import android.content.Context;

public class LanguageUtil {

    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }
}
