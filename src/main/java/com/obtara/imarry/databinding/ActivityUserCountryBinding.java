/*
 * Holds typed references to the views of the activity_user_country layout, so callers need no
 * findViewById calls. A binding is built either by inflate, which creates the layout and hands its
 * root to bind, or by calling bind directly on a root inflated elsewhere. bind looks up each
 * required child once and stores it in a final field, so every public field is non-null for the
 * binding's lifetime. If any child is absent, no binding is created and an exception names the
 * first missing id.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.mp.imarry.widget.editext.QMUIRoundEditext;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.obtara.imarry.R;

/**
 * A view binding class for the layout file res/layout/activity_user_country.xml.
 */
public final class ActivityUserCountryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object as TopBarLayout1,
   * since bind takes both from the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is not looked up by id: bind casts the root itself into it, so it and getRoot() are
   * one view.
   */
  @NonNull
  public final ConstraintLayout TopBarLayout1;

  @NonNull
  public final WheelView countryView;

  @NonNull
  public final ConstraintLayout jd;

  @NonNull
  public final WheelView languageView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final QMUIRoundEditext searchEdit;

  @NonNull
  public final ImageView userBackView;

  /**
   * view1 to view5 are required like every other field, and bind fails if any of the five ids is
   * absent from the layout.
   */
  @NonNull
  public final QMUIRoundButton view1;

  @NonNull
  public final QMUIRoundButton view2;

  @NonNull
  public final QMUIRoundButton view3;

  @NonNull
  public final QMUIRoundButton view4;

  @NonNull
  public final QMUIRoundButton view5;

  /**
   * Only bind calls this, after every lookup has succeeded, so the constructor does no checking of
   * its own.
   */
  private ActivityUserCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout TopBarLayout1, @NonNull WheelView countryView,
      @NonNull ConstraintLayout jd, @NonNull WheelView languageView, @NonNull Button nextButton,
      @NonNull ScrollView scrollview, @NonNull QMUIRoundEditext searchEdit,
      @NonNull ImageView userBackView, @NonNull QMUIRoundButton view1,
      @NonNull QMUIRoundButton view2, @NonNull QMUIRoundButton view3, @NonNull QMUIRoundButton view4,
      @NonNull QMUIRoundButton view5) {
    this.rootView = rootView;
    this.TopBarLayout1 = TopBarLayout1;
    this.countryView = countryView;
    this.jd = jd;
    this.languageView = languageView;
    this.nextButton = nextButton;
    this.scrollview = scrollview;
    this.searchEdit = searchEdit;
    this.userBackView = userBackView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and the view is added by hand below. The parent still
    // supplies layout params, while the choice to attach stays with the caller.
    View root = inflater.inflate(R.layout.activity_user_country, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCountryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup under way, so after a break it names the view that was not found.
    int id;
    missingId: {
      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout, and it
      // happens before any child lookup.
      ConstraintLayout TopBarLayout1 = (ConstraintLayout) rootView;

      id = R.id.country_view;
      WheelView countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        // Breaking out of the labelled block skips the constructor and falls through to the throw
        // below, with id still set to this lookup.
        break missingId;
      }

      id = R.id.jd;
      ConstraintLayout jd = ViewBindings.findChildViewById(rootView, id);
      if (jd == null) {
        break missingId;
      }

      id = R.id.language_view;
      WheelView languageView = ViewBindings.findChildViewById(rootView, id);
      if (languageView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      QMUIRoundEditext searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.userBackView;
      ImageView userBackView = ViewBindings.findChildViewById(rootView, id);
      if (userBackView == null) {
        break missingId;
      }

      id = R.id.view1;
      QMUIRoundButton view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      QMUIRoundButton view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      QMUIRoundButton view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      QMUIRoundButton view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      QMUIRoundButton view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      return new ActivityUserCountryBinding((ConstraintLayout) rootView, TopBarLayout1,
          countryView, jd, languageView, nextButton, scrollview, searchEdit, userBackView, view1,
          view2, view3, view4, view5);
    }
    // getResourceName gives the package-qualified resource name. For example, if every view up to
    // language_view is found but nextButton is not, id still holds R.id.nextButton and the message
    // ends with the nextButton id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
