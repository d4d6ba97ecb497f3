package com.evvanor.vip.ui.activity;

import android.app.Activity;

/** The screen where the withdrawal accounts are managed; opened with the extra withDrawType. */
public class WithDrawManageActivity extends Activity {
}
