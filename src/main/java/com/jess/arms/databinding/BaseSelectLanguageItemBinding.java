/*
 * Holds a layout's ConstraintLayout root and two of its children, a right-hand image and a title,
 * as final fields. inflate creates the view tree and hands its root to bind. bind finds both
 * children by id and throws a NullPointerException with the resource name of the first one
 * missing. The resulting object exposes the views and does nothing else.
 */
package com.jess.arms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jess.arms.R;

public final class BaseSelectLanguageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView titleView;

  private BaseSelectLanguageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rightImage, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.rightImage = rightImage;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSelectLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params come from whichever container it is later added
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSelectLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; the attachToParent flag alone
    // decides whether it joins the parent.
    View root = inflater.inflate(R.layout.base_select_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSelectLanguageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // right_image is checked before title_view, so it is the one named when both are missing.
      id = R.id.right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new BaseSelectLanguageItemBinding((ConstraintLayout) rootView, rightImage, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
