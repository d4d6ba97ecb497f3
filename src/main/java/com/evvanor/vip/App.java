/*
 * Hands the application context to ObjectBoxUtils at process start, before any screen can reach
 * the store.
 */
package com.evvanor.vip;

import android.app.Application;

import com.evvanor.vip.utils.ObjectBoxUtils;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ObjectBoxUtils.init(this);
    }
}
