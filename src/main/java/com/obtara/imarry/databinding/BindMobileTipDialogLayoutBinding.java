/*
 * Binds the bind-mobile tip dialog layout, a QMUIRoundLinearLayout root holding two TextViews,
 * logOut and nextButton. inflate builds R.layout.bind_mobile_tip_dialog_layout and calls bind,
 * which requires both ids and throws on the first absent one.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.obtara.imarry.R;

public final class BindMobileTipDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView logOut;

  /**
   * Typed as TextView rather than Button, so callers get only TextView and View methods through
   * this field.
   */
  @NonNull
  public final TextView nextButton;

  private BindMobileTipDialogLayoutBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView logOut, @NonNull TextView nextButton) {
    this.rootView = rootView;
    this.logOut = logOut;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindMobileTipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindMobileTipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams here; it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bind_mobile_tip_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindMobileTipDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // logOut is checked before nextButton, so when both are missing the message names logOut.
      id = R.id.logOut;
      TextView logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a QMUIRoundLinearLayout.
      return new BindMobileTipDialogLayoutBinding((QMUIRoundLinearLayout) rootView, logOut,
          nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
