package com.evvanor.vip.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evvanor.vip.R;
import com.wang.avi.AVLoadingIndicatorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WaitDialogTest {

    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private Dialog show(int type, int text, int indicator, int finish) {
        WaitDialogUtils.showDialog(activity, type);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(text), ((TextView) dialog.findViewById(R.id.id_tv_loadingmsg)).getText().toString());
        AVLoadingIndicatorView view = dialog.findViewById(R.id.dialog_httping_AVLoadingIndicatorView);
        assertEquals(activity.getColor(indicator), view.getIndeterminateTintList().getDefaultColor());
        assertEquals(finish, dialog.findViewById(R.id.dialog_httping_finish).getVisibility());
        return dialog;
    }

    private int background(Dialog dialog) {
        return ((GradientDrawable) dialog.findViewById(R.id.dialog_httping_layout).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void typeOneWaitsWithoutFinishAndDismissCloses() {
        Dialog dialog = show(1, R.string.app_waiting, R.color.main_color, View.GONE);
        assertEquals(activity.getColor(R.color.gray_bg), background(dialog));
        WaitDialogUtils.dismissDialog();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void otherTypeWaitsForPaymentAndFinishCloses() {
        Dialog dialog = show(2, R.string.app_pay_waiting, R.color.gray_a9, View.VISIBLE);
        dialog.findViewById(R.id.dialog_httping_finish).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    @Config(qualifiers = "night")
    public void darkModeHasDarkBackground() {
        assertEquals(activity.getColor(R.color.black_bg), background(show(1, R.string.app_waiting, R.color.main_color, View.GONE)));
    }

    @Test
    public void secondDialogDismissesTheFirst() {
        Dialog first = show(1, R.string.app_waiting, R.color.main_color, View.GONE);
        Dialog second = show(0, R.string.app_pay_waiting, R.color.gray_a9, View.VISIBLE);
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
    }
}
