/*
 * Drives the wait, invite-rule and withdraw dialogs on a Robolectric host and checks their text,
 * sizes, colours and button effects. The wait dialog is opened through WaitDialogUtils and found
 * as the latest dialog shown. The fragments go through the base class's show, which also checks
 * gravity. The withdraw test reopens its dialog once per button and tells the buttons apart by
 * what each starts next.
 */
package com.evvanor.vip.ui.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvanor.vip.R;
import com.evvanor.vip.model.CashOutBean;
import com.evvanor.vip.model.WithDrawalPayBeen;
import com.evvanor.vip.ui.activity.WithDrawManageActivity;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The wait, invite-rules and withdrawal dialogs. */
public class DialogsTest extends DialogTestBase {

    /** Shows a wait dialog and checks its text, indicator, finish button and background. */
    private Dialog show(int type, int text, int indicator, int finish, int background) {
        WaitDialogUtils.showDialog(activity, type);
        // ShadowDialog records each dialog shown, so the latest one is the dialog just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Views are searched from the decor view, since the wait dialog is not a fragment.
        View view = dialog.getWindow().getDecorView();
        assertEquals(activity.getString(text), text(view, R.id.id_tv_loadingmsg));
        AVLoadingIndicatorView spinner = view.findViewById(R.id.dialog_httping_AVLoadingIndicatorView);
        // The indicator's colour is read back as the default colour of its tint list.
        assertEquals(activity.getColor(indicator), spinner.getIndeterminateTintList().getDefaultColor());
        // finish is a View visibility constant, GONE or VISIBLE.
        assertEquals(finish, view.findViewById(R.id.dialog_httping_finish).getVisibility());
        // The background must be a GradientDrawable, or the cast fails the test.
        GradientDrawable shape = (GradientDrawable) view.findViewById(R.id.dialog_httping_layout).getBackground();
        assertEquals(activity.getColor(background), shape.getColor().getDefaultColor());
        return dialog;
    }

    @Test
    public void typeOneWaitsOtherTypesWaitForPaymentAndOnlyOneShows() {
        // Type 1 is the plain wait: main-colour spinner and no finish button.
        Dialog waiting = show(1, R.string.app_waiting, R.color.main_color, View.GONE, R.color.gray_bg);
        // Opening a second dialog hides the first, so at most one wait dialog is showing.
        Dialog paying = show(2, R.string.app_pay_waiting, R.color.gray_a9, View.VISIBLE, R.color.gray_bg);
        assertFalse(waiting.isShowing());
        // The finish button, visible only for the payment wait, closes that dialog.
        paying.findViewById(R.id.dialog_httping_finish).performClick();
        assertFalse(paying.isShowing());
        waiting = show(1, R.string.app_waiting, R.color.main_color, View.GONE, R.color.gray_bg);
        // dismissDialog takes no dialog, so it closes whichever one is current.
        WaitDialogUtils.dismissDialog();
        assertFalse(waiting.isShowing());
    }

    @Test
    @Config(qualifiers = "night")
    public void darkModeHasTheDarkBackground() {
        show(1, R.string.app_waiting, R.color.main_color, View.GONE, R.color.black_bg);
    }

    private View open(List<String> rules) {
        return show(new WelfareInviteRuleDialogFragment(activity, rules), Gravity.CENTER);
    }

    @Test
    public void showsTheRulesInOrderUntilDismissed() {
        // The first rule becomes the title and the rest become lines, so three rules give two
        // lines.
        View view = open(Arrays.asList("How to earn", "Invite a friend", "Get a reward"));
        ViewGroup.LayoutParams params = view.findViewById(R.id.dialog_welfare_invite_rule_layout).getLayoutParams();
        // Width is the screen less 80dp, and height is six fifths of that. A 320px width gives a
        // 384px height.
        assertEquals(narrowWidth(), params.width);
        assertEquals(narrowWidth() * 6 / 5, params.height);
        assertEquals("How to earn", text(view, R.id.dialog_welfare_invite_rule_title));
        LinearLayout lines = view.findViewById(R.id.dialog_welfare_invite_rule_desc_layout);
        assertEquals(2, lines.getChildCount());
        assertEquals("Get a reward", ((TextView) lines.getChildAt(1)).getText().toString());
        tap(view, R.id.dialog_welfare_invite_rule_dismiss);
        // A view no longer attached to a window shows the dismiss tap closed the dialog.
        assertFalse(view.isAttachedToWindow());
    }

    @Test
    public void noRulesKeepTheLayoutTitle() {
        View view = open(Collections.emptyList());
        // With no rules, the title keeps the text set in the layout.
        assertEquals("Invite rules", text(view, R.id.dialog_welfare_invite_rule_title));
        assertEquals(0, ((LinearLayout) view.findViewById(R.id.dialog_welfare_invite_rule_desc_layout)).getChildCount());
    }

    /** Opens the dialog, checks what it shows, and taps the button, which closes it. */
    private void openAndTap(int button) {
        // The account line is expected as the name, a colon and a space, then the account.
        WithDrawalPayBeen account = new WithDrawalPayBeen();
        account.name = "Ann";
        account.account = "ann@pay";
        View view = show(new WithdrawDialogFragment(activity, "Withdraw", new CashOutBean.CashBean("$10"), account), Gravity.CENTER);
        // Only the width is checked, and it follows the same screen-less-80dp rule as the rule
        // dialog.
        assertEquals(narrowWidth(), view.findViewById(R.id.dialog_withdrawal_pay_layout).getLayoutParams().width);
        assertEquals("Withdraw", text(view, R.id.dialog_withdrawal_pay_title));
        // The cash name fills the argument of the description string resource.
        assertEquals(activity.getString(R.string.CashOut_withdraw_pay_des, "$10"), text(view, R.id.dialog_withdrawal_pay_des));
        assertEquals("Ann: ann@pay", text(view, R.id.dialog_withdrawal_pay_user));
        tap(view, button);
        assertFalse(view.isAttachedToWindow());
    }

    @Test
    public void closeChangeAccountAndConfirm() {
        openAndTap(R.id.dialog_withdrawal_pay_close);
        // Close starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        openAndTap(R.id.dialog_withdrawal_pay_change_pay);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithDrawManageActivity.class.getName(), intent.getComponent().getClassName());
        // The default of -1 shows that the extra was really set to 0.
        assertEquals(0, intent.getIntExtra("withDrawType", -1));

        // Confirm closes this dialog and opens the security-code dialog, tagged with its class
        // name, showing the same cash name.
        openAndTap(R.id.dialog_withdrawal_pay_sure);
        CheckSecurityCodeDialogFragment check = (CheckSecurityCodeDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("CheckSecurityCodeDialogFragment");
        assertEquals("$10", text(check.requireView(), R.id.dialog_check_security_code_cash));
    }
}
