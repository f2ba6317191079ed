/*
 * A view binding for base_delete_image_view_item. It has the same shape as the non-item binding: a
 * SquareQMUIRoundConstraintLayout root with a delete ImageView, a QMUIRadiusImageView and a
 * video_view ImageView. bind checks the ids in the order icon_delete_img, ivPicture, video_view
 * and stops at the first one that is missing, reporting it in a NullPointerException.
 * ivConstraintLayout is the root itself, not a looked-up child.
 */
package com.mp.imarry.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.R;
import com.mp.imarry.widget.constraint.SquareQMUIRoundConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class BaseDeleteImageViewItemBinding implements ViewBinding {
  @NonNull
  private final SquareQMUIRoundConstraintLayout rootView;

  @NonNull
  public final ImageView iconDeleteImg;

  @NonNull
  public final SquareQMUIRoundConstraintLayout ivConstraintLayout;

  @NonNull
  public final QMUIRadiusImageView ivPicture;

  @NonNull
  public final ImageView videoView;

  private BaseDeleteImageViewItemBinding(@NonNull SquareQMUIRoundConstraintLayout rootView,
      @NonNull ImageView iconDeleteImg,
      @NonNull SquareQMUIRoundConstraintLayout ivConstraintLayout,
      @NonNull QMUIRadiusImageView ivPicture, @NonNull ImageView videoView) {
    this.rootView = rootView;
    this.iconDeleteImg = iconDeleteImg;
    this.ivConstraintLayout = ivConstraintLayout;
    this.ivPicture = ivPicture;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public SquareQMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDeleteImageViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDeleteImageViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind sees its own root. Passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.base_delete_image_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDeleteImageViewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.icon_delete_img;
      ImageView iconDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (iconDeleteImg == null) {
        break missingId;
      }

      // Reuses the root as ivConstraintLayout. The cast throws ClassCastException if the layout
      // root is some other type.
      SquareQMUIRoundConstraintLayout ivConstraintLayout = (SquareQMUIRoundConstraintLayout) rootView;

      id = R.id.ivPicture;
      QMUIRadiusImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.video_view;
      ImageView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so all fields of the binding are non-null.
      return new BaseDeleteImageViewItemBinding((SquareQMUIRoundConstraintLayout) rootView,
          iconDeleteImg, ivConstraintLayout, ivPicture, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
