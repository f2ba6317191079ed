/*
 * Binds a dialog of radio choices. inflate builds annual_income_dialog_layout, and bind gathers
 * the marital status buttons, six income buttons, an education button, two RadioGroupFloatLayout
 * containers with their tip rows, a QMUIFloatLayout, a content text and two action texts. Lookups
 * follow the order of the fields, and the first absent view stops construction with a
 * NullPointerException naming its resource. Callers read selections and attach listeners through
 * the public final fields once bind has returned. No selection state is kept in this class.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;
import com.mp.imarry.widget.layout.RadioGroupFloatLayout;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

/**
 * Dialog layout with marital status, annual income and education choices.
 */
public final class AnnualIncomeDialogLayoutBinding implements ViewBinding {
  /**
   * The dialog's top view, cast from the view given to bind, so the layout must have a
   * ConstraintLayout at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field name follows its layout ID. IDs with underscores become camel case, as next_view
   * becomes nextView, while IDs written without underscores keep their spelling, capital first
   * letter included.
   */
  @NonNull
  public final RadioButton DivorcedAndChildless;

  @NonNull
  public final RadioButton DivorcedWithChildren;

  @NonNull
  public final RadioButton Widowed;

  /**
   * Typed as the app's RadioGroupFloatLayout and stored as found. Any grouping of the buttons
   * comes from that class and the layout, not from anything here.
   */
  @NonNull
  public final RadioGroupFloatLayout annualIncomeLayout;

  @NonNull
  public final LinearLayout annualIncomeTipLayout;

  @NonNull
  public final RadioButton constantEducation4;

  @NonNull
  public final TextView content;

  @NonNull
  public final RadioGroupFloatLayout educationLayout;

  @NonNull
  public final LinearLayout educationTipLayout;

  @NonNull
  public final TextView ignoreHer;

  /**
   * The six income buttons are separate fields, not a list, so code that walks them must name each
   * one in turn, from incomeList1 to incomeList6.
   */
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

  @NonNull
  public final TextView nextView;

  @NonNull
  public final QMUIFloatLayout qmuiFeaturesLayout;

  @NonNull
  public final RadioButton unmarried;

  private AnnualIncomeDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton DivorcedAndChildless, @NonNull RadioButton DivorcedWithChildren,
      @NonNull RadioButton Widowed, @NonNull RadioGroupFloatLayout annualIncomeLayout,
      @NonNull LinearLayout annualIncomeTipLayout, @NonNull RadioButton constantEducation4,
      @NonNull TextView content, @NonNull RadioGroupFloatLayout educationLayout,
      @NonNull LinearLayout educationTipLayout, @NonNull TextView ignoreHer,
      @NonNull RadioButton incomeList1, @NonNull RadioButton incomeList2,
      @NonNull RadioButton incomeList3, @NonNull RadioButton incomeList4,
      @NonNull RadioButton incomeList5, @NonNull RadioButton incomeList6,
      @NonNull TextView nextView, @NonNull QMUIFloatLayout qmuiFeaturesLayout,
      @NonNull RadioButton unmarried) {
    this.rootView = rootView;
    this.DivorcedAndChildless = DivorcedAndChildless;
    this.DivorcedWithChildren = DivorcedWithChildren;
    this.Widowed = Widowed;
    this.annualIncomeLayout = annualIncomeLayout;
    this.annualIncomeTipLayout = annualIncomeTipLayout;
    this.constantEducation4 = constantEducation4;
    this.content = content;
    this.educationLayout = educationLayout;
    this.educationTipLayout = educationTipLayout;
    this.ignoreHer = ignoreHer;
    this.incomeList1 = incomeList1;
    this.incomeList2 = incomeList2;
    this.incomeList3 = incomeList3;
    this.incomeList4 = incomeList4;
    this.incomeList5 = incomeList5;
    this.incomeList6 = incomeList6;
    this.nextView = nextView;
    this.qmuiFeaturesLayout = qmuiFeaturesLayout;
    this.unmarried = unmarried;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnualIncomeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnualIncomeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root below by hand, so bind receives the
    // dialog's own top view rather than the parent.
    View root = inflater.inflate(R.layout.annual_income_dialog_layout, parent, false);
    // A true flag needs a non-null parent; a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnualIncomeDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each of the twenty lookups first stores its ID in id and breaks out on null. After a break,
    // id holds the first ID not found. For example, if incomeList3 is absent, the ten lookups
    // before it succeed and the message names incomeList3.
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

      id = R.id.annualIncomeTipLayout;
      LinearLayout annualIncomeTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (annualIncomeTipLayout == null) {
        break missingId;
      }

      id = R.id.constant_education4;
      RadioButton constantEducation4 = ViewBindings.findChildViewById(rootView, id);
      if (constantEducation4 == null) {
        break missingId;
      }

      // content, ignoreHer and next_view are also looked up by BackgroundImprovementDialogBinding.
      // Each bind searches only under the root it is given, so the shared IDs resolve to the view
      // in each one's own tree.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.educationLayout;
      RadioGroupFloatLayout educationLayout = ViewBindings.findChildViewById(rootView, id);
      if (educationLayout == null) {
        break missingId;
      }

      id = R.id.educationTipLayout;
      LinearLayout educationTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (educationTipLayout == null) {
        break missingId;
      }

      id = R.id.ignoreHer;
      TextView ignoreHer = ViewBindings.findChildViewById(rootView, id);
      if (ignoreHer == null) {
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

      id = R.id.next_view;
      TextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.qmui_features_layout;
      QMUIFloatLayout qmuiFeaturesLayout = ViewBindings.findChildViewById(rootView, id);
      if (qmuiFeaturesLayout == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every one of the nineteen child views was
      // found.
      id = R.id.unmarried;
      RadioButton unmarried = ViewBindings.findChildViewById(rootView, id);
      if (unmarried == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and this happens
      // only after all lookups have passed.
      return new AnnualIncomeDialogLayoutBinding((ConstraintLayout) rootView,
          DivorcedAndChildless, DivorcedWithChildren, Widowed, annualIncomeLayout,
          annualIncomeTipLayout, constantEducation4, content, educationLayout, educationTipLayout,
          ignoreHer, incomeList1, incomeList2, incomeList3, incomeList4, incomeList5, incomeList6,
          nextView, qmuiFeaturesLayout, unmarried);
    }
    // Reached only through a break. It names the missing view by resource name, so no binding with
    // missing views is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
