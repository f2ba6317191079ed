/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, and then finds
 * its button text, image and message text inside that parent. The parent itself becomes the root,
 * so getRoot returns the container given to inflate and not a view created from the layout. If any
 * of the three children is absent, bind throws a NullPointerException that names the missing ID.
 */
package com.mp.imarry.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.R;

public final class MesageEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView emptyButtonView;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final TextView emptyMessageView;

  private MesageEmptyLayoutBinding(@NonNull View rootView, @NonNull TextView emptyButtonView,
      @NonNull ImageView emptyImageView, @NonNull TextView emptyMessageView) {
    this.rootView = rootView;
    this.emptyButtonView = emptyButtonView;
    this.emptyImageView = emptyImageView;
    this.emptyMessageView = emptyMessageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MesageEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the views are attached to it and then looked up under it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the layout's views to parent. Its
    // return value is ignored because bind is run on parent directly.
    inflater.inflate(R.layout.mesage_empty_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MesageEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so breaking out of the block leaves id naming the
    // first view not found. Lookups run in the order button, image, message, and only the first
    // absent one is reported.
    missingId: {
      id = R.id.empty_button_view;
      TextView emptyButtonView = ViewBindings.findChildViewById(rootView, id);
      if (emptyButtonView == null) {
        break missingId;
      }

      id = R.id.empty_image_view;
      ImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.empty_message_view;
      TextView emptyMessageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageView == null) {
        break missingId;
      }

      return new MesageEmptyLayoutBinding(rootView, emptyButtonView, emptyImageView,
          emptyMessageView);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
