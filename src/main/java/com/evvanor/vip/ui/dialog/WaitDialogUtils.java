/*
 * Keeps one app-wide wait dialog in a static slot: showDialog closes any current one before it
 * creates and shows a new one, and dismissDialog closes the slot and clears it.
 */
package com.evvanor.vip.ui.dialog;

import android.app.Activity;

public class WaitDialogUtils {

    public static WaitDialog waitDialog = null;

    public static void dismissDialog(){
        if(waitDialog != null){
            waitDialog.dismissDialog();
            waitDialog = null;
        }
    }

    public static WaitDialog showDialog(Activity activity, int type){
        dismissDialog();
        return waitDialog = new WaitDialog(activity, type).showDialog();
    }

}
