/*
 * Shows a modal loading indicator in an inner Dialog built from R.layout.dialog_httping, while the
 * WaitDialog object itself only holds and controls that inner dialog. The constructor styles the
 * box for dark or light mode and picks one of two looks from type. showDialog returns this, so
 * creating and showing can be chained. dismissDialog drops the inner dialog, so the same instance
 * cannot be shown again.
 */
package com.evvanor.vip.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evvanor.vip.R;
import com.evvanor.vip.ui.utils.MyShape;
import com.evvanor.vip.utils.LanguageUtil;
import com.evvanor.vip.utils.SystemUtil;
import com.wang.avi.AVLoadingIndicatorView;

public class WaitDialog extends Dialog {

    /**
     * Null after dismissDialog has run; showDialog then does nothing.
     */
    private Dialog waitDialog = null;

    public WaitDialog(Context context, int type) {
        super(context);
        waitDialog = new Dialog(context, R.style.NormalDialogStyle);
        waitDialog.setContentView(R.layout.dialog_httping);
        // The back key cancels it, but a touch outside the box does not.
        waitDialog.setCancelable(true);
        waitDialog.setCanceledOnTouchOutside(false);
        RelativeLayout layout = waitDialog.findViewById(R.id.dialog_httping_layout);
        AVLoadingIndicatorView avLoadingIndicatorView = waitDialog.findViewById(R.id.dialog_httping_AVLoadingIndicatorView);
        TextView tv_loadingmsg = waitDialog.findViewById(R.id.id_tv_loadingmsg);
        RelativeLayout finishLayout = waitDialog.findViewById(R.id.dialog_httping_finish);
        if(SystemUtil.isAppDarkMode(context)){
            layout.setBackground(MyShape.setMyShape(context, 4, ContextCompat.getColor(context, R.color.black_bg)));
        }else {
            layout.setBackground(MyShape.setMyShape(context, 4, ContextCompat.getColor(context, R.color.gray_bg)));
        }
        // Type 1 is a plain wait with no close control, the main-color indicator and the waiting
        // text. Any other value shows the close layout, a gray indicator and the payment-wait
        // text.
        if(type == 1){
            finishLayout.setVisibility(View.GONE);
            avLoadingIndicatorView.setIndicatorColor(ContextCompat.getColor(context, R.color.main_color));
            tv_loadingmsg.setText(LanguageUtil.getString(context, R.string.app_waiting));
        }else{
            finishLayout.setVisibility(View.VISIBLE);
            avLoadingIndicatorView.setIndicatorColor(ContextCompat.getColor(context, R.color.gray_a9));
            tv_loadingmsg.setText(LanguageUtil.getString(context, R.string.app_pay_waiting));
        }
        finishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // Lets the user close a payment wait by hand; any error from dismissing is
                    // ignored.
                    dismissDialog();
                }catch (Throwable throwable){

                }
            }
        });
    }

    public void dismissDialog(){
        // The isShowing check skips dismiss for a dialog that was never shown, and any exception
        // from dismiss is ignored.
        if(waitDialog != null && waitDialog.isShowing()){
            try{
                waitDialog.dismiss();
            }catch (Exception e){

            }
        }
        // Cleared even when the dialog was not showing, so a later showDialog on this instance
        // shows nothing.
        waitDialog = null;
    }

    public WaitDialog showDialog(){
        if(waitDialog != null){
            try{
                waitDialog.show();
            }catch (Exception e){

            }
        }
        return this;
    }
}
