/*
 * Binds the com_facebook_activity_layout layout, whose root FrameLayout also serves as the
 * fragment container, so both fields hold the same view. Callers either use the inflate overloads,
 * which end in bind, or call bind directly on a view that is already inflated.
 */
package com.mp.imarry.umeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mp.imarry.umeng.R;

public final class ComFacebookActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout comFacebookFragmentContainer;

  private ComFacebookActivityLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout comFacebookFragmentContainer) {
    this.rootView = rootView;
    this.comFacebookFragmentContainer = comFacebookFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComFacebookActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComFacebookActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params from it, and attaching is done
    // by hand below. A true attachToParent needs a non-null parent.
    View view = inflater.inflate(R.layout.com_facebook_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ComFacebookActivityLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly with no child lookup, so a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout comFacebookFragmentContainer = (FrameLayout) rootView;

    return new ComFacebookActivityLayoutBinding((FrameLayout) rootView,
        comFacebookFragmentContainer);
  }
}
