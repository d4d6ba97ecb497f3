package com.evvanor.vip.ui.activity;

import android.app.Activity;

/** Stand-in for the login screen: sign-in is a service not rebuilt here. */
public class LoginActivity extends Activity {
}
