/*
 * Gives typed access to the user_home_head_layout views: an id text, a phone icon, text and
 * container, and one more text view. inflate produces the root and hands it to bind, and bind can
 * also be called on a root inflated elsewhere. bind checks five children in a fixed order and
 * constructs the binding only when all of them are present.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;
import com.mp.imarry.widget.constraint.QMUIRoundConstraintLayout;

public final class UserHomeHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundConstraintLayout rootView;

  @NonNull
  public final TextView imarryIdView;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView view;

  private UserHomeHeadLayoutBinding(@NonNull QMUIRoundConstraintLayout rootView,
      @NonNull TextView imarryIdView, @NonNull ImageView phoneIcon,
      @NonNull LinearLayout phoneLayout, @NonNull TextView phoneView, @NonNull TextView view) {
    this.rootView = rootView;
    this.imarryIdView = imarryIdView;
    this.phoneIcon = phoneIcon;
    this.phoneLayout = phoneLayout;
    this.phoneView = phoneView;
    this.view = view;
  }

  @Override
  @NonNull
  public QMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a requested attach goes through addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.user_home_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeHeadLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // A failed lookup breaks out with id still set to the id just tried, so the exception names
    // the first missing view in this order, for example phone_layout if it and phone_view are both
    // absent.
    missingId: {
      id = R.id.imarry_id_view;
      TextView imarryIdView = ViewBindings.findChildViewById(rootView, id);
      if (imarryIdView == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_view;
      TextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a QMUIRoundConstraintLayout.
      return new UserHomeHeadLayoutBinding((QMUIRoundConstraintLayout) rootView, imarryIdView,
          phoneIcon, phoneLayout, phoneView, view);
    }
    // getResourceName converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
