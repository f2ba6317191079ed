/*
 * A view binding for base_image_view, whose layout consists only of a QMUIRadiusImageView. bind
 * checks that the root is non-null and casts it, so getRoot and ivPicture are the same view. There
 * is no child lookup, and so no missing-id error path.
 */
package com.mp.imarry.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mp.imarry.widget.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class BaseImageViewBinding implements ViewBinding {
  @NonNull
  private final QMUIRadiusImageView rootView;

  @NonNull
  public final QMUIRadiusImageView ivPicture;

  private BaseImageViewBinding(@NonNull QMUIRadiusImageView rootView,
      @NonNull QMUIRadiusImageView ivPicture) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public QMUIRadiusImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the image view itself is returned. Passing true for attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.base_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseImageViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    QMUIRadiusImageView ivPicture = (QMUIRadiusImageView) rootView;

    return new BaseImageViewBinding((QMUIRadiusImageView) rootView, ivPicture);
  }
}
