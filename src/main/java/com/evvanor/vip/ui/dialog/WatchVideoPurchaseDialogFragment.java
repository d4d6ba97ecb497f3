/*
 * Bottom sheet that offers to unlock a comic chapter by watching a reward ad. initView sizes and
 * styles the views bound by Butterknife. Once the user is logged in, the watch button shows the
 * shared wait dialog and loads the ad; on success it buys the chapter through ChapterManager,
 * marks the returned chapters as no longer preview in ObjectBox, reports to the listener and posts
 * a ChapterBuyRefresh event. The header buttons, the VIP link and the back key only report a code
 * to OnWatchVideoListener: 1 for back, 2 for list and 3 for VIP.
 */
package com.evvanor.vip.ui.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.evvanor.vip.R;
import com.evvanor.vip.base.BaseDialogFragment;
import com.evvanor.vip.constant.Constant;
import com.evvanor.vip.eventbus.ChapterBuyRefresh;
import com.evvanor.vip.model.ComicChapter;
import com.evvanor.vip.ui.bwad.TTAdShow;
import com.evvanor.vip.ui.read.manager.ChapterManager;
import com.evvanor.vip.ui.utils.ColorsUtil;
import com.evvanor.vip.ui.utils.LoginTypeJudge;
import com.evvanor.vip.ui.utils.MyShape;
import com.evvanor.vip.ui.utils.MyToash;
import com.evvanor.vip.utils.LanguageUtil;
import com.evvanor.vip.utils.ObjectBoxUtils;
import com.evvanor.vip.utils.ScreenSizeUtils;
import com.evvanor.vip.utils.UserUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 看视频解锁章节的购买弹窗
 */

@SuppressLint("NonConstantResourceId")
public class WatchVideoPurchaseDialogFragment extends BaseDialogFragment implements DialogInterface.OnKeyListener {

    @BindView(R.id.dialog_watch_video_purchase_head_layout)
    FrameLayout headLayout;
    @BindView(R.id.dialog_watch_video_purchase_content_layout)
    ConstraintLayout contentLayout;
    /**
     * Order matters: index 0 is the title and index 1 is the watch button, as initView reads them.
     */
    @BindViews({R.id.dialog_watch_video_purchase_title, R.id.dialog_watch_video_purchase_btn, R.id.dialog_watch_video_purchase_goto_vip})
    List<TextView> textViewList;

    private long comicId;
    private long chapterId;

    // 监听器
    private OnWatchVideoListener onWatchVideoListener;

    /**
     * Android re-creates fragments through this constructor; comicId and chapterId then stay 0 and
     * the listener stays null.
     */
    public WatchVideoPurchaseDialogFragment() {
    }

    public WatchVideoPurchaseDialogFragment(FragmentActivity activity, long comicId, long chapterId, OnWatchVideoListener onWatchVideoListener) {
        super(Gravity.BOTTOM, activity);
        this.comicId = comicId;
        this.chapterId = chapterId;
        this.onWatchVideoListener = onWatchVideoListener;
    }

    @Override
    public void initInfo(String info) {

    }

    @Override
    public int initContentView() {
        return R.layout.dialog_watch_video_purchase;
    }

    @Override
    public void initView() {
        if (getDialog() != null) {
            // Sends the back key to onKey below.
            getDialog().setOnKeyListener(this);
        }
        // 重新布置高度
        ViewGroup.LayoutParams layoutParams = headLayout.getLayoutParams();
        // The head layout is made as tall as the screen.
        layoutParams.height = ScreenSizeUtils.getScreenHeight(activity);
        headLayout.setLayoutParams(layoutParams);
        // 动态背景
        contentLayout.setBackground(MyShape.setMyShapeRadiusWithBg(activity, 8, 8, 0, 0, ColorsUtil.getAppBgWhiteOrBlackColor(activity)));
        // 提示文字
        String tip = String.format(LanguageUtil.getString(activity, R.string.ReadActivity_purchase_title), Constant.getUnlockChapterNum(activity));
        textViewList.get(0).setText(tip);
        // 按钮背景
        textViewList.get(1).setBackground(MyShape.setMyShapeStroke(activity, 30, 1, ContextCompat.getColor(activity, R.color.black_3)));
    }

    @Override
    public void initData() {

    }

    private void watchVideoPurchase() {
        // Type 1 gives the plain wait look with no close control, so the user waits for the ad
        // callback.
        WaitDialogUtils.showDialog(activity, 1);
        TTAdShow.loadRewardAd(activity, 24, (isSuccess, errMsg) -> {
            // Closed on both success and failure before the result is checked; a failed ad load
            // ends here with no message.
            WaitDialogUtils.dismissDialog();
            if (isSuccess) {
                // Buys only this chapter, with its id sent as a string, at the comic-chapter buy
                // path; the 2 and -1 arguments are passed as they are.
                ChapterManager.getInstance().purchaseSingleChapter(activity, "/comic-chapter/buy", comicId, chapterId + "", 2, -1, ids -> {
                    // A null or empty id array means nothing was unlocked, so no toast, callback
                    // or event follows.
                    if (ids != null && ids.length > 0) {
                        for (long id : ids) {
                            // Ids with no locally stored chapter are skipped; stored chapters get
                            // is_preview 0 and are saved back.
                            ComicChapter comicChapter = ObjectBoxUtils.getComicChapter(id);
                            if (comicChapter != null) {
                                comicChapter.is_preview=  0;
                                ObjectBoxUtils.addData(comicChapter, ComicChapter.class);
                            }
                        }
                        MyToash.ToashSuccess(activity, R.string.ReadActivity_buysuccess);
                        if (onWatchVideoListener != null) {
                            // Always true here; this sheet does not dismiss itself after a
                            // purchase.
                            onWatchVideoListener.onPurchase(true);
                        }
                        // Posted after the listener call and carries the same ids.
                        EventBus.getDefault().post(new ChapterBuyRefresh(1, -1, ids));
                    }
                });
            }
        });
    }

    /**
     * The back key is always consumed and reported once, on key up, as head click 1, the same value
     * as the back button. The dialog is not dismissed here. Other keys pass through.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (onWatchVideoListener != null && event.getAction() == KeyEvent.ACTION_UP) {
                onWatchVideoListener.onHeadClick(1);
            }
            return true;
        }
        return false;
    }

    @OnClick({R.id.dialog_watch_video_purchase_head_back, R.id.dialog_watch_video_purchase_head_list, R.id.dialog_watch_video_purchase_btn, R.id.dialog_watch_video_purchase_goto_vip})
    public void onWatchVideoClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_watch_video_purchase_head_back:
            case R.id.dialog_watch_video_purchase_head_list:
                if (onWatchVideoListener != null) {
                    // Back reports 1 and list reports 2; the back key in onKey also reports 1.
                    onWatchVideoListener.onHeadClick(view.getId() == R.id.dialog_watch_video_purchase_head_back ? 1 : 2);
                }
                break;
            case R.id.dialog_watch_video_purchase_btn:
                // Logged-out users are sent to login, and no wait dialog or ad is started.
                if (!UserUtils.isLogin(activity)) {
                    new LoginTypeJudge().gotoLogin(activity);
                    return;
                }
                watchVideoPurchase();
                break;
            case R.id.dialog_watch_video_purchase_goto_vip:
                if (onWatchVideoListener != null) {
                    onWatchVideoListener.onHeadClick(3);
                }
                break;
        }
    }

    public interface OnWatchVideoListener {
        void onPurchase(boolean isPayVideo);

        void onHeadClick(int type);

    }

}
