/*
 * A view binding for the base_bottom_button layout, whose root view is itself a QMUIRoundButton.
 * The layout has no child views to look up, so bind only checks and casts the root. As a result,
 * getRoot and baseBottomButton return the same button object.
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

public final class BaseBottomButtonBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundButton rootView;

  @NonNull
  public final QMUIRoundButton baseBottomButton;

  private BaseBottomButtonBinding(@NonNull QMUIRoundButton rootView,
      @NonNull QMUIRoundButton baseBottomButton) {
    this.rootView = rootView;
    this.baseBottomButton = baseBottomButton;
  }

  @Override
  @NonNull
  public QMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the button itself. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.base_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBottomButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    QMUIRoundButton baseBottomButton = (QMUIRoundButton) rootView;

    return new BaseBottomButtonBinding((QMUIRoundButton) rootView, baseBottomButton);
  }
}
