/*
 * Gives typed access to the six required child views of the activity_voice layout, whose root is a
 * LinearLayout. inflate creates the tree and passes the root to bind. bind searches for the views
 * by id in a fixed order and builds the binding only when every search succeeds. On the first miss
 * it throws a NullPointerException carrying the missing id's resource name, so a returned binding
 * always has all six fields set.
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

import com.mp.imarry.widget.voice.VoiceInputView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.obtara.imarry.R;

public final class ActivityVoiceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout to match the layout's root element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton bbb;

  @NonNull
  public final QMUIRoundButton ccc;

  @NonNull
  public final QMUIRoundButton dddd;

  @NonNull
  public final QMUIRoundButton eeee;

  @NonNull
  public final VoiceInputView voiceImputView;

  @NonNull
  public final TextView vvvv;

  /**
   * Private; bind is the sole caller and invokes it only after confirming all six views exist.
   */
  private ActivityVoiceBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton bbb,
      @NonNull QMUIRoundButton ccc, @NonNull QMUIRoundButton dddd, @NonNull QMUIRoundButton eeee,
      @NonNull VoiceInputView voiceImputView, @NonNull TextView vvvv) {
    this.rootView = rootView;
    this.bbb = bbb;
    this.ccc = ccc;
    this.dddd = dddd;
    this.eeee = eeee;
    this.voiceImputView = voiceImputView;
    this.vvvv = vvvv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root; attaching to parent, if
    // asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_voice, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was being
    // searched, which the code after the block reports.
    missingId: {
      id = R.id.bbb;
      QMUIRoundButton bbb = ViewBindings.findChildViewById(rootView, id);
      if (bbb == null) {
        break missingId;
      }

      id = R.id.ccc;
      QMUIRoundButton ccc = ViewBindings.findChildViewById(rootView, id);
      if (ccc == null) {
        break missingId;
      }

      id = R.id.dddd;
      QMUIRoundButton dddd = ViewBindings.findChildViewById(rootView, id);
      if (dddd == null) {
        break missingId;
      }

      id = R.id.eeee;
      QMUIRoundButton eeee = ViewBindings.findChildViewById(rootView, id);
      if (eeee == null) {
        break missingId;
      }

      // The id voice_imput_view maps to the field voiceImputView, so both keep the same spelling.
      id = R.id.voice_imput_view;
      VoiceInputView voiceImputView = ViewBindings.findChildViewById(rootView, id);
      if (voiceImputView == null) {
        break missingId;
      }

      id = R.id.vvvv;
      TextView vvvv = ViewBindings.findChildViewById(rootView, id);
      if (vvvv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityVoiceBinding((LinearLayout) rootView, bbb, ccc, dddd, eeee,
          voiceImputView, vvvv);
    }
    // For example, if bbb and ccc are found but dddd is not, the message names dddd and the
    // lookups for eeee, voice_imput_view and vvvv never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
