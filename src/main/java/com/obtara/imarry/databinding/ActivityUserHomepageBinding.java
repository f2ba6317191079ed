/*
 * Gives typed access to the views of the activity_user_homepage layout, whose root is a
 * FrameLayout. inflate creates the layout and passes its root to bind, and bind can also wrap a
 * root that was inflated elsewhere. bind looks up eight required children in a fixed order. The
 * first one missing stops the walk and raises an exception naming it, so a returned binding never
 * holds a null field.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jess.arms.zoom.PullToZoomRecyclerViewEx;
import com.mp.imarry.widget.image.CircleRectView;
import com.mp.imarry.widget.topbar.QMUITopBarLayout;
import com.obtara.imarry.R;

/**
 * A view binding class for the layout file res/layout/activity_user_homepage.xml.
 */
public final class ActivityUserHomepageBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other fields, it is not found by id but is the view handed to
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUITopBarLayout TopBarLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView buttonLayout;

  @NonNull
  public final CircleRectView imgAvatar;

  @NonNull
  public final PullToZoomRecyclerViewEx pullToZoomRecyclerView;

  @NonNull
  public final ImageView userLikeImage;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final LinearLayout videoLayout;

  private ActivityUserHomepageBinding(@NonNull FrameLayout rootView,
      @NonNull QMUITopBarLayout TopBarLayout, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView buttonLayout, @NonNull CircleRectView imgAvatar,
      @NonNull PullToZoomRecyclerViewEx pullToZoomRecyclerView, @NonNull ImageView userLikeImage,
      @NonNull ImageView videoImg, @NonNull LinearLayout videoLayout) {
    this.rootView = rootView;
    this.TopBarLayout = TopBarLayout;
    this.bottomLayout = bottomLayout;
    this.buttonLayout = buttonLayout;
    this.imgAvatar = imgAvatar;
    this.pullToZoomRecyclerView = pullToZoomRecyclerView;
    this.userLikeImage = userLikeImage;
    this.videoImg = videoImg;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent provide layout params without adding the
    // view. The addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.activity_user_homepage, parent, false);
    // parent must not be null when this flag is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHomepageBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the child that could not be
    // found.
    int id;
    missingId: {
      id = R.id.TopBarLayout;
      QMUITopBarLayout TopBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (TopBarLayout == null) {
        // A miss jumps past the return to the code that reports id as missing, and no later ids
        // are checked.
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.button_layout;
      ImageView buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      CircleRectView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.pullToZoomRecyclerView;
      PullToZoomRecyclerViewEx pullToZoomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pullToZoomRecyclerView == null) {
        break missingId;
      }

      id = R.id.user_like_image;
      ImageView userLikeImage = ViewBindings.findChildViewById(rootView, id);
      if (userLikeImage == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.video_layout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all eight lookups succeed. A root of another type
      // therefore surfaces as ClassCastException rather than as a missing view.
      return new ActivityUserHomepageBinding((FrameLayout) rootView, TopBarLayout, bottomLayout,
          buttonLayout, imgAvatar, pullToZoomRecyclerView, userLikeImage, videoImg, videoLayout);
    }
    // For instance, if TopBarLayout is found but bottom_layout is not, id still holds
    // R.id.bottom_layout and the message ends with that resource's package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
