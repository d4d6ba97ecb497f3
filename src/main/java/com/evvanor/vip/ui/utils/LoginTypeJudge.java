/*
 * Starts the login screen from the given activity. It keeps no state, so any instance works.
 */
package com.evvanor.vip.ui.utils;

import android.app.Activity;
import android.content.Intent;

import com.evvanor.vip.ui.activity.LoginActivity;

public class LoginTypeJudge {

    public void gotoLogin(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
