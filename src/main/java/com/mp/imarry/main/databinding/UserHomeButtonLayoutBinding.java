/*
 * Binds user_home_button_layout, rooted at a ConstraintLayout, to two QMUIRoundButton children and
 * one text view. Both inflate overloads build the tree and hand it to bind. bind resolves
 * blacklist, imarry_id and report in that order and constructs the holder only when all three
 * exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class UserHomeButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton blacklist;

  @NonNull
  public final TextView imarryId;

  @NonNull
  public final QMUIRoundButton report;

  private UserHomeButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton blacklist, @NonNull TextView imarryId,
      @NonNull QMUIRoundButton report) {
    this.rootView = rootView;
    this.blacklist = blacklist;
    this.imarryId = imarryId;
    this.report = report;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment happens in the addView below, and when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.user_home_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeButtonLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.blacklist;
      // The result is cast to QMUIRoundButton on assignment, as is the report lookup below. Either
      // ID bound to a different view class throws ClassCastException instead of the missing-view
      // exception.
      QMUIRoundButton blacklist = ViewBindings.findChildViewById(rootView, id);
      if (blacklist == null) {
        break missingId;
      }

      id = R.id.imarry_id;
      TextView imarryId = ViewBindings.findChildViewById(rootView, id);
      if (imarryId == null) {
        break missingId;
      }

      id = R.id.report;
      QMUIRoundButton report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws before a holder is returned.
      return new UserHomeButtonLayoutBinding((ConstraintLayout) rootView, blacklist, imarryId,
          report);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
