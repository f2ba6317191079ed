/*
 * Binds the push_image_view layout, whose root is a PushQMUIRoundConstraintLayout holding a plain
 * View, two ImageViews and a QMUIRadiusImageView. bind resolves these four children by id. It also
 * exposes the root a second time as ivConstraintLayout, so getRoot and that field return the same
 * object. Both inflate overloads only create the tree and hand its root to bind.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.constraint.PushQMUIRoundConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.obtara.imarry.R;

public final class PushImageViewBinding implements ViewBinding {
  @NonNull
  private final PushQMUIRoundConstraintLayout rootView;

  @NonNull
  public final View btnCheck;

  @NonNull
  public final ImageView iconDeleteImg;

  /**
   * Same object as rootView, not a child. It is taken by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final PushQMUIRoundConstraintLayout ivConstraintLayout;

  @NonNull
  public final QMUIRadiusImageView ivPicture;

  @NonNull
  public final ImageView videoView;

  private PushImageViewBinding(@NonNull PushQMUIRoundConstraintLayout rootView,
      @NonNull View btnCheck, @NonNull ImageView iconDeleteImg,
      @NonNull PushQMUIRoundConstraintLayout ivConstraintLayout,
      @NonNull QMUIRadiusImageView ivPicture, @NonNull ImageView videoView) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.iconDeleteImg = iconDeleteImg;
    this.ivConstraintLayout = ivConstraintLayout;
    this.ivPicture = ivPicture;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public PushQMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout root; when attaching is requested,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.push_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushImageViewBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnCheck;
      View btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.icon_delete_img;
      ImageView iconDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (iconDeleteImg == null) {
        break missingId;
      }

      // No lookup or null check: findChildViewById searches only the root's children and so would
      // not return the root itself. A root of another type throws ClassCastException here, before
      // ivPicture is looked up.
      PushQMUIRoundConstraintLayout ivConstraintLayout = (PushQMUIRoundConstraintLayout) rootView;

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

      // This second cast of the same root cannot fail, since the cast above would already have
      // thrown.
      return new PushImageViewBinding((PushQMUIRoundConstraintLayout) rootView, btnCheck,
          iconDeleteImg, ivConstraintLayout, ivPicture, videoView);
    }
    // The message names the first missing id, e.g. one ending in id/icon_delete_img if btnCheck
    // was found but the delete icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
