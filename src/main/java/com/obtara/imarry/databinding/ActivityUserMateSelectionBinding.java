/*
 * Gives typed final fields for every required view in the activity_user_mate_selection layout,
 * among them two WheelViews and a set of RadioButtons. Callers get an instance from an inflate
 * overload, which builds the tree and forwards its root to bind, or they call bind directly on a
 * tree they already inflated. bind resolves the children one by one in a fixed order and
 * constructs the binding only when none is missing. TopBarLayout1 is the root itself, cast rather
 * than looked up. The root, returned by getRoot, is what gets placed on screen.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.mp.imarry.widget.layout.RadioGroupFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.obtara.imarry.R;

/**
 * Instances are immutable references into one inflated tree; a binding is tied to the tree given
 * to bind and does not follow a re-inflated layout.
 */
public final class ActivityUserMateSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton Divorce;

  @NonNull
  public final RadioButton Divorce1;

  @NonNull
  public final TextView HisherAge;

  @NonNull
  public final TextView HisherHeightAndWeight;

  /**
   * Same object as rootView: bind assigns it by casting the root, with no ID lookup.
   */
  @NonNull
  public final ConstraintLayout TopBarLayout1;

  @NonNull
  public final RadioButton Widowed;

  @NonNull
  public final RadioButton Widowed1;

  @NonNull
  public final RadioButton Widowed2;

  @NonNull
  public final RadioGroupFloatLayout ageLayout;

  @NonNull
  public final WheelView heightView;

  @NonNull
  public final ConstraintLayout jd;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final RadioButton unmarried;

  @NonNull
  public final ImageView userBackView;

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

  @NonNull
  public final QMUIRoundButton view6;

  @NonNull
  public final WheelView weightView;

  /**
   * Only bind calls this, with arguments in this exact order; no parameter is checked here because
   * bind has already rejected nulls.
   */
  private ActivityUserMateSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton Divorce, @NonNull RadioButton Divorce1, @NonNull TextView HisherAge,
      @NonNull TextView HisherHeightAndWeight, @NonNull ConstraintLayout TopBarLayout1,
      @NonNull RadioButton Widowed, @NonNull RadioButton Widowed1, @NonNull RadioButton Widowed2,
      @NonNull RadioGroupFloatLayout ageLayout, @NonNull WheelView heightView,
      @NonNull ConstraintLayout jd, @NonNull Button nextButton, @NonNull ScrollView scrollview,
      @NonNull RadioButton unmarried, @NonNull ImageView userBackView,
      @NonNull QMUIRoundButton view1, @NonNull QMUIRoundButton view2,
      @NonNull QMUIRoundButton view3, @NonNull QMUIRoundButton view4,
      @NonNull QMUIRoundButton view5, @NonNull QMUIRoundButton view6,
      @NonNull WheelView weightView) {
    this.rootView = rootView;
    this.Divorce = Divorce;
    this.Divorce1 = Divorce1;
    this.HisherAge = HisherAge;
    this.HisherHeightAndWeight = HisherHeightAndWeight;
    this.TopBarLayout1 = TopBarLayout1;
    this.Widowed = Widowed;
    this.Widowed1 = Widowed1;
    this.Widowed2 = Widowed2;
    this.ageLayout = ageLayout;
    this.heightView = heightView;
    this.jd = jd;
    this.nextButton = nextButton;
    this.scrollview = scrollview;
    this.unmarried = unmarried;
    this.userBackView = userBackView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.weightView = weightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach; the returned root is detached.
   */
  @NonNull
  public static ActivityUserMateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call, even when attachToParent is true; the parent still lets
    // the inflater build matching LayoutParams, and the actual attach happens next.
    View root = inflater.inflate(R.layout.activity_user_mate_selection, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been attached to parent when attachToParent was
    // true.
    return bind(root);
  }

  @NonNull
  public static ActivityUserMateSelectionBinding bind(@NonNull View rootView) {
    // Left unassigned at declaration; Java accepts its use after the block because every break
    // follows an assignment.
    int id;
    // The block exits either by a return with a full binding or by a break to the throw; no other
    // path leaves it.
    missingId: {
      id = R.id.Divorce;
      // Each lookup scans beneath rootView, not rootView itself, and yields null for an absent ID.
      RadioButton Divorce = ViewBindings.findChildViewById(rootView, id);
      if (Divorce == null) {
        break missingId;
      }

      id = R.id.Divorce1;
      RadioButton Divorce1 = ViewBindings.findChildViewById(rootView, id);
      if (Divorce1 == null) {
        break missingId;
      }

      id = R.id.Hisher_age;
      TextView HisherAge = ViewBindings.findChildViewById(rootView, id);
      if (HisherAge == null) {
        break missingId;
      }

      id = R.id.Hisher_height_and_weight;
      TextView HisherHeightAndWeight = ViewBindings.findChildViewById(rootView, id);
      if (HisherHeightAndWeight == null) {
        break missingId;
      }

      // The cast needs no ID; if the root is not a ConstraintLayout it throws ClassCastException,
      // and id keeps its previous value, which goes unused.
      ConstraintLayout TopBarLayout1 = (ConstraintLayout) rootView;

      id = R.id.Widowed;
      RadioButton Widowed = ViewBindings.findChildViewById(rootView, id);
      if (Widowed == null) {
        break missingId;
      }

      id = R.id.Widowed1;
      RadioButton Widowed1 = ViewBindings.findChildViewById(rootView, id);
      if (Widowed1 == null) {
        break missingId;
      }

      id = R.id.Widowed2;
      RadioButton Widowed2 = ViewBindings.findChildViewById(rootView, id);
      if (Widowed2 == null) {
        break missingId;
      }

      id = R.id.ageLayout;
      RadioGroupFloatLayout ageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageLayout == null) {
        break missingId;
      }

      // Entry names keep underscores while field names are camel case, so a missing height_view is
      // reported as "id/height_view", not heightView.
      id = R.id.height_view;
      WheelView heightView = ViewBindings.findChildViewById(rootView, id);
      if (heightView == null) {
        break missingId;
      }

      id = R.id.jd;
      ConstraintLayout jd = ViewBindings.findChildViewById(rootView, id);
      if (jd == null) {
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

      id = R.id.unmarried;
      RadioButton unmarried = ViewBindings.findChildViewById(rootView, id);
      if (unmarried == null) {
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

      id = R.id.view6;
      QMUIRoundButton view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Last check in the order, so a missing weight_view is reported only if all earlier views
      // were found; with both Divorce and weight_view absent, the message names Divorce.
      id = R.id.weight_view;
      WheelView weightView = ViewBindings.findChildViewById(rootView, id);
      if (weightView == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as TopBarLayout1, so both fields hold one
      // reference.
      return new ActivityUserMateSelectionBinding((ConstraintLayout) rootView, Divorce, Divorce1,
          HisherAge, HisherHeightAndWeight, TopBarLayout1, Widowed, Widowed1, Widowed2, ageLayout,
          heightView, jd, nextButton, scrollview, unmarried, userBackView, view1, view2, view3,
          view4, view5, view6, weightView);
    }
    // The message names the first missing view in package:type/entry form, e.g.
    // "com.obtara.imarry:id/Divorce".
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as NullPointerException, so callers see a missing view as an exception rather than
    // a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
