/*
 * Gives typed access to the views of the sex_button_dialog layout: a root
 * QMUIRoundConstraintLayout, one Button, two ImageViews and three TextViews. inflate creates the
 * layout and passes its root to bind, and bind can also be used alone on a view inflated
 * elsewhere. bind looks the six children up in a fixed order and either returns a complete binding
 * or throws, so a returned instance never has an unset field.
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

public final class SexButtonDialogBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundConstraintLayout rootView;

  @NonNull
  public final Button determineButton;

  @NonNull
  public final ImageView girlImage;

  @NonNull
  public final ImageView manImage;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  /**
   * Private so the only way to build one is through bind, after each view has been found.
   */
  private SexButtonDialogBinding(@NonNull QMUIRoundConstraintLayout rootView,
      @NonNull Button determineButton, @NonNull ImageView girlImage, @NonNull ImageView manImage,
      @NonNull TextView titleView, @NonNull TextView view1, @NonNull TextView view2) {
    this.rootView = rootView;
    this.determineButton = determineButton;
    this.girlImage = girlImage;
    this.manImage = manImage;
    this.titleView = titleView;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public QMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SexButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the root is added to it with
   * addView.
   */
  @NonNull
  public static SexButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself instead of parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.sex_button_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SexButtonDialogBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure message below names the first view that could not
    // be found, e.g. R.id.girl_image when determine_button exists but girl_image does not.
    int id;
    missingId: {
      id = R.id.determine_button;
      Button determineButton = ViewBindings.findChildViewById(rootView, id);
      if (determineButton == null) {
        break missingId;
      }

      id = R.id.girl_image;
      ImageView girlImage = ViewBindings.findChildViewById(rootView, id);
      if (girlImage == null) {
        break missingId;
      }

      id = R.id.man_image;
      ImageView manImage = ViewBindings.findChildViewById(rootView, id);
      if (manImage == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root of the layout is not a QMUIRoundConstraintLayout.
      return new SexButtonDialogBinding((QMUIRoundConstraintLayout) rootView, determineButton,
          girlImage, manImage, titleView, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
