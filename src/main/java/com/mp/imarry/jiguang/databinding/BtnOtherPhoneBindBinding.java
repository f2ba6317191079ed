/*
 * Wraps the btn_other_phone_bind layout in a ViewBinding, where the layout's root view is itself a
 * TextView. Both inflate overloads inflate the layout, optionally add it to a parent, and pass it
 * to bind. bind casts the view once and stores it as both the root and otherAccountView.
 */
package com.mp.imarry.jiguang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mp.imarry.jiguang.R;

/**
 * 绑定其他账号
 */
public final class BtnOtherPhoneBindBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView otherAccountView;

  private BtnOtherPhoneBindBinding(@NonNull TextView rootView,
                                   @NonNull TextView otherAccountView) {
    this.rootView = rootView;
    this.otherAccountView = otherAccountView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnOtherPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnOtherPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand afterwards makes inflate return the
    // layout root rather than the parent, so bind receives the TextView.
    View root = inflater.inflate(R.layout.btn_other_phone_bind, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnOtherPhoneBindBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the exposed view. A root that is not a TextView fails here with
    // ClassCastException.
    TextView otherAccountView = (TextView) rootView;

    return new BtnOtherPhoneBindBinding((TextView) rootView, otherAccountView);
  }
}
