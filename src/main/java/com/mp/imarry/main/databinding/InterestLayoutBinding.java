/*
 * Binds the interest_layout resource, whose root is a single QMUIRoundButton with no children to
 * look up.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mp.imarry.main.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class InterestLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundButton rootView;

  /**
   * Refers to the same object as rootView, because the layout's root view itself is this button.
   */
  @NonNull
  public final QMUIRoundButton calligraphy;

  private InterestLayoutBinding(@NonNull QMUIRoundButton rootView, @NonNull QMUIRoundButton calligraphy) {
    this.rootView = rootView;
    this.calligraphy = calligraphy;
  }

  @Override
  @NonNull
  public QMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches through addView only when asked, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.interest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestLayoutBinding bind(@NonNull View rootView) {
    // Explicit check, since no lookup here would fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the button, so bind casts instead of searching; a different root type
    // throws ClassCastException.
    QMUIRoundButton calligraphy = (QMUIRoundButton) rootView;

    return new InterestLayoutBinding((QMUIRoundButton) rootView, calligraphy);
  }
}
