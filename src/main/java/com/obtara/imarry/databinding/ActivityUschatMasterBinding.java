/*
 * Binds activity_uschat_master: a LinearLayout root with a prompt TextView, two
 * QMUIRadiusImageView avatars, a QMUIRoundConstraintLayout and a submit TextView. inflate creates
 * the tree, optionally adds it to a parent, then calls bind; bind resolves the five ids in order
 * and returns an instance only when all five exist. Because each field is final and non-null once
 * built, callers may use the fields without null checks.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.constraint.QMUIRoundConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.obtara.imarry.R;

public final class ActivityUschatMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalised name follows the id Chat_host_application_prompt as it stands, with
   * underscores removed.
   */
  @NonNull
  public final TextView ChatHostApplicationPrompt;

  @NonNull
  public final QMUIRadiusImageView gestureAvatarImage;

  @NonNull
  public final QMUIRadiusImageView gestureAvatarImageTest;

  @NonNull
  public final QMUIRoundConstraintLayout gestureLayout;

  @NonNull
  public final TextView submitButton;

  private ActivityUschatMasterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ChatHostApplicationPrompt, @NonNull QMUIRadiusImageView gestureAvatarImage,
      @NonNull QMUIRadiusImageView gestureAvatarImageTest,
      @NonNull QMUIRoundConstraintLayout gestureLayout, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.ChatHostApplicationPrompt = ChatHostApplicationPrompt;
    this.gestureAvatarImage = gestureAvatarImage;
    this.gestureAvatarImageTest = gestureAvatarImageTest;
    this.gestureLayout = gestureLayout;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUschatMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUschatMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root; attaching, if
    // requested, is done by addView so both paths pass the same root to bind.
    View root = inflater.inflate(R.layout.activity_uschat_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUschatMasterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.Chat_host_application_prompt;
      TextView ChatHostApplicationPrompt = ViewBindings.findChildViewById(rootView, id);
      if (ChatHostApplicationPrompt == null) {
        break missingId;
      }

      id = R.id.gesture_avatar_image;
      QMUIRadiusImageView gestureAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (gestureAvatarImage == null) {
        break missingId;
      }

      // gesture_avatar_image_test is required just like the others; a layout without it fails
      // bind.
      id = R.id.gesture_avatar_image_test;
      QMUIRadiusImageView gestureAvatarImageTest = ViewBindings.findChildViewById(rootView, id);
      if (gestureAvatarImageTest == null) {
        break missingId;
      }

      id = R.id.gesture_layout;
      QMUIRoundConstraintLayout gestureLayout = ViewBindings.findChildViewById(rootView, id);
      if (gestureLayout == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityUschatMasterBinding((LinearLayout) rootView, ChatHostApplicationPrompt,
          gestureAvatarImage, gestureAvatarImageTest, gestureLayout, submitButton);
    }
    // id still holds the lookup that failed, for example gesture_layout, so getResourceName yields
    // com.obtara.imarry:id/gesture_layout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
