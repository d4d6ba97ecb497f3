/*
 * A centered dialog whose only work is to put the chosen cash option's name into its cash text
 * view. initInfo and initData do nothing.
 */
package com.evvanor.vip.ui.dialog;

import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evvanor.vip.R;
import com.evvanor.vip.base.BaseDialogFragment;
import com.evvanor.vip.model.CashOutBean;

/** Asks for the security code before the withdrawal of the given cash option. */
public class CheckSecurityCodeDialogFragment extends BaseDialogFragment {

    /**
     * Null when the fragment is built through the no-argument constructor. In that case the cash
     * text keeps its layout value.
     */
    private CashOutBean.CashBean cashBean;

    public CheckSecurityCodeDialogFragment() {
    }

    public CheckSecurityCodeDialogFragment(FragmentActivity activity, CashOutBean.CashBean cashBean) {
        super(Gravity.CENTER, activity);
        this.cashBean = cashBean;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_check_security_code;
    }

    @Override
    public void initInfo(String info) {

    }

    @Override
    public void initView() {
        if (cashBean != null) {
            TextView cash = requireView().findViewById(R.id.dialog_check_security_code_cash);
            cash.setText(cashBean.getName());
        }
    }

    @Override
    public void initData() {

    }
}
