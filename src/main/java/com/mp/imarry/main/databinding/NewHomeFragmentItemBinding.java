/*
 * Binds one home list item layout to typed references for its required child views. Callers obtain
 * it through either inflate overload, which inflates the item layout and passes its root to bind,
 * or through bind on an existing view, for example a recycled item view. bind resolves each id in
 * declaration order and stops with an exception at the first id it cannot find. The root serves
 * twice, as getRoot() and as itemContent, so there is one fewer lookup than there are public
 * views.
 */
package com.mp.imarry.main.databinding;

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

import com.mp.imarry.main.R;
import com.mp.imarry.widget.text.GradientTextView;
import com.qmuiteam.qmui.layout.QMUIPriorityLinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class NewHomeFragmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageView;

  @NonNull
  public final TextView buttonView;

  @NonNull
  public final QMUIRadiusImageView countryImage;

  @NonNull
  public final QMUIRadiusImageView identStatusView;

  @NonNull
  public final ImageView identVipView;

  @NonNull
  public final ConstraintLayout itemContent;

  @NonNull
  public final ImageView underReviewView;

  @NonNull
  public final QMUIRadiusImageView userIcon;

  @NonNull
  public final GradientTextView userName;

  @NonNull
  public final QMUIPriorityLinearLayout view;

  private NewHomeFragmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ageView, @NonNull TextView buttonView,
      @NonNull QMUIRadiusImageView countryImage, @NonNull QMUIRadiusImageView identStatusView,
      @NonNull ImageView identVipView, @NonNull ConstraintLayout itemContent,
      @NonNull ImageView underReviewView, @NonNull QMUIRadiusImageView userIcon,
      @NonNull GradientTextView userName, @NonNull QMUIPriorityLinearLayout view) {
    this.rootView = rootView;
    this.ageView = ageView;
    this.buttonView = buttonView;
    this.countryImage = countryImage;
    this.identStatusView = identStatusView;
    this.identVipView = identVipView;
    // Holds the same object as rootView, so itemContent and getRoot() can be used interchangeably.
    this.itemContent = itemContent;
    this.underReviewView = underReviewView;
    this.userIcon = userIcon;
    this.userName = userName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomeFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the item root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item root itself. Attaching, if
    // requested, happens only afterwards through addView.
    View root = inflater.inflate(R.layout.new_home_fragment_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeFragmentItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below either yields a non-null view or breaks here with id set to the failing
    // id. A fully bound instance never holds a null field.
    missingId: {
      id = R.id.age_view;
      TextView ageView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.button_view;
      TextView buttonView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.country_image;
      // The view found under country_image must be a QMUIRadiusImageView, or this cast throws
      // ClassCastException rather than the missing-view exception.
      QMUIRadiusImageView countryImage = (QMUIRadiusImageView) ViewBindings.findChildViewById(rootView, id);
      if (countryImage == null) {
        break missingId;
      }

      id = R.id.ident_status_view;
      QMUIRadiusImageView identStatusView = (QMUIRadiusImageView) ViewBindings.findChildViewById(rootView, id);
      if (identStatusView == null) {
        break missingId;
      }

      id = R.id.ident_vip_view;
      ImageView identVipView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (identVipView == null) {
        break missingId;
      }

      // The item content is the root layout itself.
      ConstraintLayout itemContent = (ConstraintLayout) rootView;

      // itemContent set no id. id therefore still holds ident_vip_view until this assignment,
      // which is harmless because the next check reads only the value assigned here.
      id = R.id.under_review_view;
      ImageView underReviewView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (underReviewView == null) {
        break missingId;
      }

      id = R.id.user_icon;
      QMUIRadiusImageView userIcon = (QMUIRadiusImageView) ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      GradientTextView userName = (GradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view;
      QMUIPriorityLinearLayout view = (QMUIPriorityLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast here is reached only after all nine id lookups succeed.
      return new NewHomeFragmentItemBinding((ConstraintLayout) rootView, ageView, buttonView,
          countryImage, identStatusView, identVipView, itemContent, underReviewView, userIcon,
          userName, view);
    }
    // If only user_name is absent, the first eight lookups pass and id holds R.id.user_name. The
    // exception text then ends with a name of the form package:id/user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
