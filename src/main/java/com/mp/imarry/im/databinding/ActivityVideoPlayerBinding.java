/*
 * View binding for the video player layout. bind finds its one required VideoView, fails with a
 * NullPointerException naming the id if it is absent, and casts the root to FrameLayout. inflate
 * builds the layout unattached and adds it to the parent only when asked.
 */
package com.mp.imarry.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mp.imarry.im.R;

/** Holds the views of activity_video_player: the video view that plays a video message. */
public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull private final FrameLayout root;
  @NonNull public final VideoView videoView;

  private ActivityVideoPlayerBinding(@NonNull FrameLayout root, @NonNull VideoView videoView) {
    this.root = root;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    // Passing true with a null parent throws NullPointerException.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    VideoView videoView = rootView.findViewById(R.id.video_view);
    if (videoView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.video_view));
    // A root that is not a FrameLayout fails with ClassCastException here.
    return new ActivityVideoPlayerBinding((FrameLayout) rootView, videoView);
  }
}
