/*
 * Holds typed references to the views of the cartification_main_dialog layout, so callers need no
 * findViewById calls. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up six child views by id in a fixed order and calls the private constructor only
 * after all are found. A missing view stops binding with an exception that names it, and all
 * fields are final once built.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;
import com.mp.imarry.widget.constraint.QMUIRoundConstraintLayout;

public final class CartificationMainDialogBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it with its concrete layout type
   * rather than plain View.
   */
  @NonNull
  private final QMUIRoundConstraintLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView nameAuthenticationIcon;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView userName;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private CartificationMainDialogBinding(@NonNull QMUIRoundConstraintLayout rootView,
      @NonNull TextView bodyText, @NonNull ImageView closeImage, @NonNull ImageView image,
      @NonNull ImageView nameAuthenticationIcon, @NonNull TextView timeView,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.closeImage = closeImage;
    this.image = image;
    this.nameAuthenticationIcon = nameAuthenticationIcon;
    this.timeView = timeView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public QMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartificationMainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartificationMainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root itself, not the
    // parent; attaching is then done by hand below. When attachToParent is true, parent must be
    // non-null for addView to work.
    View root = inflater.inflate(R.layout.cartification_main_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartificationMainDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id holds
    // the last id tried, the message names the first missing view in this order. Example: if image
    // is absent, bodyText and closeImage pass, id is R.id.image at the break, and the exception
    // text ends with the resource name of image.
    missingId: {
      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name_authentication_icon;
      ImageView nameAuthenticationIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameAuthenticationIcon == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a QMUIRoundConstraintLayout; any other root type
      // throws ClassCastException here.
      return new CartificationMainDialogBinding((QMUIRoundConstraintLayout) rootView, bodyText,
          closeImage, image, nameAuthenticationIcon, timeView, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
