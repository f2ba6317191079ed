package com.jess.arms.base;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialog a BaseDialogFragment.Builder shows. Any number of dismiss listeners can be added; the
 * one set with setOnDismissListener (the hosting fragment's) is kept beside them.
 */
public class BaseDialog extends AppCompatDialog {
    private final List<OnDismissListener> mDismissListeners = new ArrayList<>();
    private DialogInterface.OnDismissListener mOnDismissListener;

    public interface AnimStyle {
        /** Slides in from the bottom and out again. */
        int BOTTOM = android.R.style.Animation_InputMethod;
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        super.setOnDismissListener(dialog -> {
            if (mOnDismissListener != null) mOnDismissListener.onDismiss(dialog);
            for (OnDismissListener listener : new ArrayList<>(mDismissListeners)) listener.onDismiss(this);
        });
    }

    public void addOnDismissListener(OnDismissListener listener) {
        mDismissListeners.add(listener);
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        mOnDismissListener = listener;
    }
}
