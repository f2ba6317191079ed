/*
 * Wraps a layout whose only bound view is its root, so the binding holds nothing but that view;
 * both inflate overloads build the tree from line_grey_light and pass it to bind.
 */
package com.mp.imarry.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mp.imarry.widget.R;

public final class LineGreyLightBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LineGreyLightBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineGreyLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineGreyLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the inflated root is returned rather
    // than the parent. Attaching is then done by addView, and passing attachToParent true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.line_grey_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineGreyLightBinding bind(@NonNull View rootView) {
    // A null view is rejected before construction, so getRoot never returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineGreyLightBinding(rootView);
  }
}
