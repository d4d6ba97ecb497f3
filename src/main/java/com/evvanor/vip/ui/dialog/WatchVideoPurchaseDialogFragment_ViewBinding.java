/*
 * Butterknife binding for WatchVideoPurchaseDialogFragment. The constructor looks up the two
 * layouts and the three text views by id, then connects the four clickable views to
 * onWatchVideoClick. unbind clears all of it. The four clickable views are kept in fields only so
 * unbind can remove their listeners.
 */
package com.evvanor.vip.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvanor.vip.R;

public class WatchVideoPurchaseDialogFragment_ViewBinding implements Unbinder {
  private WatchVideoPurchaseDialogFragment target;

  private View view7f0903a5;

  private View view7f0903a7;

  private View view7f0903a2;

  private View view7f0903a4;

  @UiThread
  public WatchVideoPurchaseDialogFragment_ViewBinding(
      final WatchVideoPurchaseDialogFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, so the layout
    // must contain every id used here.
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.dialog_watch_video_purchase_head_layout, "field 'headLayout'", FrameLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.dialog_watch_video_purchase_content_layout, "field 'contentLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.dialog_watch_video_purchase_head_back, "method 'onWatchVideoClick'");
    view7f0903a5 = view;
    // The debouncing listener drops a repeat tap that arrives before the earlier click is handled,
    // so a quick double tap does not start two ad loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWatchVideoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_watch_video_purchase_head_list, "method 'onWatchVideoClick'");
    view7f0903a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWatchVideoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_watch_video_purchase_btn, "method 'onWatchVideoClick'");
    // The watch button is both a click target here and the second entry of textViewList.
    view7f0903a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWatchVideoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_watch_video_purchase_goto_vip, "method 'onWatchVideoClick'");
    view7f0903a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWatchVideoClick(p0);
      }
    });
    // The list order of title, button and VIP link gives the indexes that initView reads.
    target.textViewList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.dialog_watch_video_purchase_title, "field 'textViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.dialog_watch_video_purchase_btn, "field 'textViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.dialog_watch_video_purchase_goto_vip, "field 'textViewList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchVideoPurchaseDialogFragment target = this.target;
    // A second unbind fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayout = null;
    target.contentLayout = null;
    target.textViewList = null;

    // Removing the listeners stops these views from holding the fragment through their click
    // handlers.
    view7f0903a5.setOnClickListener(null);
    view7f0903a5 = null;
    view7f0903a7.setOnClickListener(null);
    view7f0903a7 = null;
    view7f0903a2.setOnClickListener(null);
    view7f0903a2 = null;
    view7f0903a4.setOnClickListener(null);
    view7f0903a4 = null;
  }
}
