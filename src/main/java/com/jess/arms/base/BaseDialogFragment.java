/*
 * Builder collects the content view, window settings, cancelable flag and dismiss listeners, and
 * create() turns them into one BaseDialog. show() hands that dialog to a new fragment, which
 * returns it from onCreateDialog, so the fragment manager shows and restores it with the activity.
 * Dismiss listeners added before create() are queued on the Builder and moved onto the dialog;
 * later ones go to the dialog directly. dismiss() goes through the fragment when there is one, so
 * the fragment is removed together with the dialog.
 */
package com.jess.arms.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the BaseDialog its Builder makes, so the dialog goes away with its activity. The Builder
 * takes the content view and window settings; show() makes the dialog and adds this fragment.
 */
public class BaseDialogFragment extends DialogFragment {
    /**
     * Set by Builder.show before the fragment is shown; it is the only source of the dialog that
     * onCreateDialog returns.
     */
    private BaseDialog mDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system without its Builder (e.g. after the process was killed): nothing to show.
        if (mDialog == null) {
            // With showsDialog off, DialogFragment does not ask onCreateDialog for a dialog, so
            // the missing mDialog is never handed to the framework.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return mDialog;
    }

    /**
     * B is the concrete Builder subclass, so each setter returns this cast to B and subclass
     * methods stay chainable; the cast is unchecked.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {
        private final FragmentActivity mActivity;
        private View mContentView;
        private int mThemeId;
        private int mAnimStyle;
        private int mGravity = Gravity.CENTER;
        private int mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        private int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;
        private int mHorizontalMargin;
        private boolean mCancelable = true;
        private final List<BaseDialog.OnDismissListener> mDismissListeners = new ArrayList<>();
        private BaseDialog mDialog;
        private BaseDialogFragment mDialogFragment;

        public Builder(FragmentActivity activity) {
            mActivity = activity;
        }

        public Context getContext() {
            return mActivity;
        }

        public FragmentActivity getActivity() {
            return mActivity;
        }

        public String getString(int id) {
            return mActivity.getString(id);
        }

        public String getString(int id, Object... formatArgs) {
            return mActivity.getString(id, formatArgs);
        }

        public B setThemeStyle(int themeId) {
            mThemeId = themeId;
            return (B) this;
        }

        public B setAnimStyle(int animStyle) {
            mAnimStyle = animStyle;
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            return (B) this;
        }

        public B setHeight(int height) {
            mHeight = height;
            return (B) this;
        }

        /** Space in pixels kept free on the left and right of the content. */
        public B setHorizontalMargin(int margin) {
            mHorizontalMargin = margin;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return (B) this;
        }

        public B setContentView(int layoutId) {
            // The throwaway FrameLayout parent with attachToRoot false lets the layout's root
            // layout_ parameters be read without attaching the view anywhere.
            return setContentView(LayoutInflater.from(mActivity).inflate(layoutId, new FrameLayout(mActivity), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            return (B) this;
        }

        public <V extends View> V findViewById(int id) {
            // Needs setContentView first, or mContentView is null.
            return mContentView.findViewById(id);
        }

        public B addOnDismissListener(BaseDialog.OnDismissListener listener) {
            // Before create() the dialog does not exist yet, so the listener is queued and
            // attached in create().
            if (mDialog != null) mDialog.addOnDismissListener(listener);
            else mDismissListeners.add(listener);
            return (B) this;
        }

        public BaseDialog create() {
            // Each call makes a new dialog; show() calls create() only when none exists yet.
            mDialog = new BaseDialog(mActivity, mThemeId);
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            Window window = mDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = mWidth;
                params.height = mHeight;
                params.gravity = mGravity;
                params.windowAnimations = mAnimStyle;
                window.setAttributes(params);
                // Decor padding narrows the content. For example, with MATCH_PARENT width on a
                // 1080 px wide screen and a margin of 40, the content is 1000 px wide.
                if (mHorizontalMargin != 0) window.getDecorView().setPadding(mHorizontalMargin, 0, mHorizontalMargin, 0);
            }
            for (BaseDialog.OnDismissListener listener : mDismissListeners) mDialog.addOnDismissListener(listener);
            // Cleared after the move, so a later create() makes a dialog without these listeners.
            mDismissListeners.clear();
            return mDialog;
        }

        /** Makes the dialog if needed and shows it in a BaseDialogFragment of the activity. */
        public BaseDialog show() {
            if (mDialog == null) create();
            // A fragment that is still added means this dialog is already on screen; returning
            // early avoids stacking a second fragment over it.
            if (mDialogFragment != null && mDialogFragment.isAdded()) return mDialog;
            mDialogFragment = new BaseDialogFragment();
            mDialogFragment.mDialog = mDialog;
            mDialogFragment.setCancelable(mCancelable);
            // The tag is the Builder's class name.
            mDialogFragment.show(mActivity.getSupportFragmentManager(), getClass().getName());
            return mDialog;
        }

        protected void dismiss() {
            // Going through the fragment removes it as well; allowing state loss lets this run
            // after the activity has saved its state.
            if (mDialogFragment != null) mDialogFragment.dismissAllowingStateLoss();
            else if (mDialog != null) mDialog.dismiss();
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        public DialogFragment getDialogFragment() {
            return mDialogFragment;
        }

        public boolean isShowing() {
            return mDialog != null && mDialog.isShowing();
        }
    }
}
