/*
 * Gives typed access to the views of the lake_layout_item layout: a content text, two radius
 * images, a right-side text, a round button, a time text, a user name and a video image. A caller
 * can use either inflate method, and both hand the new root to bind. A caller can also pass an
 * already inflated root straight to bind. bind looks up each required child in a fixed order and
 * builds the binding only when all eight exist. Otherwise it throws an exception that names the
 * first id it could not find.
 */
package com.obtara.imarry.databinding;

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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.obtara.imarry.R;

/**
 * Every field is final and set once by the private constructor. The only way to get an instance is
 * through bind, so a binding never holds a missing view.
 */
public final class LakeLayoutItemBinding implements ViewBinding {
  /**
   * The layout's top view. getRoot returns it, and bind casts it to ConstraintLayout only after
   * every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final QMUIRadiusImageView image;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final QMUIRoundButton systemNumber;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final QMUIRadiusImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView videoView;

  private LakeLayoutItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull QMUIRadiusImageView image, @NonNull TextView rightText,
      @NonNull QMUIRoundButton systemNumber, @NonNull TextView timeView,
      @NonNull QMUIRadiusImageView userIcon, @NonNull TextView userName,
      @NonNull ImageView videoView) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.rightText = rightText;
    this.systemNumber = systemNumber;
    this.timeView = timeView;
    this.userIcon = userIcon;
    this.userName = userName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut for inflating with no parent. With no parent, LayoutInflater cannot resolve the
   * root's layout_ params against a container.
   */
  @NonNull
  public static LakeLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LakeLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, while attach
    // stays false so the next step decides about insertion. If attachToParent is true and parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.lake_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LakeLayoutItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block, skips the constructor and falls through
    // to the throw. The lookup order decides which id is reported: if both image and video_view
    // are absent, the message names image.
    missingId: {
      id = R.id.content;
      // findChildViewById is generic, so a view that has this id but a different type fails the
      // implicit cast with ClassCastException instead of the missing-view error.
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      QMUIRadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.system_number;
      QMUIRoundButton systemNumber = ViewBindings.findChildViewById(rootView, id);
      if (systemNumber == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.user_icon;
      QMUIRadiusImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.video_view;
      ImageView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // This line is reached only when all eight children were found. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new LakeLayoutItemBinding((ConstraintLayout) rootView, content, image, rightText,
          systemNumber, timeView, userIcon, userName, videoView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
