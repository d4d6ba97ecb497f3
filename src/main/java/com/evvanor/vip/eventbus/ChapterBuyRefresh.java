package com.evvanor.vip.eventbus;

/**
 * Posted when chapters were bought, so that the screens showing them refresh.
 */
public class ChapterBuyRefresh {

    public int type;
    public int position;
    public long[] ids;

    public ChapterBuyRefresh(int type, int position, long[] ids) {
        this.type = type;
        this.position = position;
        this.ids = ids;
    }
}
