/*
 * Binds the views of the user_home_head_item layout into public final fields, covering the
 * translate controls, the review marker, the user icon and the voice playback views. The two
 * inflate methods inflate the layout and delegate to bind, and bind can also be called directly on
 * an existing root. bind looks up eleven children by id in a fixed order and throws on the first
 * one that is absent. The root itself is exposed twice, privately as rootView behind getRoot and
 * publicly as zoomView, both pointing to the same ConstraintLayout.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.mp.imarry.main.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class UserHomeHeadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group group;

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
  public final ShapeableImageView userIcon;

  @NonNull
  public final ImageView userVoiceBg;

  @NonNull
  public final ImageView userVoiceButton;

  @NonNull
  public final ImageView voiceImagePlay;

  @NonNull
  public final TextView voiceTime;

  @NonNull
  public final ConstraintLayout zoomView;

  private UserHomeHeadItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull TextView openTranslate, @NonNull TextView translate,
      @NonNull QMUIRoundLinearLayout translateLayout, @NonNull TextView translateText,
      @NonNull ImageView underReviewView, @NonNull ShapeableImageView userIcon,
      @NonNull ImageView userVoiceBg, @NonNull ImageView userVoiceButton,
      @NonNull ImageView voiceImagePlay, @NonNull TextView voiceTime,
      @NonNull ConstraintLayout zoomView) {
    this.rootView = rootView;
    this.group = group;
    this.openTranslate = openTranslate;
    this.translate = translate;
    this.translateLayout = translateLayout;
    this.translateText = translateText;
    this.underReviewView = underReviewView;
    this.userIcon = userIcon;
    this.userVoiceBg = userVoiceBg;
    this.userVoiceButton = userVoiceButton;
    this.voiceImagePlay = voiceImagePlay;
    this.voiceTime = voiceTime;
    this.zoomView = zoomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params that need a container are not resolved; prefer the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the next step, and a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.user_home_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeHeadItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Any null lookup breaks to the throw after this block. Because id is reassigned before each
    // lookup, it holds the id that failed. For example, if translate_layout is missing, the checks
    // for group, open_translate and translate pass first and the error names translate_layout.
    missingId: {
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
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

      id = R.id.user_icon;
      ShapeableImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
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

      // The root is reused rather than searched for, so the cast requires the inflated root to be
      // a ConstraintLayout or it throws ClassCastException.
      ConstraintLayout zoomView = (ConstraintLayout) rootView;

      // Passes the root twice, once as rootView and once as zoomView.
      return new UserHomeHeadItemBinding((ConstraintLayout) rootView, group, openTranslate,
          translate, translateLayout, translateText, underReviewView, userIcon, userVoiceBg,
          userVoiceButton, voiceImagePlay, voiceTime, zoomView);
    }
    // Only reached after a break; getResourceName turns the numeric id into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
