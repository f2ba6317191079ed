/*
 * Binds the chat_video_view_layout tree to eleven typed children: a center image, three text
 * controls, two AoTongImageView images, two name labels, two QMUIRadiusImageView images and a text
 * view under the id view. Both inflate overloads inflate the layout without attaching it, add it
 * to the parent only when asked, and then call bind. bind checks the ids one after another in
 * field order. It returns the binding when all are present and otherwise throws a
 * NullPointerException with the first missing id's resource name.
 */
package com.mp.imarry.im.databinding;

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

import com.mp.imarry.im.R;
import com.mp.imarry.widget.image.AoTongImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ChatVideoViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView centerView;

  /**
   * The microphone, hangup and speaker controls are declared as TextView, so the layout must use
   * TextView or a subclass for each of these ids.
   */
  @NonNull
  public final TextView chatIconMicrophoneCloseIcon;

  @NonNull
  public final TextView chatVideoHangupIcon;

  @NonNull
  public final TextView chatVideoSpeakerOpen;

  /**
   * leftImageView and rcUserPortrait must both be AoTongImageView instances. A plain ImageView
   * under either id makes the unchecked cast in bind throw.
   */
  @NonNull
  public final AoTongImageView leftImageView;

  @NonNull
  public final AoTongImageView rcUserPortrait;

  @NonNull
  public final TextView rightUserName;

  @NonNull
  public final QMUIRadiusImageView userCountry;

  @NonNull
  public final QMUIRadiusImageView userCountry1;

  @NonNull
  public final TextView userName;

  /**
   * Typed as TextView here, so a layout that places a non-text view under R.id.view fails in bind
   * with a ClassCastException.
   */
  @NonNull
  public final TextView view;

  /**
   * Private; only bind constructs it, after each of the eleven lookups has returned non-null.
   */
  private ChatVideoViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView centerView, @NonNull TextView chatIconMicrophoneCloseIcon,
      @NonNull TextView chatVideoHangupIcon, @NonNull TextView chatVideoSpeakerOpen,
      @NonNull AoTongImageView leftImageView, @NonNull AoTongImageView rcUserPortrait,
      @NonNull TextView rightUserName, @NonNull QMUIRadiusImageView userCountry,
      @NonNull QMUIRadiusImageView userCountry1, @NonNull TextView userName,
      @NonNull TextView view) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.chatIconMicrophoneCloseIcon = chatIconMicrophoneCloseIcon;
    this.chatVideoHangupIcon = chatVideoHangupIcon;
    this.chatVideoSpeakerOpen = chatVideoSpeakerOpen;
    this.leftImageView = leftImageView;
    this.rcUserPortrait = rcUserPortrait;
    this.rightUserName = rightUserName;
    this.userCountry = userCountry;
    this.userCountry1 = userCountry1;
    this.userName = userName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatVideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root keeps no layout parameters until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatVideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, which bind needs in
    // order to search its subtree.
    View root = inflater.inflate(R.layout.chat_video_view_layout, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; otherwise this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVideoViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so the reported id is the earliest missing one in
      // this sequence, not in the layout's order.
      id = R.id.center_view;
      ImageView centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.chat_icon_microphone_close_icon;
      TextView chatIconMicrophoneCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIconMicrophoneCloseIcon == null) {
        break missingId;
      }

      id = R.id.chat_video_hangup_icon;
      TextView chatVideoHangupIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatVideoHangupIcon == null) {
        break missingId;
      }

      id = R.id.chat_video_speaker_open;
      TextView chatVideoSpeakerOpen = ViewBindings.findChildViewById(rootView, id);
      if (chatVideoSpeakerOpen == null) {
        break missingId;
      }

      id = R.id.left_image_view;
      AoTongImageView leftImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftImageView == null) {
        break missingId;
      }

      id = R.id.rc_user_portrait;
      AoTongImageView rcUserPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rcUserPortrait == null) {
        break missingId;
      }

      // The id names mix styles, rightUserName and userCountry against user_name and center_view.
      // Each must match the layout's id exactly, or its lookup returns null.
      id = R.id.rightUserName;
      TextView rightUserName = ViewBindings.findChildViewById(rootView, id);
      if (rightUserName == null) {
        break missingId;
      }

      // userCountry and userCountry1 are separate required ids of the same type; neither can stand
      // in for the other.
      id = R.id.userCountry;
      QMUIRadiusImageView userCountry = ViewBindings.findChildViewById(rootView, id);
      if (userCountry == null) {
        break missingId;
      }

      id = R.id.userCountry1;
      QMUIRadiusImageView userCountry1 = ViewBindings.findChildViewById(rootView, id);
      if (userCountry1 == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass. A root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new ChatVideoViewLayoutBinding((ConstraintLayout) rootView, centerView,
          chatIconMicrophoneCloseIcon, chatVideoHangupIcon, chatVideoSpeakerOpen, leftImageView,
          rcUserPortrait, rightUserName, userCountry, userCountry1, userName, view);
    }
    // Example: if every view but rc_user_portrait exists, id holds R.id.rc_user_portrait, and the
    // message reports that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
