/*
 * Holds the ConstraintLayout root of activity_update_profile_picture and its four required
 * children, two radius image views and two text views. inflate builds the tree and hands it to
 * bind; bind checks each id in order and either returns a fully populated instance or throws for
 * the first id it cannot find.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.obtara.imarry.R;

public final class ActivityUpdateProfilePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView avatarImage;

  @NonNull
  public final QMUIRadiusImageView cameraView;

  @NonNull
  public final TextView updateButton;

  @NonNull
  public final TextView view;

  private ActivityUpdateProfilePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView avatarImage, @NonNull QMUIRadiusImageView cameraView,
      @NonNull TextView updateButton, @NonNull TextView view) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.cameraView = cameraView;
    this.updateButton = updateButton;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is unattached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, not parent; when
    // attachToParent is true, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.activity_update_profile_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateProfilePictureBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A break from this block skips the constructor call and lands on the throw, carrying the last
    // id tried.
    missingId: {
      id = R.id.avatar_image;
      QMUIRadiusImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.camera_view;
      QMUIRadiusImageView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.update_button;
      TextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // The child id is literally named view, which is why the field and the local are also called
      // view.
      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Requires a ConstraintLayout at the top of the layout; otherwise the cast throws before any
      // field is set.
      return new ActivityUpdateProfilePictureBinding((ConstraintLayout) rootView, avatarImage,
          cameraView, updateButton, view);
    }
    // If update_button is absent, the message ends in com.obtara.imarry:id/update_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
