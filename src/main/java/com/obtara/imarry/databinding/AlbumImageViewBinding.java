/*
 * Binds the album image cell layout, whose root is a SquareQMUIRoundConstraintLayout. inflate
 * builds R.layout.album_image_view and passes the root to bind. bind finds five child views by id
 * in a fixed order and throws on the first one that is absent. The root appears twice in the
 * binding, as rootView for getRoot and as the public ivConstraintLayout field, and both hold the
 * same object.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.MediumBoldTextView;
import com.mp.imarry.widget.constraint.SquareQMUIRoundConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.obtara.imarry.R;

public final class AlbumImageViewBinding implements ViewBinding {
  @NonNull
  private final SquareQMUIRoundConstraintLayout rootView;

  @NonNull
  public final View btnCheck;

  /**
   * Same instance as rootView and getRoot(); bind takes it from the root rather than looking it up
   * by id.
   */
  @NonNull
  public final SquareQMUIRoundConstraintLayout ivConstraintLayout;

  @NonNull
  public final QMUIRadiusImageView ivPicture;

  @NonNull
  public final QMUIRoundButton statusView;

  @NonNull
  public final MediumBoldTextView tvCheck;

  @NonNull
  public final ImageView videoView;

  private AlbumImageViewBinding(@NonNull SquareQMUIRoundConstraintLayout rootView,
      @NonNull View btnCheck, @NonNull SquareQMUIRoundConstraintLayout ivConstraintLayout,
      @NonNull QMUIRadiusImageView ivPicture, @NonNull QMUIRoundButton statusView,
      @NonNull MediumBoldTextView tvCheck, @NonNull ImageView videoView) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.ivConstraintLayout = ivConstraintLayout;
    this.ivPicture = ivPicture;
    this.statusView = statusView;
    this.tvCheck = tvCheck;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public SquareQMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent means the root gets no LayoutParams from its layout_ attributes;
    // attachToParent true then fails in addView.
    View root = inflater.inflate(R.layout.album_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumImageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCheck;
      View btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      // Taken by casting the root, because findChildViewById searches only the root's descendants
      // and would miss the root's own id. The cast runs after the btnCheck check, so a view
      // missing btnCheck gives NullPointerException before any ClassCastException from a wrong
      // root type.
      SquareQMUIRoundConstraintLayout ivConstraintLayout = (SquareQMUIRoundConstraintLayout) rootView;

      id = R.id.ivPicture;
      QMUIRadiusImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.status_view;
      QMUIRoundButton statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      MediumBoldTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.video_view;
      ImageView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and ivConstraintLayout point
      // to one view.
      return new AlbumImageViewBinding((SquareQMUIRoundConstraintLayout) rootView, btnCheck,
          ivConstraintLayout, ivPicture, statusView, tvCheck, videoView);
    }
    // Names the first missing id in lookup order: if both tvCheck and video_view are absent, the
    // message names tvCheck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
