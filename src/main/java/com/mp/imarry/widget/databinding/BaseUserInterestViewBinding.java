/*
 * Inflates base_user_interest_view, whose root is a QMUIRoundButton, and wraps it with no other
 * views; getRoot returns the button typed as QMUIRoundButton.
 */
package com.mp.imarry.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mp.imarry.widget.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class BaseUserInterestViewBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundButton rootView;

  private BaseUserInterestViewBinding(@NonNull QMUIRoundButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseUserInterestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseUserInterestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this step; the view is attached below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.base_user_interest_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseUserInterestViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a QMUIRoundButton; the null check above runs
    // first.
    return new BaseUserInterestViewBinding((QMUIRoundButton) rootView);
  }
}
