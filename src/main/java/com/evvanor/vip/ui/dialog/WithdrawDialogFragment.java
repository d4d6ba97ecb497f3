/*
 * Centered dialog that confirms the payout account for a withdrawal before the security-code step.
 * initView fills the title, a description with cashBean's name and an account line in the form
 * "name: account". The close button only dismisses; change opens WithDrawManageActivity, and
 * confirm opens CheckSecurityCodeDialogFragment with the same CashBean.
 */
package com.evvanor.vip.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvanor.vip.R;
import com.evvanor.vip.base.BaseDialogFragment;
import com.evvanor.vip.model.CashOutBean;
import com.evvanor.vip.model.WithDrawalPayBeen;
import com.evvanor.vip.ui.activity.WithDrawManageActivity;
import com.evvanor.vip.ui.utils.ColorsUtil;
import com.evvanor.vip.ui.utils.ImageUtil;
import com.evvanor.vip.ui.utils.MyShape;
import com.evvanor.vip.utils.LanguageUtil;
import com.evvanor.vip.utils.ScreenSizeUtils;

@SuppressLint("NonConstantResourceId")
public class WithdrawDialogFragment extends BaseDialogFragment {


    @BindView(R.id.dialog_withdrawal_pay_layout)
    View dialogLayout;
    @BindView(R.id.dialog_withdrawal_pay_title)
    TextView dialogTitle;
    @BindView(R.id.dialog_withdrawal_pay_des)
    TextView dialogDes;
    @BindView(R.id.dialog_withdrawal_pay_user)
    TextView dialogUser;
    @BindView(R.id.dialog_withdrawal_pay_change_pay)
    TextView dialogChangePay;
    @BindView(R.id.dialog_withdrawal_pay_sure)
    TextView dialogSure;

    private String viewTitle;
    /**
     * Used in the description and passed on to the security-code step; it must be non-null before
     * initView runs.
     */
    private CashOutBean.CashBean cashBean;
    /**
     * Supplies the name and account for the user line; it must be non-null before initView runs.
     */
    private WithDrawalPayBeen withDrawalPayBeen;

    /**
     * Android re-creates fragments through this constructor, which leaves all three fields null.
     */
    public WithdrawDialogFragment() {
    }

    public WithdrawDialogFragment(FragmentActivity activity, String viewTitle, CashOutBean.CashBean cashBean, WithDrawalPayBeen withDrawalPayBeen) {
        super(Gravity.CENTER, activity);
        this.viewTitle = viewTitle;
        this.cashBean = cashBean;
        this.withDrawalPayBeen = withDrawalPayBeen;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_withdrawal_pay;
    }

    @Override
    public void initInfo(String info) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // 布局宽度
        ViewGroup.LayoutParams layoutParams = dialogLayout.getLayoutParams();
        // Screen width less 80 dp. For example, a 720 px screen at 2x density gives 720 - 160 =
        // 560 px.
        layoutParams.width = ScreenSizeUtils.getInstance(activity).getScreenWidth() - ImageUtil.dp2px(activity, 80);
        dialogLayout.setLayoutParams(layoutParams);
        // 布局背景颜色
        dialogLayout.setBackground(MyShape.setMyShape(activity, 10, ColorsUtil.getAppBgWhiteOrBlackColor(activity)));
        // 标题
        dialogTitle.setText(viewTitle);
        // 说明
        dialogDes.setText(String.format(LanguageUtil.getString(activity, R.string.CashOut_withdraw_pay_des), cashBean.getName()));
        // 用户
        dialogUser.setText(withDrawalPayBeen.name + ": " + withDrawalPayBeen.account);
        // 更改按钮
        dialogChangePay.setBackground(MyShape.setMyShapeStroke(activity, 8, 1, ColorsUtil.getAppLineBgColor(activity)));
        // 确定按钮
        dialogSure.setBackground(MyShape.setMyShape(activity, 8, ContextCompat.getColor(activity, R.color.main_color)));

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.dialog_withdrawal_pay_close, R.id.dialog_withdrawal_pay_sure, R.id.dialog_withdrawal_pay_change_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_withdrawal_pay_close:
                dismissAllowingStateLoss();
                break;
            case R.id.dialog_withdrawal_pay_change_pay:
                // Each branch dismisses first with dismissAllowingStateLoss, which does not throw
                // after state is saved; the activity field is still used afterwards to open the
                // next screen.
                dismissAllowingStateLoss();
                activity.startActivity(new Intent(activity, WithDrawManageActivity.class)
                        .putExtra("withDrawType", 0));
                break;
            case R.id.dialog_withdrawal_pay_sure:
                dismissAllowingStateLoss();
                // The security-code dialog gets the same cashBean, so the next step works on the
                // same CashBean.
                new CheckSecurityCodeDialogFragment(activity, cashBean).show(activity.getSupportFragmentManager(), "CheckSecurityCodeDialogFragment");
                break;
        }
    }
}
