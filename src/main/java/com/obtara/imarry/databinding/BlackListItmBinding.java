/*
 * Binds one row of the black list layout, a ConstraintLayout holding two TextViews, two
 * QMUIRadiusImageViews and an ImageView. inflate builds R.layout.black_list_itm and passes the
 * root to bind. bind resolves the five children by id and throws NullPointerException with the
 * resource name of the first one that is missing.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.obtara.imarry.R;

public final class BlackListItmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTime;

  @NonNull
  public final ImageView blackRemove;

  @NonNull
  public final QMUIRadiusImageView countryView;

  /**
   * countryView and userIcon share a type, so swapping their arguments in the constructor would
   * still compile; only the order in bind's return call keeps them apart.
   */
  @NonNull
  public final QMUIRadiusImageView userIcon;

  @NonNull
  public final TextView userName;

  private BlackListItmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addTime,
      @NonNull ImageView blackRemove, @NonNull QMUIRadiusImageView countryView,
      @NonNull QMUIRadiusImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.addTime = addTime;
    this.blackRemove = blackRemove;
    this.countryView = countryView;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This form passes no parent, so the row's layout_ size attributes are not turned into
   * LayoutParams.
   */
  @NonNull
  public static BlackListItmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackListItmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row LayoutParams suited to parent; with
    // attachToParent false the caller decides when the row is added.
    View root = inflater.inflate(R.layout.black_list_itm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackListItmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run from add_time to user_name; if black_remove and user_name are both absent, the
    // message names black_remove.
    missingId: {
      id = R.id.add_time;
      TextView addTime = ViewBindings.findChildViewById(rootView, id);
      if (addTime == null) {
        break missingId;
      }

      id = R.id.black_remove;
      ImageView blackRemove = ViewBindings.findChildViewById(rootView, id);
      if (blackRemove == null) {
        break missingId;
      }

      id = R.id.country_view;
      QMUIRadiusImageView countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.user_icon;
      QMUIRadiusImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new BlackListItmBinding((ConstraintLayout) rootView, addTime, blackRemove,
          countryView, userIcon, userName);
    }
    // The int id becomes a name of the form package:id/entry; an id these resources do not know
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
