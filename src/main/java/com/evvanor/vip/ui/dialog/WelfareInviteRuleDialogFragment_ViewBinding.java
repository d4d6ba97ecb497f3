/*
 * Butterknife binding for WelfareInviteRuleDialogFragment. The constructor fills the three view
 * fields by id and sends clicks on the dismiss view to onWelfareDialogClick. unbind clears those
 * fields and the listener, and it throws if called a second time.
 */
package com.evvanor.vip.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvanor.vip.R;

public class WelfareInviteRuleDialogFragment_ViewBinding implements Unbinder {
  private WelfareInviteRuleDialogFragment target;

  private View view7f0903ac;

  @UiThread
  public WelfareInviteRuleDialogFragment_ViewBinding(
      final WelfareInviteRuleDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view is of another type.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.dialog_welfare_invite_rule_layout, "field 'frameLayout'", FrameLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.dialog_welfare_invite_rule_title, "field 'title'", TextView.class);
    target.ruleDescLayout = Utils.findRequiredViewAsType(source, R.id.dialog_welfare_invite_rule_desc_layout, "field 'ruleDescLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dialog_welfare_invite_rule_dismiss, "method 'onWelfareDialogClick'");
    view7f0903ac = view;
    // Debounced, so a second tap that comes before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWelfareDialogClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareInviteRuleDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.title = null;
    target.ruleDescLayout = null;

    // The stored view is kept only so its listener can be removed here.
    view7f0903ac.setOnClickListener(null);
    view7f0903ac = null;
  }
}
