/*
 * Binds the activity_video2 view tree to two FrameLayout containers, a time TextView and the root
 * ConstraintLayout. inflate builds the tree and passes the root to bind. bind throws a
 * NullPointerException naming the first required child id that cannot be found.
 */
package com.mp.imarry.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.im.R;

public final class ActivityVideo2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout localVideoViewContainer;

  @NonNull
  public final FrameLayout remoteVideoViewContainer;

  /**
   * Not a child: bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView videoTime;

  private ActivityVideo2Binding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout localVideoViewContainer,
      @NonNull FrameLayout remoteVideoViewContainer, @NonNull ConstraintLayout rootView,
      @NonNull TextView videoTime) {
    this.root = root;
    this.localVideoViewContainer = localVideoViewContainer;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
    this.rootView = rootView;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so the inflated root is always the view that gets
    // bound.
    View root = inflater.inflate(R.layout.activity_video2, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideo2Binding bind(@NonNull View rootView) {
    // Set before each lookup so the exception names the view that failed.
    int id;
    missingId: {
      id = R.id.local_video_view_container;
      FrameLayout localVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (localVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.remote_video_view_container;
      FrameLayout remoteVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoViewContainer == null) {
        break missingId;
      }

      // The root is cast without an id lookup, so it cannot trigger the missing-view error; a
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.video_time;
      TextView videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      return new ActivityVideo2Binding((ConstraintLayout) rootView, localVideoViewContainer,
          remoteVideoViewContainer, rootView_, videoTime);
    }
    // Example: if remote_video_view_container is absent, the message names it, and video_time is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
