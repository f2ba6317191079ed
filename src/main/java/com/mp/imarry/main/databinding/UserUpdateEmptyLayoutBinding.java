/*
 * Binds layout user_update_empty_layout, whose root is a QMUIRoundConstraintLayout, to a title,
 * two text views and two round linear layouts. The inflate overloads produce the root and pass it
 * to bind. bind checks title, view1, view2, view3 and view4 in that order, then builds the object
 * through the private constructor. The first id that finds nothing is named in a
 * NullPointerException.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;
import com.mp.imarry.widget.constraint.QMUIRoundConstraintLayout;
import com.mp.imarry.widget.text.QMUITextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * The five child references are final, so later changes to the hierarchy are not seen through this
 * object.
 */
public final class UserUpdateEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundConstraintLayout rootView;

  @NonNull
  public final QMUITextView title;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  @NonNull
  public final QMUIRoundLinearLayout view3;

  @NonNull
  public final QMUIRoundLinearLayout view4;

  /**
   * Reached only from bind once all five children are found.
   */
  private UserUpdateEmptyLayoutBinding(@NonNull QMUIRoundConstraintLayout rootView,
      @NonNull QMUITextView title, @NonNull TextView view1, @NonNull TextView view2,
      @NonNull QMUIRoundLinearLayout view3, @NonNull QMUIRoundLinearLayout view4) {
    this.rootView = rootView;
    this.title = title;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public QMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserUpdateEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserUpdateEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; when attachToParent is
    // true, parent must be non-null and receives the root before bind runs.
    View root = inflater.inflate(R.layout.user_update_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserUpdateEmptyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // When several children are missing, the message names the first missing id in the order
      // title, view1, view2, view3, view4.
      id = R.id.title;
      QMUITextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      QMUIRoundLinearLayout view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      QMUIRoundLinearLayout view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast requires the root to be a QMUIRoundConstraintLayout; any other class throws
      // ClassCastException even when all five children exist.
      return new UserUpdateEmptyLayoutBinding((QMUIRoundConstraintLayout) rootView, title, view1,
          view2, view3, view4);
    }
    // Converts the id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
