/*
 * Binds the image_video_item_layout layout to typed references for two views: a zoomable PhotoView
 * and a SampleCoverVideo player. The inflate overloads create the tree and delegate to bind. bind
 * verifies that both children exist, in order, before the private constructor runs.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.photoview.PhotoView;
import com.obtara.imarry.R;
import com.obtara.imarry.app.ui.video.SampleCoverVideo;

public final class ImageVideoItemLayoutBinding implements ViewBinding {
  /**
   * Reached through getRoot. It must be a ConstraintLayout, or the cast in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView previewImage;

  @NonNull
  public final SampleCoverVideo videoItemPlayer;

  private ImageVideoItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView previewImage, @NonNull SampleCoverVideo videoItemPlayer) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.videoItemPlayer = videoItemPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment is a separate addView call, so bind
    // always gets the item root itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.image_video_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageVideoItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // previewImage is searched first. If it is missing, the block exits immediately with id set to
    // preview_image, and video_item_player is not searched at all.
    missingId: {
      id = R.id.preview_image;
      // Assigning the generic result inserts a cast, so a view with this id but another class
      // throws ClassCastException instead of returning null.
      PhotoView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.video_item_player;
      SampleCoverVideo videoItemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ImageVideoItemLayoutBinding((ConstraintLayout) rootView, previewImage,
          videoItemPlayer);
    }
    // Turns the failed id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
