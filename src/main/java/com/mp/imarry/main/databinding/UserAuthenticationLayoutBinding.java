/*
 * Binds the user_authentication_layout layout, rooted at a QMUIRoundConstraintLayout, to typed
 * references for eighteen children. Fifteen fall into five groups (avatar, car, education, estate,
 * name), each with two image views and one text view; vi, vi1 and view3 are the other three. Both
 * inflate overloads create the view tree and pass it to bind. bind resolves every child by ID in a
 * fixed order and constructs the holder only after all eighteen lookups succeed, so every field of
 * an instance is set once and never null.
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

public final class UserAuthenticationLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundConstraintLayout rootView;

  @NonNull
  public final ImageView avatarAuthentication;

  @NonNull
  public final ImageView avatarAuthenticationIcon;

  @NonNull
  public final TextView avatarView;

  @NonNull
  public final ImageView carAuthentication;

  @NonNull
  public final ImageView carAuthenticationIcon;

  @NonNull
  public final TextView carView;

  @NonNull
  public final ImageView educationAuthentication;

  @NonNull
  public final ImageView educationAuthenticationIcon;

  @NonNull
  public final TextView educationView;

  @NonNull
  public final ImageView estateAuthentication;

  @NonNull
  public final ImageView estateAuthenticationIcon;

  @NonNull
  public final TextView estateView;

  @NonNull
  public final ImageView nameAuthentication;

  @NonNull
  public final ImageView nameAuthenticationIcon;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final View vi;

  @NonNull
  public final View vi1;

  @NonNull
  public final TextView view3;

  /**
   * Only bind calls this, after every lookup has passed. Many parameters share a type, so the
   * argument order in bind must match this list exactly: swapping two ImageView arguments would
   * still compile but would wire the wrong views to the fields.
   */
  private UserAuthenticationLayoutBinding(@NonNull QMUIRoundConstraintLayout rootView,
      @NonNull ImageView avatarAuthentication, @NonNull ImageView avatarAuthenticationIcon,
      @NonNull TextView avatarView, @NonNull ImageView carAuthentication,
      @NonNull ImageView carAuthenticationIcon, @NonNull TextView carView,
      @NonNull ImageView educationAuthentication, @NonNull ImageView educationAuthenticationIcon,
      @NonNull TextView educationView, @NonNull ImageView estateAuthentication,
      @NonNull ImageView estateAuthenticationIcon, @NonNull TextView estateView,
      @NonNull ImageView nameAuthentication, @NonNull ImageView nameAuthenticationIcon,
      @NonNull TextView nameView, @NonNull View vi, @NonNull View vi1, @NonNull TextView view3) {
    this.rootView = rootView;
    this.avatarAuthentication = avatarAuthentication;
    this.avatarAuthenticationIcon = avatarAuthenticationIcon;
    this.avatarView = avatarView;
    this.carAuthentication = carAuthentication;
    this.carAuthenticationIcon = carAuthenticationIcon;
    this.carView = carView;
    this.educationAuthentication = educationAuthentication;
    this.educationAuthenticationIcon = educationAuthenticationIcon;
    this.educationView = educationView;
    this.estateAuthentication = estateAuthentication;
    this.estateAuthenticationIcon = estateAuthenticationIcon;
    this.estateView = estateView;
    this.nameAuthentication = nameAuthentication;
    this.nameAuthenticationIcon = nameAuthenticationIcon;
    this.nameView = nameView;
    this.vi = vi;
    this.vi1 = vi1;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public QMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout params; attaching is
    // always done by the addView call below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.user_authentication_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAuthenticationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // The checks run in field order and stop at the first failure. If both car_view and name_view
    // were absent, the exception would name car_view because it is checked earlier. Reaching the
    // return at the end of the block means all eighteen views were found.
    missingId: {
      id = R.id.avatar_authentication;
      // findChildViewById searches the views beneath the root and returns null when none has this
      // ID. Its result is cast to the local's type on assignment, so a view of another class under
      // this ID raises ClassCastException rather than the missing-view exception.
      ImageView avatarAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (avatarAuthentication == null) {
        break missingId;
      }

      id = R.id.avatar_authentication_icon;
      ImageView avatarAuthenticationIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarAuthenticationIcon == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      TextView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.car_authentication;
      ImageView carAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (carAuthentication == null) {
        break missingId;
      }

      id = R.id.car_authentication_icon;
      ImageView carAuthenticationIcon = ViewBindings.findChildViewById(rootView, id);
      if (carAuthenticationIcon == null) {
        break missingId;
      }

      id = R.id.car_view;
      TextView carView = ViewBindings.findChildViewById(rootView, id);
      if (carView == null) {
        break missingId;
      }

      id = R.id.education_authentication;
      ImageView educationAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (educationAuthentication == null) {
        break missingId;
      }

      id = R.id.education_authentication_icon;
      ImageView educationAuthenticationIcon = ViewBindings.findChildViewById(rootView, id);
      if (educationAuthenticationIcon == null) {
        break missingId;
      }

      id = R.id.education_view;
      TextView educationView = ViewBindings.findChildViewById(rootView, id);
      if (educationView == null) {
        break missingId;
      }

      id = R.id.estate_authentication;
      ImageView estateAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (estateAuthentication == null) {
        break missingId;
      }

      id = R.id.estate_authentication_icon;
      ImageView estateAuthenticationIcon = ViewBindings.findChildViewById(rootView, id);
      if (estateAuthenticationIcon == null) {
        break missingId;
      }

      id = R.id.estate_view;
      TextView estateView = ViewBindings.findChildViewById(rootView, id);
      if (estateView == null) {
        break missingId;
      }

      id = R.id.name_authentication;
      ImageView nameAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (nameAuthentication == null) {
        break missingId;
      }

      id = R.id.name_authentication_icon;
      ImageView nameAuthenticationIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameAuthenticationIcon == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.vi;
      // This lookup is typed only as View, so the check just needs some view with this ID to
      // exist, whatever its class.
      View vi = ViewBindings.findChildViewById(rootView, id);
      if (vi == null) {
        break missingId;
      }

      id = R.id.vi1;
      View vi1 = ViewBindings.findChildViewById(rootView, id);
      if (vi1 == null) {
        break missingId;
      }

      id = R.id.view3;
      TextView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // QMUIRoundConstraintLayout.
      return new UserAuthenticationLayoutBinding((QMUIRoundConstraintLayout) rootView,
          avatarAuthentication, avatarAuthenticationIcon, avatarView, carAuthentication,
          carAuthenticationIcon, carView, educationAuthentication, educationAuthenticationIcon,
          educationView, estateAuthentication, estateAuthenticationIcon, estateView,
          nameAuthentication, nameAuthenticationIcon, nameView, vi, vi1, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, so a caller
    // that wants to handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
