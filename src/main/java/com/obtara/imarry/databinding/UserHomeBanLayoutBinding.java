/*
 * Holds typed references to the views of the user_home_ban_layout layout: a ConstraintLayout root,
 * one FrameLayout and four ImageViews. Callers obtain it through inflate, which builds the layout
 * and delegates to bind, or call bind directly on an existing root. bind looks up all five
 * children by id in order and throws on the first one missing, so every field of a returned
 * binding is set.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.imarry.R;

public final class UserHomeBanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banView;

  @NonNull
  public final FrameLayout bannLayout;

  @NonNull
  public final ImageView bannLeftView;

  @NonNull
  public final ImageView bannMoreView;

  @NonNull
  public final ImageView punishImage;

  /**
   * Private; bind is the only caller and passes the views in field order.
   */
  private UserHomeBanLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banView,
      @NonNull FrameLayout bannLayout, @NonNull ImageView bannLeftView,
      @NonNull ImageView bannMoreView, @NonNull ImageView punishImage) {
    this.rootView = rootView;
    this.banView = banView;
    this.bannLayout = bannLayout;
    this.bannLeftView = bannLeftView;
    this.bannMoreView = bannMoreView;
    this.punishImage = punishImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeBanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is invoked on it.
   */
  @NonNull
  public static UserHomeBanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root, not parent.
    View root = inflater.inflate(R.layout.user_home_ban_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeBanLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id set to the failed lookup, e.g. R.id.bann_more_view if
    // the first three views were found but that one was not.
    missingId: {
      id = R.id.banView;
      ImageView banView = ViewBindings.findChildViewById(rootView, id);
      if (banView == null) {
        break missingId;
      }

      id = R.id.bann_layout;
      FrameLayout bannLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannLayout == null) {
        break missingId;
      }

      id = R.id.bann_left_view;
      ImageView bannLeftView = ViewBindings.findChildViewById(rootView, id);
      if (bannLeftView == null) {
        break missingId;
      }

      id = R.id.bann_more_view;
      ImageView bannMoreView = ViewBindings.findChildViewById(rootView, id);
      if (bannMoreView == null) {
        break missingId;
      }

      id = R.id.punish_image;
      ImageView punishImage = ViewBindings.findChildViewById(rootView, id);
      if (punishImage == null) {
        break missingId;
      }

      return new UserHomeBanLayoutBinding((ConstraintLayout) rootView, banView, bannLayout,
          bannLeftView, bannMoreView, punishImage);
    }
    // Turns the numeric id into its full resource name so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
