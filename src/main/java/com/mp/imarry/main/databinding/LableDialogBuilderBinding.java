/*
 * Binds the lable_dialog_builder resource to four text views and a float layout under a
 * ConstraintLayout root. Inflation produces the tree, and bind resolves the five ids in field
 * order. A tree missing any of them yields a NullPointerException naming the first missing id
 * rather than a partly filled binding.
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
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public final class LableDialogBuilderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the capitalized name of its id, as used in R.id.More.
   */
  @NonNull
  public final TextView More;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView ignoreHer;

  @NonNull
  public final TextView nextView;

  @NonNull
  public final QMUIFloatLayout qmuiFeaturesLayout;

  private LableDialogBuilderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView More,
      @NonNull TextView content, @NonNull TextView ignoreHer, @NonNull TextView nextView,
      @NonNull QMUIFloatLayout qmuiFeaturesLayout) {
    this.rootView = rootView;
    this.More = More;
    this.content = content;
    this.ignoreHer = ignoreHer;
    this.nextView = nextView;
    this.qmuiFeaturesLayout = qmuiFeaturesLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LableDialogBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LableDialogBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. addView attaches once when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lable_dialog_builder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, a dialog layout with More and content but no ignoreHer exits after the third
   * lookup with id at R.id.ignoreHer, and next_view is never searched.
   */
  @NonNull
  public static LableDialogBuilderBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.More;
      TextView More = ViewBindings.findChildViewById(rootView, id);
      if (More == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ignoreHer;
      TextView ignoreHer = ViewBindings.findChildViewById(rootView, id);
      if (ignoreHer == null) {
        break missingId;
      }

      id = R.id.next_view;
      TextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.qmui_features_layout;
      QMUIFloatLayout qmuiFeaturesLayout = ViewBindings.findChildViewById(rootView, id);
      if (qmuiFeaturesLayout == null) {
        break missingId;
      }

      // All five are non-null here; the cast requires the root to be a ConstraintLayout, otherwise
      // it throws ClassCastException.
      return new LableDialogBuilderBinding((ConstraintLayout) rootView, More, content, ignoreHer,
          nextView, qmuiFeaturesLayout);
    }
    // getResourceName gives the id's package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
