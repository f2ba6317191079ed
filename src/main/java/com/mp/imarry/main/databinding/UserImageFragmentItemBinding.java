/*
 * Gives typed access to the views of the user_image_fragment_item layout. inflate builds the tree
 * and passes its root to bind, which finds the two required children by id and stores them with
 * the root in a new binding whose references never change, throwing if either child is absent.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class UserImageFragmentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRadiusImageView headerImage;

  /**
   * Despite its name, this is the root view itself: bind assigns it from rootView, so it is the
   * same object getRoot returns and needs no id lookup.
   */
  @NonNull
  public final FrameLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout textLayout;

  private UserImageFragmentItemBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRadiusImageView headerImage, @NonNull FrameLayout smartRefreshLayout,
      @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserImageFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserImageFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below so that bind still receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.user_image_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserImageFragmentItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.headerImage;
      QMUIRadiusImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // No lookup or null check is needed here because the root is already known to exist; a root
      // that is not a FrameLayout fails this cast.
      FrameLayout smartRefreshLayout = (FrameLayout) rootView;

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      return new UserImageFragmentItemBinding((FrameLayout) rootView, headerImage, smartRefreshLayout,
          textLayout);
    }
    // Reached only after a break, with id naming whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
