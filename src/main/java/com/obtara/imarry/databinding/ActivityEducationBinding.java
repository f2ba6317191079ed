/*
 * Binds the education form: two RadioGroupFloatLayout groups of RadioButtons, a top bar with an
 * image, give-up and receive text views, and a divider-like plain View. inflate creates the tree
 * from R.layout.activity_education and hands it to bind. bind resolves eighteen required children
 * in a fixed order and treats the root itself as the nineteenth view, main. Only when every lookup
 * succeeds does bind build the binding; otherwise it throws, naming the first missing id.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.layout.RadioGroupFloatLayout;
import com.obtara.imarry.R;

public final class ActivityEducationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the ids as written, so capitalised ids such as DivorcedAndChildless and
   * TopBarLayout give capitalised fields.
   */
  @NonNull
  public final RadioButton DivorcedAndChildless;

  @NonNull
  public final RadioButton DivorcedWithChildren;

  @NonNull
  public final FrameLayout TopBarLayout;

  @NonNull
  public final RadioButton Widowed;

  @NonNull
  public final RadioGroupFloatLayout annualIncomeLayout;

  /**
   * Ids containing underscores become camel case, so R.id.constant_education4 yields
   * constantEducation4 here.
   */
  @NonNull
  public final RadioButton constantEducation4;

  @NonNull
  public final RadioGroupFloatLayout educationLayout;

  @NonNull
  public final TextView giveUpView;

  @NonNull
  public final RadioButton incomeList1;

  @NonNull
  public final RadioButton incomeList2;

  @NonNull
  public final RadioButton incomeList3;

  @NonNull
  public final RadioButton incomeList4;

  @NonNull
  public final RadioButton incomeList5;

  @NonNull
  public final RadioButton incomeList6;

  /**
   * linview is typed as plain View, so any view class behind that id satisfies the lookup.
   */
  @NonNull
  public final View linview;

  /**
   * main is the same object as rootView, so getRoot and main always return one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView receiveView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final RadioButton unmarried;

  /**
   * The constructor takes nineteen views in field order. Only bind calls it, and only after each
   * has been found.
   */
  private ActivityEducationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton DivorcedAndChildless, @NonNull RadioButton DivorcedWithChildren,
      @NonNull FrameLayout TopBarLayout, @NonNull RadioButton Widowed,
      @NonNull RadioGroupFloatLayout annualIncomeLayout,
      @NonNull RadioButton constantEducation4, @NonNull RadioGroupFloatLayout educationLayout,
      @NonNull TextView giveUpView, @NonNull RadioButton incomeList1,
      @NonNull RadioButton incomeList2, @NonNull RadioButton incomeList3,
      @NonNull RadioButton incomeList4, @NonNull RadioButton incomeList5,
      @NonNull RadioButton incomeList6, @NonNull View linview, @NonNull ConstraintLayout main,
      @NonNull TextView receiveView, @NonNull ImageView topImage,
      @NonNull RadioButton unmarried) {
    this.rootView = rootView;
    this.DivorcedAndChildless = DivorcedAndChildless;
    this.DivorcedWithChildren = DivorcedWithChildren;
    this.TopBarLayout = TopBarLayout;
    this.Widowed = Widowed;
    this.annualIncomeLayout = annualIncomeLayout;
    this.constantEducation4 = constantEducation4;
    this.educationLayout = educationLayout;
    this.giveUpView = giveUpView;
    this.incomeList1 = incomeList1;
    this.incomeList2 = incomeList2;
    this.incomeList3 = incomeList3;
    this.incomeList4 = incomeList4;
    this.incomeList5 = incomeList5;
    this.incomeList6 = incomeList6;
    this.linview = linview;
    this.main = main;
    this.receiveView = receiveView;
    this.topImage = topImage;
    this.unmarried = unmarried;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added to parent afterwards when requested. The
    // parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.activity_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEducationBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so a break leaves it on the failing one. For example,
    // if incomeList1 and incomeList2 exist but incomeList3 is absent, id equals R.id.incomeList3
    // when the block exits, and no later ids are checked.
    int id;
    missingId: {
      id = R.id.DivorcedAndChildless;
      RadioButton DivorcedAndChildless = ViewBindings.findChildViewById(rootView, id);
      if (DivorcedAndChildless == null) {
        break missingId;
      }

      id = R.id.DivorcedWithChildren;
      RadioButton DivorcedWithChildren = ViewBindings.findChildViewById(rootView, id);
      if (DivorcedWithChildren == null) {
        break missingId;
      }

      id = R.id.TopBarLayout;
      FrameLayout TopBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (TopBarLayout == null) {
        break missingId;
      }

      id = R.id.Widowed;
      RadioButton Widowed = ViewBindings.findChildViewById(rootView, id);
      if (Widowed == null) {
        break missingId;
      }

      id = R.id.annualIncomeLayout;
      RadioGroupFloatLayout annualIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (annualIncomeLayout == null) {
        break missingId;
      }

      id = R.id.constant_education4;
      RadioButton constantEducation4 = ViewBindings.findChildViewById(rootView, id);
      if (constantEducation4 == null) {
        break missingId;
      }

      id = R.id.educationLayout;
      RadioGroupFloatLayout educationLayout = ViewBindings.findChildViewById(rootView, id);
      if (educationLayout == null) {
        break missingId;
      }

      id = R.id.give_up_view;
      TextView giveUpView = ViewBindings.findChildViewById(rootView, id);
      if (giveUpView == null) {
        break missingId;
      }

      id = R.id.incomeList1;
      RadioButton incomeList1 = ViewBindings.findChildViewById(rootView, id);
      if (incomeList1 == null) {
        break missingId;
      }

      id = R.id.incomeList2;
      RadioButton incomeList2 = ViewBindings.findChildViewById(rootView, id);
      if (incomeList2 == null) {
        break missingId;
      }

      id = R.id.incomeList3;
      RadioButton incomeList3 = ViewBindings.findChildViewById(rootView, id);
      if (incomeList3 == null) {
        break missingId;
      }

      id = R.id.incomeList4;
      RadioButton incomeList4 = ViewBindings.findChildViewById(rootView, id);
      if (incomeList4 == null) {
        break missingId;
      }

      id = R.id.incomeList5;
      RadioButton incomeList5 = ViewBindings.findChildViewById(rootView, id);
      if (incomeList5 == null) {
        break missingId;
      }

      id = R.id.incomeList6;
      RadioButton incomeList6 = ViewBindings.findChildViewById(rootView, id);
      if (incomeList6 == null) {
        break missingId;
      }

      id = R.id.linview;
      View linview = ViewBindings.findChildViewById(rootView, id);
      if (linview == null) {
        break missingId;
      }

      // main needs no lookup because it is the root. The cast sits between lookups, so with every
      // earlier child present, a root that is not a ConstraintLayout throws ClassCastException
      // here before receiveView is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.receiveView;
      TextView receiveView = ViewBindings.findChildViewById(rootView, id);
      if (receiveView == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.unmarried;
      RadioButton unmarried = ViewBindings.findChildViewById(rootView, id);
      if (unmarried == null) {
        break missingId;
      }

      // Every lookup has passed by this point. The repeated root cast cannot fail, because the
      // same cast already succeeded for main.
      return new ActivityEducationBinding((ConstraintLayout) rootView, DivorcedAndChildless,
          DivorcedWithChildren, TopBarLayout, Widowed, annualIncomeLayout, constantEducation4,
          educationLayout, giveUpView, incomeList1, incomeList2, incomeList3, incomeList4,
          incomeList5, incomeList6, linview, main, receiveView, topImage, unmarried);
    }
    // Only the first missing view in lookup order appears in the message, so fixing it may reveal
    // another missing id on the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
