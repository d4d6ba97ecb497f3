/*
 * Wires WithdrawDialogFragment's views. The constructor looks up each required view in the source
 * layout and stores it on the fragment's fields. It also routes taps on the close, change-account
 * and confirm views to the fragment's onClick, and unbind undoes both. BaseDialogFragment receives
 * it as the Unbinder from ButterKnife.bind.
 */
package com.evvanor.vip.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvanor.vip.R;

public class WithdrawDialogFragment_ViewBinding implements Unbinder {
  private WithdrawDialogFragment target;

  /**
   * Kept so that unbind can detach the same three listeners it attached.
   */
  private View[] clickViews;

  @UiThread
  public WithdrawDialogFragment_ViewBinding(final WithdrawDialogFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout, and the string names the field
    // in that error.
    target.dialogLayout = Utils.findRequiredView(source, R.id.dialog_withdrawal_pay_layout, "field 'dialogLayout'");
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_withdrawal_pay_title, "field 'dialogTitle'", TextView.class);
    target.dialogDes = Utils.findRequiredViewAsType(source, R.id.dialog_withdrawal_pay_des, "field 'dialogDes'", TextView.class);
    target.dialogUser = Utils.findRequiredViewAsType(source, R.id.dialog_withdrawal_pay_user, "field 'dialogUser'", TextView.class);
    target.dialogChangePay = Utils.findRequiredViewAsType(source, R.id.dialog_withdrawal_pay_change_pay, "field 'dialogChangePay'", TextView.class);
    target.dialogSure = Utils.findRequiredViewAsType(source, R.id.dialog_withdrawal_pay_sure, "field 'dialogSure'", TextView.class);
    // The close view has no field, so it is looked up only here. The other two reuse the views
    // just bound.
    clickViews = new View[]{Utils.findRequiredView(source, R.id.dialog_withdrawal_pay_close, "method 'onClick'"), target.dialogChangePay, target.dialogSure};
    for (View view : clickViews) {
      // DebouncingOnClickListener drops a tap that arrives before its reset is posted to the main
      // thread. That is why the test base idles after each tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDialogFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above catches any later call.
    this.target = null;

    target.dialogLayout = null;
    target.dialogTitle = null;
    target.dialogDes = null;
    target.dialogUser = null;
    target.dialogChangePay = null;
    target.dialogSure = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
