/*
 * Subclasses supply a layout id and fill in initView and initData, while the base owns the
 * ButterKnife binding from onViewCreated to onDestroyView. In onStart it sizes the window to full
 * width and content height. The hosting activity comes from the two-argument constructor or, when
 * none was given, from requireActivity in onAttach.
 */
package com.evvanor.vip.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evvanor.vip.R;

/**
 * The app's dialogs: inflates initContentView(), binds it with ButterKnife, runs initView() then
 * initData(), and places the window at its gravity.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Stays null until onAttach when the no-argument constructor was used.
     */
    public FragmentActivity activity;
    /**
     * Read in onStart. The no-argument constructor keeps CENTER, and so does a fragment the
     * framework re-creates, since this field is not saved.
     */
    private int gravity = Gravity.CENTER;
    /**
     * Set in onViewCreated and released in onDestroyView.
     */
    private Unbinder unbinder;

    public BaseDialogFragment() {
    }

    public BaseDialogFragment(int gravity, FragmentActivity activity) {
        this.gravity = gravity;
        this.activity = activity;
    }

    public abstract int initContentView();

    public abstract void initView();

    public abstract void initData();

    public abstract void initInfo(String info);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // An activity passed to the constructor is kept, not replaced by the host.
        if (activity == null) {
            activity = requireActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the dialog is built, so the title bar is dropped and the app's dialog style
        // applies to it.
        setStyle(STYLE_NO_TITLE, R.style.NormalDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(initContentView(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding comes before initView so the subclass's bound fields are already set when it
        // runs.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Done in onStart because the window exists only after the dialog is created. Width
            // fills the screen and height wraps the content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(gravity);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views so the fragment holds none once its view is gone.
        unbinder.unbind();
    }
}
