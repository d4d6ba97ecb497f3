/*
 * init only records the application context. The store is built on the first get or put and then
 * shared by every later call.
 */
package com.evvanor.vip.utils;

import android.content.Context;

import com.evvanor.vip.model.ComicChapter;
import com.evvanor.vip.model.MyObjectBox;

import io.objectbox.BoxStore;

/**
 * The app's ObjectBox store, opened on first use with App's context.
 */
public class ObjectBoxUtils {

    /**
     * Holds the application context, so keeping it in a static field does not keep an activity
     * alive.
     */
    private static Context context;
    private static BoxStore boxStore;

    public static void init(Context context) {
        ObjectBoxUtils.context = context.getApplicationContext();
    }

    /**
     * Synchronized so that concurrent first calls build one store. init must have run before this.
     */
    private static synchronized BoxStore getBoxStore() {
        if (boxStore == null) {
            boxStore = MyObjectBox.builder().androidContext(context).build();
        }
        return boxStore;
    }

    public static ComicChapter getComicChapter(long id) {
        return getBoxStore().boxFor(ComicChapter.class).get(id);
    }

    public static <T> void addData(T data, Class<T> tClass) {
        getBoxStore().boxFor(tClass).put(data);
    }
}
