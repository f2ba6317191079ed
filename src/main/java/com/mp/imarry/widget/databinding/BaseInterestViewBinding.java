/*
 * A view binding for base_interest_view, whose root is a QMUIRoundButton and which exposes no
 * child fields, so callers reach the button only through getRoot. bind rejects a null root and
 * otherwise only casts it.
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

public final class BaseInterestViewBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundButton rootView;

  private BaseInterestViewBinding(@NonNull QMUIRoundButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseInterestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseInterestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the button as the returned root. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.base_interest_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseInterestViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a QMUIRoundButton fails here with ClassCastException.
    return new BaseInterestViewBinding((QMUIRoundButton) rootView);
  }
}
