/*
 * Wraps a layout with a LinearLayout root and three children: a message text, an agree text and a
 * disagree button. inflate builds the tree and passes its root to bind. bind resolves the three
 * children by id in that order and throws a NullPointerException with the resource name of the
 * first missing one. The two choice views have different types, a plain TextView and a QMUI
 * rounded button.
 */
package com.jess.arms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jess.arms.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class PermisionDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView textAgree;

  /**
   * Declared as a QMUIRoundButton even though the agree view is a plain TextView, so code touching
   * both must treat them as different types.
   */
  @NonNull
  public final QMUIRoundButton textDisagree;

  private PermisionDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageView, @NonNull TextView textAgree,
      @NonNull QMUIRoundButton textDisagree) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.textAgree = textAgree;
    this.textDisagree = textDisagree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermisionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermisionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is handled by the branch below.
    View root = inflater.inflate(R.layout.permision_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermisionDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in order message_view, text_agree, text_disagree; with message_view absent the
      // later two are not searched.
      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.text_agree;
      TextView textAgree = ViewBindings.findChildViewById(rootView, id);
      if (textAgree == null) {
        break missingId;
      }

      id = R.id.text_disagree;
      QMUIRoundButton textDisagree = ViewBindings.findChildViewById(rootView, id);
      if (textDisagree == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast to succeed.
      return new PermisionDialogLayoutBinding((LinearLayout) rootView, messageView, textAgree,
          textDisagree);
    }
    // id still holds the id that failed, so its resource name identifies exactly which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
