/*
 * Inflates layout_voice_input, a ConstraintLayout holding a VoiceRecordView, a rounded container,
 * several image views, two text views and a ConstraintLayout Group, and exposes all nine children
 * as typed fields. Callers obtain an instance only through inflate or bind; inflate builds the
 * root and delegates to bind. bind resolves the nine ids one after another and constructs the
 * binding only when every lookup succeeds, so a returned binding never holds a null field. A
 * missing view stops the chain and is reported by name in a NullPointerException.
 */
package com.mp.imarry.widget.databinding;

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

import com.mp.imarry.widget.R;
import com.mp.imarry.widget.voice.VoiceRecordView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class LayoutVoiceInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView centengImage;

  /**
   * A ConstraintLayout Group refers to other views by id rather than containing them, and it is
   * found by id here like the visible children.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView iconCompleteImg;

  @NonNull
  public final ImageView iconDeleteImg;

  @NonNull
  public final TextView ivLayoutVoiceInputCancel;

  @NonNull
  public final TextView tvLayoutVoiceInputHint;

  @NonNull
  public final ImageView voiceRecordImage;

  @NonNull
  public final QMUIRoundLinearLayout voiceRecordLayout;

  @NonNull
  public final VoiceRecordView voiceRecordView;

  private LayoutVoiceInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView centengImage, @NonNull Group group, @NonNull ImageView iconCompleteImg,
      @NonNull ImageView iconDeleteImg, @NonNull TextView ivLayoutVoiceInputCancel,
      @NonNull TextView tvLayoutVoiceInputHint, @NonNull ImageView voiceRecordImage,
      @NonNull QMUIRoundLinearLayout voiceRecordLayout, @NonNull VoiceRecordView voiceRecordView) {
    this.rootView = rootView;
    this.centengImage = centengImage;
    this.group = group;
    this.iconCompleteImg = iconCompleteImg;
    this.iconDeleteImg = iconDeleteImg;
    this.ivLayoutVoiceInputCancel = ivLayoutVoiceInputCancel;
    this.tvLayoutVoiceInputHint = tvLayoutVoiceInputHint;
    this.voiceRecordImage = voiceRecordImage;
    this.voiceRecordLayout = voiceRecordLayout;
    this.voiceRecordView = voiceRecordView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_voice_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order matches field order. For example, if the first six views are found but
    // voice_record_image is absent, id equals R.id.voice_record_image when the block is left, and
    // the last two ids are never searched.
    missingId: {
      id = R.id.centeng_image;
      ImageView centengImage = ViewBindings.findChildViewById(rootView, id);
      if (centengImage == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.icon_complete_img;
      ImageView iconCompleteImg = ViewBindings.findChildViewById(rootView, id);
      if (iconCompleteImg == null) {
        break missingId;
      }

      id = R.id.icon_delete_img;
      ImageView iconDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (iconDeleteImg == null) {
        break missingId;
      }

      id = R.id.iv_layout_voice_input_cancel;
      TextView ivLayoutVoiceInputCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutVoiceInputCancel == null) {
        break missingId;
      }

      id = R.id.tv_layout_voice_input_hint;
      TextView tvLayoutVoiceInputHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutVoiceInputHint == null) {
        break missingId;
      }

      id = R.id.voice_record_image;
      ImageView voiceRecordImage = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordImage == null) {
        break missingId;
      }

      id = R.id.voice_record_layout;
      QMUIRoundLinearLayout voiceRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordLayout == null) {
        break missingId;
      }

      id = R.id.voice_record_view;
      // The assignment casts whatever findChildViewById returns, so a different view type under
      // this id fails with ClassCastException.
      VoiceRecordView voiceRecordView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordView == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned non-null; the root cast fails with
      // ClassCastException if it is not a ConstraintLayout.
      return new LayoutVoiceInputBinding((ConstraintLayout) rootView, centengImage, group,
          iconCompleteImg, iconDeleteImg, ivLayoutVoiceInputCancel, tvLayoutVoiceInputHint,
          voiceRecordImage, voiceRecordLayout, voiceRecordView);
    }
    // Runs only after a break, with id holding the absent view's id; the resource name goes into
    // the message so the log shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
