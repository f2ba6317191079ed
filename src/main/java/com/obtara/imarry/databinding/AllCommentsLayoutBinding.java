/*
 * Wraps the all-comments layout, whose root is a single TextView with no child views to look up;
 * inflate builds R.layout.all_comments_layout and bind only casts that root.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtara.imarry.R;

public final class AllCommentsLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AllCommentsLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllCommentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllCommentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_comments_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllCommentsLayoutBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView, since the cast below would
    // let null through and the binding would then hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new AllCommentsLayoutBinding((TextView) rootView);
  }
}
