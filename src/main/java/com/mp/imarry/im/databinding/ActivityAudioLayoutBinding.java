/*
 * Binds the activity_audio_layout view tree to six typed child views and its root. inflate builds
 * the tree and passes the root to bind. bind resolves each child by id in a fixed order and throws
 * a NullPointerException naming the first id that resolves to null. The root must be a
 * ConstraintLayout and is reached through getRoot.
 */
package com.mp.imarry.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.im.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Instances exist only after bind has found every view, so every public field can be used without
 * null checks.
 */
public final class ActivityAudioLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatIconMicrophoneCloseIcon;

  @NonNull
  public final TextView chatVideoHangupIcon;

  @NonNull
  public final TextView chatVideoSpeakerOpen;

  /**
   * Uses a QMUI widget type, so the layout must place that widget class under rc_user_portrait.
   */
  @NonNull
  public final QMUIRadiusImageView rcUserPortrait;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView videoTime;

  private ActivityAudioLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatIconMicrophoneCloseIcon, @NonNull TextView chatVideoHangupIcon,
      @NonNull TextView chatVideoSpeakerOpen, @NonNull QMUIRadiusImageView rcUserPortrait,
      @NonNull TextView userName, @NonNull TextView videoTime) {
    this.rootView = rootView;
    this.chatIconMicrophoneCloseIcon = chatIconMicrophoneCloseIcon;
    this.chatVideoHangupIcon = chatVideoHangupIcon;
    this.chatVideoSpeakerOpen = chatVideoSpeakerOpen;
    this.rcUserPortrait = rcUserPortrait;
    this.userName = userName;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root itself is returned; attaching happens only
    // in the branch below.
    View root = inflater.inflate(R.layout.activity_audio_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioLayoutBinding bind(@NonNull View rootView) {
    // The id is updated before each lookup so the exception below can name the view that was
    // missing.
    int id;
    missingId: {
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

      id = R.id.rc_user_portrait;
      // The cast to QMUIRadiusImageView happens at this assignment; a view of another class under
      // this id throws ClassCastException.
      QMUIRadiusImageView rcUserPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rcUserPortrait == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.video_time;
      TextView videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ActivityAudioLayoutBinding((ConstraintLayout) rootView,
          chatIconMicrophoneCloseIcon, chatVideoHangupIcon, chatVideoSpeakerOpen, rcUserPortrait,
          userName, videoTime);
    }
    // Reached only through a break. Example: if user_name is missing, the message names user_name,
    // and video_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
