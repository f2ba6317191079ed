/*
 * Binds user_home_ban_layout, rooted at a ConstraintLayout, to typed references for four image
 * views and one FrameLayout. Both inflate overloads build the tree and pass it to bind. bind
 * checks the five IDs in declaration order and returns a holder with every reference set, or
 * throws naming the first ID that has no matching view.
 */
package com.mp.imarry.main.databinding;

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

import com.mp.imarry.main.R;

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

  @NonNull
  public static UserHomeBanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create fitting layout params without attaching. The addView
    // below attaches only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.user_home_ban_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeBanLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.banView;
      ImageView banView = ViewBindings.findChildViewById(rootView, id);
      if (banView == null) {
        break missingId;
      }

      id = R.id.bann_layout;
      // findChildViewById searches all descendants below the root, not just direct children. The
      // image views looked up after this FrameLayout are therefore found whether they sit inside
      // it or beside it.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout. The argument
      // order must match the constructor, because four of the arguments are ImageViews.
      return new UserHomeBanLayoutBinding((ConstraintLayout) rootView, banView, bannLayout,
          bannLeftView, bannMoreView, punishImage);
    }
    // Turns the ID of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
