/*
 * Gives typed access to the seven named children of the dialog_select_video_layout layout and to
 * its LinearLayout root. A caller either inflates the layout through one of the inflate methods,
 * which both end in bind, or passes a root it already has straight to bind. bind looks up the
 * children by id in a fixed order and builds an instance only when every one is found, so each
 * public field is non-null for the life of the object. The binding holds only these view
 * references and keeps no other state.
 */
package com.mp.imarry.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.im.R;
import com.mp.imarry.widget.constraint.QMUIRoundConstraintLayout;

public final class DialogSelectVideoLayoutBinding implements ViewBinding {
  /**
   * Filled from the view passed to bind, cast to LinearLayout; a root of any other type throws
   * ClassCastException while the constructor arguments are built, so no instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundConstraintLayout audio;

  @NonNull
  public final TextView audioPrice;

  @NonNull
  public final TextView audioview;

  @NonNull
  public final TextView clearView;

  @NonNull
  public final QMUIRoundConstraintLayout video;

  @NonNull
  public final TextView videoPrice;

  @NonNull
  public final TextView view;

  private DialogSelectVideoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundConstraintLayout audio, @NonNull TextView audioPrice,
      @NonNull TextView audioview, @NonNull TextView clearView,
      @NonNull QMUIRoundConstraintLayout video, @NonNull TextView videoPrice,
      @NonNull TextView view) {
    this.rootView = rootView;
    this.audio = audio;
    this.audioPrice = audioPrice;
    this.audioview = audioview;
    this.clearView = clearView;
    this.video = video;
    this.videoPrice = videoPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; the parent is still passed so the root receives layout parameters suited to it.
    View root = inflater.inflate(R.layout.dialog_select_video_layout, parent, false);
    // Attaching happens here instead; a true flag with a null parent throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectVideoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.audio;
      QMUIRoundConstraintLayout audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.audioPrice;
      TextView audioPrice = ViewBindings.findChildViewById(rootView, id);
      if (audioPrice == null) {
        break missingId;
      }

      id = R.id.audioview;
      TextView audioview = ViewBindings.findChildViewById(rootView, id);
      if (audioview == null) {
        break missingId;
      }

      id = R.id.clear_view;
      TextView clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.video;
      QMUIRoundConstraintLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.videoPrice;
      TextView videoPrice = ViewBindings.findChildViewById(rootView, id);
      if (videoPrice == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogSelectVideoLayoutBinding((LinearLayout) rootView, audio, audioPrice,
          audioview, clearView, video, videoPrice, view);
    }
    // Example: if only audioPrice is absent, the block exits after the second lookup with id still
    // R.id.audioPrice, later views are never searched, and the message reads "Missing required
    // view with ID: <package>:id/audioPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
