/*
 * Inflates base_user_image_view, a FrameLayout holding a rounded image and a second image view
 * with id video_view, and exposes the frame plus both children. bind uses the root itself as
 * imageLayout. It then finds ivPicture and video_view by id, in that order, and throws naming the
 * first one absent.
 */
package com.mp.imarry.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class BaseUserImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, the layout's root frame.
   */
  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final QMUIRadiusImageView ivPicture;

  @NonNull
  public final ImageView videoView;

  private BaseUserImageViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout imageLayout, @NonNull QMUIRadiusImageView ivPicture,
      @NonNull ImageView videoView) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.ivPicture = ivPicture;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseUserImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseUserImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_user_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseUserImageViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even when both children exist.
      FrameLayout imageLayout = (FrameLayout) rootView;

      id = R.id.ivPicture;
      QMUIRadiusImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // Reached only when ivPicture was found; if this lookup fails, id now holds R.id.video_view
      // and the message names it.
      id = R.id.video_view;
      ImageView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new BaseUserImageViewBinding((FrameLayout) rootView, imageLayout, ivPicture,
          videoView);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
