/*
 * Wraps user_authentication_view, a layout whose root is itself a TextView, so no child lookup is
 * needed and getRoot and authentication both return the same view object.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mp.imarry.main.R;

public final class UserAuthenticationViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView authentication;

  private UserAuthenticationViewBinding(@NonNull TextView rootView,
      @NonNull TextView authentication) {
    this.rootView = rootView;
    this.authentication = authentication;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAuthenticationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAuthenticationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_authentication_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAuthenticationViewBinding bind(@NonNull View rootView) {
    // Checks for a null root at runtime despite the annotation, and throws before either cast
    // below runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so it is cast directly. A root of any other class throws
    // ClassCastException.
    TextView authentication = (TextView) rootView;

    return new UserAuthenticationViewBinding((TextView) rootView, authentication);
  }
}
