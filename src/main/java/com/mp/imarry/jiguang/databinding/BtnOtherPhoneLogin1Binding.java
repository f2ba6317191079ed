/*
 * Wraps the btn_other_phone_login1 layout, whose root is a single TextView, in a ViewBinding that
 * exposes only that root. The inflate overloads delegate to bind after optionally adding the
 * inflated view to a parent.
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
 * 登陆其它账户
 */
public final class BtnOtherPhoneLogin1Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BtnOtherPhoneLogin1Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnOtherPhoneLogin1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnOtherPhoneLogin1Binding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. A non-null parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.btn_other_phone_login1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnOtherPhoneLogin1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView.
    return new BtnOtherPhoneLogin1Binding((TextView) rootView);
  }
}
