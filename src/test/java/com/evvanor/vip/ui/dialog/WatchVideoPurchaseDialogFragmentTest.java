/*
 * Exercises the bottom dialog that unlocks chapters by watching a reward ad, against a local HTTP
 * server on the port of api_base_url. The test class is both the dialog's listener and an EventBus
 * subscriber. It writes everything it hears into one list in arrival order, and each test checks
 * that list. Login state and the chapters-per-ad count go into the app settings before the dialog
 * opens. Background work is awaited by polling in waitFor.
 */
package com.evvanor.vip.ui.dialog;

import static org.junit.Assert.*;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import com.evvanor.vip.R;
import com.evvanor.vip.constant.Constant;
import com.evvanor.vip.eventbus.ChapterBuyRefresh;
import com.evvanor.vip.model.ComicChapter;
import com.evvanor.vip.ui.activity.LoginActivity;
import com.evvanor.vip.ui.read.manager.ChapterManager;
import com.evvanor.vip.utils.ObjectBoxUtils;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import adsdk.RewardVideoAd;
import apiserver.ApiServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class WatchVideoPurchaseDialogFragmentTest extends DialogTestBase implements WatchVideoPurchaseDialogFragment.OnWatchVideoListener {

    /** What the listener and EventBus heard. */
    private final List<Object> heard = new ArrayList<>();
    /**
     * Started before and stopped after each test. stop(0) closes it without waiting for open
     * exchanges, which frees the port for the next test.
     */
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // The server listens on the port of the app's base address, so ChapterManager's requests
        // reach it.
        server = ApiServer.start(Uri.parse(activity.getString(R.string.api_base_url)).getPort());
        // Registered so that ChapterBuyRefresh posts land in heard. The default EventBus outlives
        // each test, so stopServer unregisters.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopServer() {
        EventBus.getDefault().unregister(this);
        server.stop(0);
    }

    @Subscribe
    public void onEvent(ChapterBuyRefresh event) {
        heard.add(event);
    }

    /**
     * Adds a Boolean, so purchases appear in heard as true or false.
     */
    public void onPurchase(boolean isPayVideo) {
        heard.add(isPayVideo);
    }

    /**
     * Adds an Integer, so head clicks and back keys appear in heard as their type numbers.
     */
    public void onHeadClick(int type) {
        heard.add(type);
    }

    /** Idles the main thread until done holds, or for half a second when done is null. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // With done, polls up to 500 times 20ms apart, about ten seconds. With null, 25 rounds
        // give half a second for work expected to produce nothing.
        for (int i = 0; done == null ? i < 25 : i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Idling after each sleep runs callbacks posted to the main looper, such as
            // ChapterManager's runOnUiThread.
            idle();
        }
    }

    private View open(long comicId, long chapterId, String token) {
        // commit writes synchronously, so the dialog reads these values when it opens. The title
        // check expects 3 chapters per ad.
        Constant.settings(activity).edit().putString("token", token).putInt("unlock_chapter_num", 3).commit();
        return show(new WatchVideoPurchaseDialogFragment(activity, comicId, chapterId, this), Gravity.BOTTOM);
    }

    /** Taps the watch button; returns the wait dialog, or null when none was shown. */
    private static Dialog watch(View view) {
        // The tap is expected to always show some dialog. A dialog without the loading text view
        // is not the wait dialog, and null is returned for it.
        view.findViewById(R.id.dialog_watch_video_purchase_btn).performClick();
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest.isShowing());
        // Idling runs the ad result that load posted to the main looper.
        idle();
        return latest.findViewById(R.id.id_tv_loadingmsg) == null ? null : latest;
    }

    @Test
    public void headClicksAndTheBackKeyReachTheListener() {
        View view = open(1, 1, null);
        // The head area is expected to be as tall as the whole screen.
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels,
                view.findViewById(R.id.dialog_watch_video_purchase_head_layout).getLayoutParams().height);
        GradientDrawable content = (GradientDrawable) view.findViewById(R.id.dialog_watch_video_purchase_content_layout).getBackground();
        // The default configuration is light mode, so the content background is expected to be
        // opaque white.
        assertEquals(0xFFFFFFFF, content.getColor().getDefaultColor());
        assertEquals(activity.getString(R.string.ReadActivity_purchase_title, 3), text(view, R.id.dialog_watch_video_purchase_title));
        // The back, list and VIP taps are expected to report types 1, 2 and 3 in that order.
        tap(view, R.id.dialog_watch_video_purchase_head_back);
        tap(view, R.id.dialog_watch_video_purchase_head_list);
        tap(view, R.id.dialog_watch_video_purchase_goto_vip);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Both halves of the back key are consumed, yet only one more type 1 is heard, and the
        // dialog stays open.
        assertTrue(dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        // Other keys are not consumed.
        assertFalse(dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertEquals(List.of(1, 2, 3, 1), heard);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void watchingTheAdUnlocksTheChapter() throws Exception {
        // Skipped unless running on x86-64, where the ObjectBox native library loads.
        assumeTrue("ObjectBox has no Arm library", "amd64".equals(System.getProperty("os.arch")));
        ComicChapter chapter = new ComicChapter();
        chapter.chapter_id = 7;
        // Stored as a preview chapter so the test can see the unlock clear the flag.
        chapter.is_preview = 1;
        ObjectBoxUtils.addData(chapter, ComicChapter.class);
        Dialog wait = watch(open(5, 7, "user"));
        // Two entries are expected: the purchase flag and then the refresh event.
        waitFor(() -> heard.size() == 2);
        assertFalse(wait.isShowing());
        assertEquals(activity.getString(R.string.ReadActivity_buysuccess), ShadowToast.getTextOfLatestToast());
        assertEquals(true, heard.get(0));
        ChapterBuyRefresh event = (ChapterBuyRefresh) heard.get(1);
        assertArrayEquals(new long[]{7}, event.ids);
        // Type 1 and position -1 are the event values expected for an ad unlock.
        assertEquals(List.of(1, -1), List.of(event.type, event.position));
        assertEquals(0, ObjectBoxUtils.getComicChapter(7).is_preview);
    }

    @Test
    public void notLoggedInOpensLoginAndLoadsNoAd() {
        // Without a token, the watch tap shows a dialog other than the wait dialog and starts
        // login.
        assertNull(watch(open(5, 7, null)));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedAdOnlyClosesTheWaitDialog() throws Exception {
        // failNext affects only the next load, which clears the error after reading it.
        RewardVideoAd.failNext("no ad");
        Dialog wait = watch(open(5, 7, "user"));
        // Waits the fixed half second, since nothing is expected to happen.
        waitFor(null);
        assertFalse(wait.isShowing());
        assertTrue(heard.isEmpty());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBoughtChapterUnlocksNothingAndAnApiErrorIsOnlyToasted() throws Exception {
        List<long[]> answers = new ArrayList<>();
        // Buying chapter 8 of comic 6 directly returns [8]. Watching an ad for that same chapter
        // afterwards is expected to give no listener call, no event and no toast.
        ChapterManager.getInstance().purchaseSingleChapter(activity, "/comic-chapter/buy", 6, "8", 2, -1, answers::add);
        waitFor(() -> answers.size() == 1);
        assertArrayEquals(new long[]{8}, answers.get(0));
        watch(open(6, 8, "user"));
        waitFor(null);
        assertTrue(heard.isEmpty());
        assertNull(ShadowToast.getTextOfLatestToast());
        // An empty chapter id is expected to be refused. The reply's msg is toasted, and the
        // answer list stays at one.
        ChapterManager.getInstance().purchaseSingleChapter(activity, "/comic-chapter/buy", 6, "", 2, -1, answers::add);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("chapter_id is required", ShadowToast.getTextOfLatestToast());
        assertEquals(1, answers.size());
    }
}
