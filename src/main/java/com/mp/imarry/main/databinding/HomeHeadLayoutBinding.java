/*
 * Binds the home_head_layout resource to typed view references. Both inflate overloads build the
 * tree and hand it to bind, which finds five required children by id and wraps them with the
 * rounded constraint root. Every path therefore fails the same way when an id is absent.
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

public final class HomeHeadLayoutBinding implements ViewBinding {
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

  private HomeHeadLayoutBinding(@NonNull QMUIRoundConstraintLayout rootView,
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
  public static HomeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so parent only supplies LayoutParams. addView attaches afterwards,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order below rootView. For example, if phone_layout is absent, the first
   * two succeed, id stays R.id.phone_layout, and the message names that entry.
   */
  @NonNull
  public static HomeHeadLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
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

      // A root of any type other than QMUIRoundConstraintLayout throws ClassCastException at this
      // cast.
      return new HomeHeadLayoutBinding((QMUIRoundConstraintLayout) rootView, imarryIdView,
          phoneIcon, phoneLayout, phoneView, view);
    }
    // Reached only by a break; getResourceName gives the id's package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
