/*
 * Binds user_home_fragment_head_item, whose root is a QMUIRoundConstraintLayout also exposed as
 * zoomView. inflate inflates the layout and hands its root to bind. bind finds eighteen child
 * views by id in a fixed order, a constraint Group and Guideline among them, and throws a
 * NullPointerException naming the first absent id. The root itself is cast rather than looked up,
 * and the same object is stored in both rootView and zoomView, so getRoot() and zoomView refer to
 * one view.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jess.arms.widget.user.UserFlagLinearLayout;
import com.mp.imarry.main.R;
import com.mp.imarry.widget.constraint.QMUIRoundConstraintLayout;
import com.mp.imarry.widget.text.GradientTextView;
import com.mp.imarry.widget.text.QMUITextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class UserHomeFragmentHeadItemBinding implements ViewBinding {
  /**
   * Same object as zoomView; both are set from the view passed to bind.
   */
  @NonNull
  private final QMUIRoundConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView country;

  /**
   * A ConstraintLayout Group is still a View, so it is looked up and required like the other
   * children.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final QMUITextView imarryIdView;

  @NonNull
  public final TextView openTranslate;

  @NonNull
  public final TextView translate;

  @NonNull
  public final QMUIRoundLinearLayout translateLayout;

  @NonNull
  public final TextView translateText;

  @NonNull
  public final ImageView underReviewView;

  @NonNull
  public final UserFlagLinearLayout userFlagLayout;

  @NonNull
  public final ImageView userHeartbeatImg;

  @NonNull
  public final QMUIRadiusImageView userIcon;

  @NonNull
  public final GradientTextView userName;

  @NonNull
  public final ImageView userVoiceBg;

  @NonNull
  public final ImageView userVoiceButton;

  /**
   * Typed as a plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final ImageView voiceImagePlay;

  @NonNull
  public final TextView voiceTime;

  /**
   * Not found by id: it is the root itself, since findChildViewById only searches beneath the
   * root.
   */
  @NonNull
  public final QMUIRoundConstraintLayout zoomView;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as zoomView.
   */
  private UserHomeFragmentHeadItemBinding(@NonNull QMUIRoundConstraintLayout rootView,
      @NonNull QMUIRadiusImageView country, @NonNull Group group,
      @NonNull Guideline guideline4, @NonNull QMUITextView imarryIdView,
      @NonNull TextView openTranslate, @NonNull TextView translate,
      @NonNull QMUIRoundLinearLayout translateLayout, @NonNull TextView translateText,
      @NonNull ImageView underReviewView, @NonNull UserFlagLinearLayout userFlagLayout,
      @NonNull ImageView userHeartbeatImg, @NonNull QMUIRadiusImageView userIcon,
      @NonNull GradientTextView userName, @NonNull ImageView userVoiceBg,
      @NonNull ImageView userVoiceButton, @NonNull View view1, @NonNull ImageView voiceImagePlay,
      @NonNull TextView voiceTime, @NonNull QMUIRoundConstraintLayout zoomView) {
    this.rootView = rootView;
    this.country = country;
    this.group = group;
    this.guideline4 = guideline4;
    this.imarryIdView = imarryIdView;
    this.openTranslate = openTranslate;
    this.translate = translate;
    this.translateLayout = translateLayout;
    this.translateText = translateText;
    this.underReviewView = underReviewView;
    this.userFlagLayout = userFlagLayout;
    this.userHeartbeatImg = userHeartbeatImg;
    this.userIcon = userIcon;
    this.userName = userName;
    this.userVoiceBg = userVoiceBg;
    this.userVoiceButton = userVoiceButton;
    this.view1 = view1;
    this.voiceImagePlay = voiceImagePlay;
    this.voiceTime = voiceTime;
    this.zoomView = zoomView;
  }

  @Override
  @NonNull
  public QMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeFragmentHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeFragmentHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root, which it needs both for the
    // lookups and as zoomView.
    View root = inflater.inflate(R.layout.user_home_fragment_head_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeFragmentHeadItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order; if, for example, translate and voice_time are both missing, the
      // message names translate because it comes first.
      id = R.id.country;
      QMUIRadiusImageView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imarry_id_view;
      QMUITextView imarryIdView = ViewBindings.findChildViewById(rootView, id);
      if (imarryIdView == null) {
        break missingId;
      }

      id = R.id.open_translate;
      TextView openTranslate = ViewBindings.findChildViewById(rootView, id);
      if (openTranslate == null) {
        break missingId;
      }

      id = R.id.translate;
      TextView translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      id = R.id.translate_layout;
      QMUIRoundLinearLayout translateLayout = ViewBindings.findChildViewById(rootView, id);
      if (translateLayout == null) {
        break missingId;
      }

      id = R.id.translate_text;
      TextView translateText = ViewBindings.findChildViewById(rootView, id);
      if (translateText == null) {
        break missingId;
      }

      id = R.id.under_review_view;
      ImageView underReviewView = ViewBindings.findChildViewById(rootView, id);
      if (underReviewView == null) {
        break missingId;
      }

      id = R.id.user_flag_layout;
      UserFlagLinearLayout userFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (userFlagLayout == null) {
        break missingId;
      }

      id = R.id.user_heartbeat_img;
      ImageView userHeartbeatImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeartbeatImg == null) {
        break missingId;
      }

      id = R.id.user_icon;
      QMUIRadiusImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      GradientTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_voice_bg;
      ImageView userVoiceBg = ViewBindings.findChildViewById(rootView, id);
      if (userVoiceBg == null) {
        break missingId;
      }

      id = R.id.user_voice_button;
      ImageView userVoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (userVoiceButton == null) {
        break missingId;
      }

      id = R.id.view1;
      // Any View subclass passes this lookup, since the local is typed as View.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.voice_image_play;
      ImageView voiceImagePlay = ViewBindings.findChildViewById(rootView, id);
      if (voiceImagePlay == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = ViewBindings.findChildViewById(rootView, id);
      if (voiceTime == null) {
        break missingId;
      }

      // A root of another type throws a ClassCastException here, only after all eighteen children
      // were found.
      QMUIRoundConstraintLayout zoomView = (QMUIRoundConstraintLayout) rootView;

      // rootView and zoomView receive the same instance.
      return new UserHomeFragmentHeadItemBinding((QMUIRoundConstraintLayout) rootView, country,
          group, guideline4, imarryIdView, openTranslate, translate, translateLayout,
          translateText, underReviewView, userFlagLayout, userHeartbeatImg, userIcon, userName,
          userVoiceBg, userVoiceButton, view1, voiceImagePlay, voiceTime, zoomView);
    }
    // Resolves the first missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
