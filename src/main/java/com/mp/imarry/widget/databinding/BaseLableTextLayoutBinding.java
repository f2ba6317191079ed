/*
 * Inflates the base_lable_text_layout resource, whose root is itself a TextView, and wraps it so
 * callers reach that view through a typed field instead of a lookup. Both inflate overloads end in
 * bind, which casts the root and stores it twice.
 */
package com.mp.imarry.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mp.imarry.widget.R;

public final class BaseLableTextLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, because the layout's root is the text view.
   */
  @NonNull
  public final TextView baseTextView;

  private BaseLableTextLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView baseTextView) {
    this.rootView = rootView;
    this.baseTextView = baseTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLableTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLableTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_lable_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLableTextLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView baseTextView = (TextView) rootView;

    return new BaseLableTextLayoutBinding((TextView) rootView, baseTextView);
  }
}
