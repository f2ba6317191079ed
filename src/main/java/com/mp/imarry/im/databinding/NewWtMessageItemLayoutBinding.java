/*
 * Binds new_wt_message_item_layout, whose only bound view is its FrameLayout root, exposed both
 * through getRoot and as wtMessageLayout. There are no child lookups, so bind can fail only on a
 * null view or a root that is not a FrameLayout.
 */
package com.mp.imarry.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mp.imarry.im.R;

public final class NewWtMessageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout wtMessageLayout;

  private NewWtMessageItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout wtMessageLayout) {
    this.rootView = rootView;
    this.wtMessageLayout = wtMessageLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewWtMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewWtMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attach flag with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.new_wt_message_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewWtMessageItemLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would return a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout wtMessageLayout = (FrameLayout) rootView;

    return new NewWtMessageItemLayoutBinding((FrameLayout) rootView, wtMessageLayout);
  }
}
