/*
 * Exposes typed references to the views of the activity_user_marriage layout under a
 * ConstraintLayout root. These are eight radio buttons, two RadioGroupFloatLayout containers, a
 * next button, a back image and six round buttons. inflate builds the layout and calls bind, or
 * bind can be given a root inflated elsewhere. bind checks nineteen child ids one by one and
 * builds the binding only if all are present; otherwise it throws, naming the first absent id. All
 * fields are final and set once in the constructor, so a binding's references never change.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.layout.RadioGroupFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.obtara.imarry.R;

/**
 * A view binding class for the layout file res/layout/activity_user_marriage.xml.
 */
public final class ActivityUserMarriageBinding implements ViewBinding {
  /**
   * Same object as TopBarLayout1, since both come from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton DivorcedAndChildless;

  @NonNull
  public final RadioButton DivorcedWithChildren;

  @NonNull
  public final RadioButton LetItBe;

  /**
   * Filled from the root view itself rather than by id lookup, so bind never reports it as
   * missing.
   */
  @NonNull
  public final ConstraintLayout TopBarLayout1;

  @NonNull
  public final RadioButton Widowed;

  @NonNull
  public final RadioButton WithinHalfYear;

  @NonNull
  public final RadioButton WithinOneYear;

  @NonNull
  public final RadioButton WithinTwoYears;

  @NonNull
  public final ConstraintLayout jd;

  @NonNull
  public final RadioGroupFloatLayout marriageLayout;

  @NonNull
  public final RadioGroupFloatLayout marriageTimeLayout;

  @NonNull
  public final Button nextButton;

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

  /**
   * view1 to view6 must all exist, so this layout needs a sixth round button that the country
   * layout's binding does not.
   */
  @NonNull
  public final QMUIRoundButton view6;

  /**
   * Only bind calls this, once all nineteen lookups have succeeded. The argument order must match
   * the field list, because many parameters share a type and a swap would compile silently.
   */
  private ActivityUserMarriageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton DivorcedAndChildless, @NonNull RadioButton DivorcedWithChildren,
      @NonNull RadioButton LetItBe, @NonNull ConstraintLayout TopBarLayout1,
      @NonNull RadioButton Widowed, @NonNull RadioButton WithinHalfYear,
      @NonNull RadioButton WithinOneYear, @NonNull RadioButton WithinTwoYears,
      @NonNull ConstraintLayout jd, @NonNull RadioGroupFloatLayout marriageLayout,
      @NonNull RadioGroupFloatLayout marriageTimeLayout, @NonNull Button nextButton,
      @NonNull RadioButton unmarried, @NonNull ImageView userBackView,
      @NonNull QMUIRoundButton view1, @NonNull QMUIRoundButton view2,
      @NonNull QMUIRoundButton view3, @NonNull QMUIRoundButton view4,
      @NonNull QMUIRoundButton view5, @NonNull QMUIRoundButton view6) {
    this.rootView = rootView;
    this.DivorcedAndChildless = DivorcedAndChildless;
    this.DivorcedWithChildren = DivorcedWithChildren;
    this.LetItBe = LetItBe;
    this.TopBarLayout1 = TopBarLayout1;
    this.Widowed = Widowed;
    this.WithinHalfYear = WithinHalfYear;
    this.WithinOneYear = WithinOneYear;
    this.WithinTwoYears = WithinTwoYears;
    this.jd = jd;
    this.marriageLayout = marriageLayout;
    this.marriageTimeLayout = marriageTimeLayout;
    this.nextButton = nextButton;
    this.unmarried = unmarried;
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

  @NonNull
  public static ActivityUserMarriageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMarriageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so parent only supplies layout params.
    // Attachment happens below if requested.
    View root = inflater.inflate(R.layout.activity_user_marriage, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMarriageBinding bind(@NonNull View rootView) {
    // Tracks the id being checked. After a break it still holds the id of the child that was
    // missing.
    int id;
    missingId: {
      id = R.id.DivorcedAndChildless;
      RadioButton DivorcedAndChildless = ViewBindings.findChildViewById(rootView, id);
      if (DivorcedAndChildless == null) {
        // A miss leaves the labelled block at once, and no later ids are checked.
        break missingId;
      }

      id = R.id.DivorcedWithChildren;
      RadioButton DivorcedWithChildren = ViewBindings.findChildViewById(rootView, id);
      if (DivorcedWithChildren == null) {
        break missingId;
      }

      id = R.id.LetItBe;
      RadioButton LetItBe = ViewBindings.findChildViewById(rootView, id);
      if (LetItBe == null) {
        break missingId;
      }

      // The root is cast here, after three lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException only if DivorcedAndChildless, DivorcedWithChildren and
      // LetItBe were all found first.
      ConstraintLayout TopBarLayout1 = (ConstraintLayout) rootView;

      id = R.id.Widowed;
      RadioButton Widowed = ViewBindings.findChildViewById(rootView, id);
      if (Widowed == null) {
        break missingId;
      }

      id = R.id.WithinHalfYear;
      RadioButton WithinHalfYear = ViewBindings.findChildViewById(rootView, id);
      if (WithinHalfYear == null) {
        break missingId;
      }

      id = R.id.WithinOneYear;
      RadioButton WithinOneYear = ViewBindings.findChildViewById(rootView, id);
      if (WithinOneYear == null) {
        break missingId;
      }

      id = R.id.WithinTwoYears;
      RadioButton WithinTwoYears = ViewBindings.findChildViewById(rootView, id);
      if (WithinTwoYears == null) {
        break missingId;
      }

      id = R.id.jd;
      ConstraintLayout jd = ViewBindings.findChildViewById(rootView, id);
      if (jd == null) {
        break missingId;
      }

      id = R.id.marriageLayout;
      RadioGroupFloatLayout marriageLayout = ViewBindings.findChildViewById(rootView, id);
      if (marriageLayout == null) {
        break missingId;
      }

      id = R.id.marriageTimeLayout;
      RadioGroupFloatLayout marriageTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (marriageTimeLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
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

      // The root is cast a second time for the rootView argument, and both casts yield the same
      // object.
      return new ActivityUserMarriageBinding((ConstraintLayout) rootView, DivorcedAndChildless,
          DivorcedWithChildren, LetItBe, TopBarLayout1, Widowed, WithinHalfYear, WithinOneYear,
          WithinTwoYears, jd, marriageLayout, marriageTimeLayout, nextButton, unmarried,
          userBackView, view1, view2, view3, view4, view5, view6);
    }
    // Example: if the first seven radio buttons are found but R.id.jd is absent, id still equals
    // R.id.jd. The NullPointerException then names jd rather than any later missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
