/*
 * Holds typed references to the three views of the dialog_verify_image layout, so callers need no
 * findViewById calls. Either inflate overload builds the view tree and passes it to bind, or a
 * caller can call bind on a tree that already exists. bind checks every required child before the
 * private constructor runs, so each child field of a returned binding is non-null.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.code.DragImageView;
import com.obtara.imarry.R;

public final class DialogVerifyImageBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the root to RelativeLayout, so the
   * layout's outermost element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragImageView dragImage;

  @NonNull
  public final ImageView imageCross;

  @NonNull
  public final ImageView imageRefresh;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DialogVerifyImageBinding(@NonNull RelativeLayout rootView,
      @NonNull DragImageView dragImage, @NonNull ImageView imageCross,
      @NonNull ImageView imageRefresh) {
    this.rootView = rootView;
    this.dragImage = dragImage;
    this.imageCross = imageCross;
    this.imageRefresh = imageRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent,
    // and bind receives that root. The parent only supplies layout params. Attaching happens
    // separately below, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_verify_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that view's
    // id. Example: if drag_image is found but image_cross is not, the block exits there,
    // image_refresh is never searched, and the message names image_cross.
    missingId: {
      id = R.id.drag_image;
      DragImageView dragImage = ViewBindings.findChildViewById(rootView, id);
      if (dragImage == null) {
        break missingId;
      }

      id = R.id.image_cross;
      ImageView imageCross = ViewBindings.findChildViewById(rootView, id);
      if (imageCross == null) {
        break missingId;
      }

      id = R.id.image_refresh;
      ImageView imageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogVerifyImageBinding((RelativeLayout) rootView, dragImage, imageCross,
          imageRefresh);
    }
    // getResourceName returns a name of the form package:id/entry, so the exception names the
    // missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
