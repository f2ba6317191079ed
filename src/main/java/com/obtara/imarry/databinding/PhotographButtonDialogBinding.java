/*
 * Exposes the photograph_button_dialog layout through typed fields: two Buttons, five ImageViews,
 * four TextViews and two plain Views beneath a QMUIRoundConstraintLayout root. The inflate
 * overloads build the tree and call bind. bind resolves each id in declaration order and reaches
 * the constructor only when every lookup has returned a view. The constructor is private and bind
 * is its sole caller, so every public field of a returned binding refers to a view in the same
 * tree.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.constraint.QMUIRoundConstraintLayout;
import com.obtara.imarry.R;

public final class PhotographButtonDialogBinding implements ViewBinding {
  /**
   * Typed as QMUIRoundConstraintLayout, so getRoot returns that type and bind requires the
   * inflated root to be one.
   */
  @NonNull
  private final QMUIRoundConstraintLayout rootView;

  @NonNull
  public final Button albumButton;

  @NonNull
  public final Button photographButton;

  @NonNull
  public final ImageView photographError1;

  @NonNull
  public final ImageView photographError2;

  @NonNull
  public final ImageView photographError3;

  @NonNull
  public final ImageView photographError4;

  @NonNull
  public final ImageView photographSuccess;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view3;

  /**
   * view4 and view5 are plain View fields. bind checks only that a view with each id exists;
   * unlike the typed fields, it does not check the view's class.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Receives every view already resolved. Argument order follows the field order, which bind
   * reproduces when it calls this constructor.
   */
  private PhotographButtonDialogBinding(@NonNull QMUIRoundConstraintLayout rootView,
      @NonNull Button albumButton, @NonNull Button photographButton,
      @NonNull ImageView photographError1, @NonNull ImageView photographError2,
      @NonNull ImageView photographError3, @NonNull ImageView photographError4,
      @NonNull ImageView photographSuccess, @NonNull TextView titleView, @NonNull TextView view1,
      @NonNull TextView view2, @NonNull TextView view3, @NonNull View view4,
      @NonNull View view5) {
    this.rootView = rootView;
    this.albumButton = albumButton;
    this.photographButton = photographButton;
    this.photographError1 = photographError1;
    this.photographError2 = photographError2;
    this.photographError3 = photographError3;
    this.photographError4 = photographError4;
    this.photographSuccess = photographSuccess;
    this.titleView = titleView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public QMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotographButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout_* attributes are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotographButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so the inflater returns the
    // dialog's own root and not parent.
    View root = inflater.inflate(R.layout.photograph_button_dialog, parent, false);
    // Requires parent to be non-null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotographButtonDialogBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Each typed assignment includes a cast. A view that has the right id but a different class
      // throws ClassCastException instead of breaking out, e.g. a TextView under album_button.
      id = R.id.album_button;
      Button albumButton = ViewBindings.findChildViewById(rootView, id);
      if (albumButton == null) {
        break missingId;
      }

      id = R.id.photograph_button;
      Button photographButton = ViewBindings.findChildViewById(rootView, id);
      if (photographButton == null) {
        break missingId;
      }

      id = R.id.photograph_error1;
      ImageView photographError1 = ViewBindings.findChildViewById(rootView, id);
      if (photographError1 == null) {
        break missingId;
      }

      id = R.id.photograph_error2;
      ImageView photographError2 = ViewBindings.findChildViewById(rootView, id);
      if (photographError2 == null) {
        break missingId;
      }

      id = R.id.photograph_error3;
      ImageView photographError3 = ViewBindings.findChildViewById(rootView, id);
      if (photographError3 == null) {
        break missingId;
      }

      id = R.id.photograph_error4;
      ImageView photographError4 = ViewBindings.findChildViewById(rootView, id);
      if (photographError4 == null) {
        break missingId;
      }

      id = R.id.photograph_success;
      ImageView photographSuccess = ViewBindings.findChildViewById(rootView, id);
      if (photographSuccess == null) {
        break missingId;
      }

      // This id is camel case in the resource file, unlike its neighbours; the R.id name has to
      // match the XML id exactly.
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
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
      TextView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // No cast applies to plain View results, so any view type with this id passes.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The root must be a QMUIRoundConstraintLayout; another type throws ClassCastException after
      // all lookups have succeeded.
      return new PhotographButtonDialogBinding((QMUIRoundConstraintLayout) rootView, albumButton,
          photographButton, photographError1, photographError2, photographError3, photographError4,
          photographSuccess, titleView, view1, view2, view3, view4, view5);
    }
    // Only reached through a break. If album_button through photograph_error2 are found but
    // photograph_error3 is not, id holds R.id.photograph_error3 and the message ends in
    // id/photograph_error3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
