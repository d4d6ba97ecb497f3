package com.evvanor.vip.ui.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evvanor.vip.base.BaseDialogFragment;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An app screen that opens the dialogs, and the steps the tests share. */
@RunWith(RobolectricTestRunner.class)
public abstract class DialogTestBase {

    protected final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows the dialog at the gravity given and returns its view. */
    protected View show(BaseDialogFragment dialog, int gravity) {
        dialog.show(activity.getSupportFragmentManager(), null);
        idle();
        assertEquals(gravity, dialog.getDialog().getWindow().getAttributes().gravity);
        return dialog.requireView();
    }

    protected static void tap(View view, int id) {
        view.findViewById(id).performClick();
        idle(); // lets ButterKnife take the next tap
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The screen width less 80dp. */
    protected int narrowWidth() {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.widthPixels - (int) (80 * metrics.density + 0.5f);
    }
}
