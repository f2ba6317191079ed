/*
 * Wraps the user_home_more_layout root, a QMUIRoundLinearLayout, with no child view fields because
 * bind looks up no children. inflate inflates the layout and passes the root to bind, which only
 * null-checks and casts it.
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

public final class UserHomeMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  private UserHomeMoreLayoutBinding(@NonNull QMUIRoundLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_home_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeMoreLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only thing that rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a QMUIRoundLinearLayout.
    return new UserHomeMoreLayoutBinding((QMUIRoundLinearLayout) rootView);
  }
}
