/*
 * Wraps the interest_layout layout, whose root is itself the only bound view, a QMUIRoundButton.
 * bind looks up no children. It checks for null, casts the root, and stores the same object as
 * both the root and the calligraphy field.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.obtara.imarry.R;

public final class InterestLayoutBinding implements ViewBinding {
  /**
   * The same object as calligraphy, since bind passes the root view for both.
   */
  @NonNull
  private final QMUIRoundButton rootView;

  @NonNull
  public final QMUIRoundButton calligraphy;

  private InterestLayoutBinding(@NonNull QMUIRoundButton rootView,
      @NonNull QMUIRoundButton calligraphy) {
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
    // The button root is created detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the button itself, which bind needs. Attaching happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.interest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestLayoutBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView when no view is given.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a QMUIRoundButton. No child search occurs,
    // because the root is the bound view.
    QMUIRoundButton calligraphy = (QMUIRoundButton) rootView;

    return new InterestLayoutBinding((QMUIRoundButton) rootView, calligraphy);
  }
}
