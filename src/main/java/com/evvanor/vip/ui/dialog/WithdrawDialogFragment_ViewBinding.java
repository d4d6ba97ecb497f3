package com.evvanor.vip.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvanor.vip.R;

/**
 * Binds the views and the three click handlers of WithdrawDialogFragment, and unbind reverses this.
 */
public class WithdrawDialogFragment_ViewBinding implements Unbinder {
  private WithdrawDialogFragment target;

  private View view7f0903b1;

  private View view7f0903b2;

  private View view7f0903b0;

  @UiThread
  public WithdrawDialogFragment_ViewBinding(final WithdrawDialogFragment target, View source) {
    this.target = target;

    View view;
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    target.dialogLayout = Utils.findRequiredView(source, R.id.dialog_withdrawal_pay_layout, "field 'dialogLayout'");
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_withdrawal_pay_title, "field 'dialogTitle'", TextView.class);
    target.dialogDes = Utils.findRequiredViewAsType(source, R.id.dialog_withdrawal_pay_des, "field 'dialogDes'", TextView.class);
    target.dialogUser = Utils.findRequiredViewAsType(source, R.id.dialog_withdrawal_pay_user, "field 'dialogUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_withdrawal_pay_change_pay, "field 'dialogChangePay' and method 'onClick'");
    target.dialogChangePay = Utils.castView(view, R.id.dialog_withdrawal_pay_change_pay, "field 'dialogChangePay'", TextView.class);
    view7f0903b1 = view;
    view.setOnClickListener(onClick);
    view = Utils.findRequiredView(source, R.id.dialog_withdrawal_pay_sure, "field 'dialogSure' and method 'onClick'");
    target.dialogSure = Utils.castView(view, R.id.dialog_withdrawal_pay_sure, "field 'dialogSure'", TextView.class);
    view7f0903b2 = view;
    view.setOnClickListener(onClick);
    view = Utils.findRequiredView(source, R.id.dialog_withdrawal_pay_close, "method 'onClick'");
    view7f0903b0 = view;
    view.setOnClickListener(onClick);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogLayout = null;
    target.dialogTitle = null;
    target.dialogDes = null;
    target.dialogUser = null;
    target.dialogChangePay = null;
    target.dialogSure = null;

    view7f0903b1.setOnClickListener(null);
    view7f0903b1 = null;
    view7f0903b2.setOnClickListener(null);
    view7f0903b2 = null;
    view7f0903b0.setOnClickListener(null);
    view7f0903b0 = null;
  }
}
