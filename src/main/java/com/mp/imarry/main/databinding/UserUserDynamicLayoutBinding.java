/*
 * Wraps the root of layout user_user_dynamic_layout, a QMUIRoundLinearLayout, with no bound
 * children. Both inflate overloads end in bind, which only checks and casts the root.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mp.imarry.main.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class UserUserDynamicLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  private UserUserDynamicLayoutBinding(@NonNull QMUIRoundLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserUserDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserUserDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_user_dynamic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserUserDynamicLayoutBinding bind(@NonNull View rootView) {
    // No child ids are looked up, so this null test and the cast below are the only checks; a root
    // of another class fails with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UserUserDynamicLayoutBinding((QMUIRoundLinearLayout) rootView);
  }
}
