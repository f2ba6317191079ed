/*
 * Inflates include_topbar_layout, whose root is a QMUITopBarLayout, and exposes that same view as
 * both root and the TopBarLayout field; each inflate path hands off to bind.
 */
package com.mp.imarry.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mp.imarry.widget.R;
import com.mp.imarry.widget.topbar.QMUITopBarLayout;

public final class IncludeTopbarLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUITopBarLayout rootView;

  /**
   * Same instance as rootView, so changes through either reference affect one view.
   */
  @NonNull
  public final QMUITopBarLayout TopBarLayout;

  private IncludeTopbarLayoutBinding(@NonNull QMUITopBarLayout rootView,
      @NonNull QMUITopBarLayout TopBarLayout) {
    this.rootView = rootView;
    this.TopBarLayout = TopBarLayout;
  }

  @Override
  @NonNull
  public QMUITopBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params; attachment happens only through addView below,
    // and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.include_topbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopbarLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a QMUITopBarLayout.
    QMUITopBarLayout TopBarLayout = (QMUITopBarLayout) rootView;

    return new IncludeTopbarLayoutBinding((QMUITopBarLayout) rootView, TopBarLayout);
  }
}
