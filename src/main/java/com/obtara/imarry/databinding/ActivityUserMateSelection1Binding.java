/*
 * Binds the views of the activity_user_mate_selection1 layout to typed final fields so a screen
 * can reach them without its own lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each required child by ID in a fixed order and calls the private
 * constructor only after every lookup succeeds, so an instance exists only when every field is
 * non-null. getRoot returns the root ConstraintLayout, and TopBarLayout1 holds that same object. A
 * missing child makes bind throw instead of returning a partial binding.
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
 * All fields are final and set once by the constructor; they hold references into the live view
 * tree, so changes made through them show on screen.
 */
public final class ActivityUserMateSelection1Binding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view a caller places on screen or adds to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton College;

  @NonNull
  public final TextView HisEducation;

  @NonNull
  public final TextView HisherAnnualIncome;

  @NonNull
  public final RadioButton PhD;

  /**
   * Not looked up by ID: bind casts the root itself, so this field and rootView are the same
   * reference.
   */
  @NonNull
  public final ConstraintLayout TopBarLayout1;

  @NonNull
  public final RadioButton Undergraduate;

  @NonNull
  public final RadioGroupFloatLayout educationLayout;

  @NonNull
  public final RadioButton highSchool;

  @NonNull
  public final WheelView incomeView;

  @NonNull
  public final ConstraintLayout jd;

  @NonNull
  public final RadioButton master;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RadioButton postgraduate;

  @NonNull
  public final ScrollView scrollview;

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

  /**
   * Private so that bind is the only way in; bind calls it only after every lookup has returned
   * non-null, and its argument order must match the call at the end of bind.
   */
  private ActivityUserMateSelection1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton College, @NonNull TextView HisEducation,
      @NonNull TextView HisherAnnualIncome, @NonNull RadioButton PhD,
      @NonNull ConstraintLayout TopBarLayout1, @NonNull RadioButton Undergraduate,
      @NonNull RadioGroupFloatLayout educationLayout, @NonNull RadioButton highSchool,
      @NonNull WheelView incomeView, @NonNull ConstraintLayout jd, @NonNull RadioButton master,
      @NonNull Button nextButton, @NonNull RadioButton postgraduate, @NonNull ScrollView scrollview,
      @NonNull ImageView userBackView, @NonNull QMUIRoundButton view1,
      @NonNull QMUIRoundButton view2, @NonNull QMUIRoundButton view3,
      @NonNull QMUIRoundButton view4, @NonNull QMUIRoundButton view5,
      @NonNull QMUIRoundButton view6) {
    this.rootView = rootView;
    this.College = College;
    this.HisEducation = HisEducation;
    this.HisherAnnualIncome = HisherAnnualIncome;
    this.PhD = PhD;
    this.TopBarLayout1 = TopBarLayout1;
    this.Undergraduate = Undergraduate;
    this.educationLayout = educationLayout;
    this.highSchool = highSchool;
    this.incomeView = incomeView;
    this.jd = jd;
    this.master = master;
    this.nextButton = nextButton;
    this.postgraduate = postgraduate;
    this.scrollview = scrollview;
    this.userBackView = userBackView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root comes back detached for the caller to place.
   */
  @NonNull
  public static ActivityUserMateSelection1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMateSelection1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so LayoutParams for the root are
    // built against the parent's type while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.activity_user_mate_selection1, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserMateSelection1Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; every break happens after an assignment, so it
    // always names the failed view when the throw is reached.
    int id;
    // Each null check breaks out of this labeled block to the throw below; only a pass through
    // every check reaches the return.
    missingId: {
      id = R.id.College;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has the ID.
      RadioButton College = ViewBindings.findChildViewById(rootView, id);
      // Checks stop at the first miss: if PhD and view3 were both absent, the message would name
      // PhD only.
      if (College == null) {
        break missingId;
      }

      // Field names drop the underscores of the resource entries, so a failure here is reported as
      // His_education while the field is HisEducation.
      id = R.id.His_education;
      TextView HisEducation = ViewBindings.findChildViewById(rootView, id);
      if (HisEducation == null) {
        break missingId;
      }

      id = R.id.Hisher_annual_income;
      TextView HisherAnnualIncome = ViewBindings.findChildViewById(rootView, id);
      if (HisherAnnualIncome == null) {
        break missingId;
      }

      id = R.id.PhD;
      RadioButton PhD = ViewBindings.findChildViewById(rootView, id);
      if (PhD == null) {
        break missingId;
      }

      // A plain cast, not a lookup, so id is not updated here, and a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the message below.
      ConstraintLayout TopBarLayout1 = (ConstraintLayout) rootView;

      id = R.id.Undergraduate;
      RadioButton Undergraduate = ViewBindings.findChildViewById(rootView, id);
      if (Undergraduate == null) {
        break missingId;
      }

      id = R.id.educationLayout;
      RadioGroupFloatLayout educationLayout = ViewBindings.findChildViewById(rootView, id);
      if (educationLayout == null) {
        break missingId;
      }

      id = R.id.highSchool;
      RadioButton highSchool = ViewBindings.findChildViewById(rootView, id);
      if (highSchool == null) {
        break missingId;
      }

      id = R.id.incomeView;
      WheelView incomeView = ViewBindings.findChildViewById(rootView, id);
      if (incomeView == null) {
        break missingId;
      }

      id = R.id.jd;
      ConstraintLayout jd = ViewBindings.findChildViewById(rootView, id);
      if (jd == null) {
        break missingId;
      }

      id = R.id.master;
      RadioButton master = ViewBindings.findChildViewById(rootView, id);
      if (master == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.postgraduate;
      RadioButton postgraduate = ViewBindings.findChildViewById(rootView, id);
      if (postgraduate == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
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

      // rootView is cast again for the private field, so TopBarLayout1 and getRoot() return the
      // same object.
      return new ActivityUserMateSelection1Binding((ConstraintLayout) rootView, College,
          HisEducation, HisherAnnualIncome, PhD, TopBarLayout1, Undergraduate, educationLayout,
          highSchool, incomeView, jd, master, nextButton, postgraduate, scrollview, userBackView,
          view1, view2, view3, view4, view5, view6);
    }
    // id still names the lookup that failed, so the message carries its full resource name in
    // package:type/entry form, e.g. "com.obtara.imarry:id/PhD".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
