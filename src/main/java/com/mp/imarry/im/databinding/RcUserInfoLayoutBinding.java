/*
 * Binds the rc_user_info_layout tree to fifteen public view fields plus the private root. inflate
 * creates the tree and passes it to bind. bind resolves each child id in the same order as the
 * fields and builds the holder only after all fifteen are found. The first missing id aborts the
 * whole bind with a NullPointerException that carries its resource name. The ConstraintLayout root
 * is reachable only through getRoot.
 */
package com.mp.imarry.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.mp.imarry.im.R;
import com.qmuiteam.qmui.layout.QMUIPriorityLinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RcUserInfoLayoutBinding implements ViewBinding {
  /**
   * This field is private. Callers reach it through getRoot, which returns ConstraintLayout so no
   * cast is needed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView ageView;

  @NonNull
  public final TextView countryView;

  @NonNull
  public final QMUIPriorityLinearLayout countryViewLayout;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  /**
   * A Guideline is a ConstraintLayout positioning helper. It is still bound like every other
   * child, so removing it from the layout makes bind fail even though nothing here draws it.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView heightView;

  @NonNull
  public final QMUIRadiusImageView identStatusView;

  @NonNull
  public final TextView professionView;

  @NonNull
  public final QMUIRadiusImageView rcUserPortrait;

  @NonNull
  public final TextView sexView;

  @NonNull
  public final ImageView underReviewView;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView view;

  @NonNull
  public final TextView weightView;

  /**
   * The constructor only stores the references. bind is its only caller and reaches it only after
   * every lookup has returned a non-null view.
   */
  private RcUserInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressView, @NonNull TextView ageView, @NonNull TextView countryView,
      @NonNull QMUIPriorityLinearLayout countryViewLayout, @NonNull FlexboxLayout flexBoxLayout,
      @NonNull Guideline guideline2, @NonNull TextView heightView,
      @NonNull QMUIRadiusImageView identStatusView, @NonNull TextView professionView,
      @NonNull QMUIRadiusImageView rcUserPortrait, @NonNull TextView sexView,
      @NonNull ImageView underReviewView, @NonNull TextView userName, @NonNull TextView view,
      @NonNull TextView weightView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.ageView = ageView;
    this.countryView = countryView;
    this.countryViewLayout = countryViewLayout;
    this.flexBoxLayout = flexBoxLayout;
    this.guideline2 = guideline2;
    this.heightView = heightView;
    this.identStatusView = identStatusView;
    this.professionView = professionView;
    this.rcUserPortrait = rcUserPortrait;
    this.sexView = sexView;
    this.underReviewView = underReviewView;
    this.userName = userName;
    this.view = view;
    this.weightView = weightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent, and it stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; adding the view happens below. If attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.rc_user_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcUserInfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup. A break therefore leaves the id of the first missing
    // view for the message after this block.
    missingId: {
      id = R.id.address_view;
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.age_view;
      TextView ageView = ViewBindings.findChildViewById(rootView, id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.country_view;
      TextView countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.country_view_layout;
      // The cast to QMUIPriorityLinearLayout happens at this assignment. A different class under
      // country_view_layout throws ClassCastException, not the missing-view error.
      QMUIPriorityLinearLayout countryViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryViewLayout == null) {
        break missingId;
      }

      id = R.id.flex_box_layout;
      FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // Only a view found under the root counts. The root's own id is never matched by this
      // search.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.height_view;
      TextView heightView = ViewBindings.findChildViewById(rootView, id);
      if (heightView == null) {
        break missingId;
      }

      id = R.id.ident_status_view;
      QMUIRadiusImageView identStatusView = ViewBindings.findChildViewById(rootView, id);
      if (identStatusView == null) {
        break missingId;
      }

      id = R.id.profession_view;
      TextView professionView = ViewBindings.findChildViewById(rootView, id);
      if (professionView == null) {
        break missingId;
      }

      id = R.id.rc_user_portrait;
      QMUIRadiusImageView rcUserPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rcUserPortrait == null) {
        break missingId;
      }

      id = R.id.sex_view;
      TextView sexView = ViewBindings.findChildViewById(rootView, id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.under_review_view;
      ImageView underReviewView = ViewBindings.findChildViewById(rootView, id);
      if (underReviewView == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view;
      // The field type is TextView, so the view carrying R.id.view must be a TextView or this
      // assignment throws ClassCastException.
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.weight_view;
      TextView weightView = ViewBindings.findChildViewById(rootView, id);
      if (weightView == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a ConstraintLayout therefore fails only after
      // all fifteen children have been found.
      return new RcUserInfoLayoutBinding((ConstraintLayout) rootView, addressView, ageView,
          countryView, countryViewLayout, flexBoxLayout, guideline2, heightView, identStatusView,
          professionView, rcUserPortrait, sexView, underReviewView, userName, view, weightView);
    }
    // If every lookup succeeds except weight_view, id still equals R.id.weight_view here. The
    // message then ends with a resource name in id/weight_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
