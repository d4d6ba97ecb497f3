/*
 * Centered dialog that shows invite rules from a list of strings. initView sizes and colors the
 * box. initData puts the first string in the title and adds one text row for each remaining
 * string. The dismiss button closes the dialog.
 */
package com.evvanor.vip.ui.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvanor.vip.R;
import com.evvanor.vip.base.BaseDialogFragment;
import com.evvanor.vip.ui.utils.ColorsUtil;
import com.evvanor.vip.ui.utils.ImageUtil;
import com.evvanor.vip.ui.utils.MyShape;
import com.evvanor.vip.utils.ScreenSizeUtils;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class WelfareInviteRuleDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_welfare_invite_rule_layout)
    FrameLayout frameLayout;
    @BindView(R.id.dialog_welfare_invite_rule_title)
    TextView title;
    @BindView(R.id.dialog_welfare_invite_rule_desc_layout)
    LinearLayout ruleDescLayout;

    /**
     * The first entry becomes the title; the rest become rule lines.
     */
    private List<String> rules;

    /**
     * Android re-creates fragments through this constructor; rules is then null, so initData adds
     * nothing.
     */
    public WelfareInviteRuleDialogFragment() {
    }

    public WelfareInviteRuleDialogFragment(FragmentActivity activity, List<String> rules) {
        super(Gravity.CENTER, activity);
        this.rules = rules;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_welfare_invite_rule;
    }

    @Override
    public void initInfo(String info) {

    }

    @Override
    public void initView() {
        // 动态宽度
        int width = ScreenSizeUtils.getInstance(activity).getScreenWidth() - ImageUtil.dp2px(activity, 80);
        // Height is 6/5 of width with integer division. For example, a 1080 px screen at 3x
        // density gives width 1080 - 240 = 840 and height 1008.
        int height = width * 6 / 5;
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        frameLayout.setLayoutParams(layoutParams);
        // 动态背景
        frameLayout.setBackground(MyShape.setMyShape(activity, 10, ColorsUtil.getPayBgColor(activity)));
        // 标题背景
        title.setBackground(MyShape.setMyShape(ImageUtil.dp2px(activity, 30), Color.parseColor("#fd5c05")));
    }

    @Override
    public void initData() {
        // With no rules, the title keeps its layout text and no rows are added.
        if (rules == null || rules.isEmpty()) return;
        for (int i = 0; i < rules.size(); i++) {
            String rule = rules.get(i);
            if (i == 0) {
                title.setText(rule);
            } else {
                TextView descTextView = new TextView(activity);
                descTextView.setText(rule);
                descTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
                descTextView.setTextColor(Color.parseColor("#a3710d"));
                LinearLayout.LayoutParams descParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // 5 dp above and below each row, so neighbouring rows sit 10 dp apart.
                descParams.topMargin = descParams.bottomMargin = ImageUtil.dp2px(activity, 5);
                ruleDescLayout.addView(descTextView, descParams);
            }
        }
    }

    @OnClick(R.id.dialog_welfare_invite_rule_dismiss)
    public void onWelfareDialogClick(View view) {
        // dismissAllowingStateLoss avoids the exception that dismiss throws once the activity has
        // saved its state.
        dismissAllowingStateLoss();
    }

}
