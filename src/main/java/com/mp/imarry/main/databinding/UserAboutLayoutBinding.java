/*
 * Binds a user profile section layout, exposing text, image, float-layout and flag views as typed
 * final fields. The inflate overloads inflate the layout and delegate to bind, which can also be
 * given an already inflated root. bind walks seven ids in order, throws on the first one it cannot
 * find, and otherwise casts the root to ConstraintLayout and builds the instance. Once built, the
 * binding only holds references and performs no further lookups.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jess.arms.widget.user.UserFlagLinearLayout;
import com.mp.imarry.main.R;
import com.mp.imarry.widget.text.GradientTextView;
import com.mp.imarry.widget.text.QMUITextView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class UserAboutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUITextView bottomLinear;

  @NonNull
  public final QMUIRadiusImageView country;

  @NonNull
  public final QMUITextView imarryIdView;

  @NonNull
  public final ImageView introductionImage;

  @NonNull
  public final QMUIFloatLayout qmuiAboutView;

  @NonNull
  public final UserFlagLinearLayout userFlagLayout;

  @NonNull
  public final GradientTextView userName;

  private UserAboutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUITextView bottomLinear, @NonNull QMUIRadiusImageView country,
      @NonNull QMUITextView imarryIdView, @NonNull ImageView introductionImage,
      @NonNull QMUIFloatLayout qmuiAboutView, @NonNull UserFlagLinearLayout userFlagLayout,
      @NonNull GradientTextView userName) {
    this.rootView = rootView;
    this.bottomLinear = bottomLinear;
    this.country = country;
    this.imarryIdView = imarryIdView;
    this.introductionImage = introductionImage;
    this.qmuiAboutView = qmuiAboutView;
    this.userFlagLayout = userFlagLayout;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the section root that bind searches, not the
    // parent.
    View root = inflater.inflate(R.layout.user_about_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAboutLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. A break therefore reports the earliest missing child, and any
    // later children are never checked.
    missingId: {
      id = R.id.bottom_linear;
      QMUITextView bottomLinear = (QMUITextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
        break missingId;
      }

      id = R.id.country;
      QMUIRadiusImageView country = (QMUIRadiusImageView) ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.imarry_id_view;
      QMUITextView imarryIdView = (QMUITextView) ViewBindings.findChildViewById(rootView, id);
      if (imarryIdView == null) {
        break missingId;
      }

      id = R.id.introductionImage;
      ImageView introductionImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (introductionImage == null) {
        break missingId;
      }

      id = R.id.qmui_about_view;
      QMUIFloatLayout qmuiAboutView = (QMUIFloatLayout) ViewBindings.findChildViewById(rootView, id);
      if (qmuiAboutView == null) {
        break missingId;
      }

      id = R.id.user_flag_layout;
      // The view found under user_flag_layout must be a UserFlagLinearLayout; a different class
      // throws ClassCastException instead of the missing-view exception.
      UserFlagLinearLayout userFlagLayout = (UserFlagLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userFlagLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      GradientTextView userName = (GradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast after all seven children are found, so a wrong root type fails here
      // rather than earlier.
      return new UserAboutLayoutBinding((ConstraintLayout) rootView, bottomLinear, country,
          imarryIdView, introductionImage, qmuiAboutView, userFlagLayout, userName);
    }
    // If bottom_linear and country exist but imarry_id_view does not, the message names
    // imarry_id_view, and the four later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
