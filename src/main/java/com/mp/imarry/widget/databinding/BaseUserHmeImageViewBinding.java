/*
 * Inflates base_user_hme_image_view, whose root is an AoTongImageView, and exposes that view as
 * both the root and ivPicture; the two inflate overloads funnel into bind.
 */
package com.mp.imarry.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mp.imarry.widget.R;
import com.mp.imarry.widget.image.AoTongImageView;

public final class BaseUserHmeImageViewBinding implements ViewBinding {
  @NonNull
  private final AoTongImageView rootView;

  /**
   * Same instance as rootView; no child lookup happens.
   */
  @NonNull
  public final AoTongImageView ivPicture;

  private BaseUserHmeImageViewBinding(@NonNull AoTongImageView rootView,
      @NonNull AoTongImageView ivPicture) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public AoTongImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseUserHmeImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseUserHmeImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, when asked, happens on the next lines,
    // and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.base_user_hme_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseUserHmeImageViewBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView; casting null alone would not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AoTongImageView ivPicture = (AoTongImageView) rootView;

    return new BaseUserHmeImageViewBinding((AoTongImageView) rootView, ivPicture);
  }
}
