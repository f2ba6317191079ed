/*
 * Gives typed, final references to the views of the layout activity_conditional_search, so callers
 * need no findViewById calls or casts. Callers get an instance either from inflate, which inflates
 * the layout and hands the root to bind, or from bind on a view tree they already have. bind looks
 * up each id under the root in name order. It stops at the first id with no matching view and
 * throws NullPointerException naming that id; only when every lookup succeeds does it call the
 * private constructor, which copies each view into its field. No field changes after construction,
 * so each reference stays tied to the tree it came from.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaygoo.widget.RangeSeekBar;
import com.mp.imarry.main.R;
import com.mp.imarry.main.search.ControllableNestedScrollView;
import com.mp.imarry.widget.constraint.QMUIRoundConstraintLayout;
import com.mp.imarry.widget.layout.RadioGroupFloatLayout;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

/**
 * Each instance points at the views of exactly one inflated tree, so inflating twice gives two
 * instances whose fields refer to different views.
 */
public final class ActivityConditionalSearchBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns, the view to pass to setContentView or
   * add to a parent; bind needs it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here down holds the descendant whose id matches the field's name. The
   * fields appear in name order with uppercase names before lowercase, the same order bind looks
   * them up in. Each view must have the declared class or a subclass for bind to succeed.
   */
  @NonNull
  public final RadioButton College;

  @NonNull
  public final RadioButton DivorcedAndChildless;

  @NonNull
  public final RadioButton DivorcedWithChildren;

  @NonNull
  public final RadioButton LetItBe;

  @NonNull
  public final RadioButton PhD;

  @NonNull
  public final RadioButton Undergraduate;

  @NonNull
  public final RadioButton Widowed;

  @NonNull
  public final RadioButton WithinHalfYear;

  @NonNull
  public final RadioButton WithinOneYear;

  @NonNull
  public final RadioButton WithinTwoYears;

  @NonNull
  public final TextView aView;

  @NonNull
  public final QMUIButton ageButton;

  @NonNull
  public final TextView ageView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final QMUIRoundConstraintLayout countryLayout;

  @NonNull
  public final QMUIRoundConstraintLayout currentAddressLayout;

  @NonNull
  public final TextView currentAddressView;

  @NonNull
  public final TextView currentAddressViewTip;

  @NonNull
  public final RadioGroupFloatLayout editSexYearIncomeLayout;

  @NonNull
  public final RadioGroupFloatLayout educationLayout;

  @NonNull
  public final RadioButton educationLimit;

  @NonNull
  public final RadioButton estateButton;

  @NonNull
  public final RadioButton estateLimit;

  @NonNull
  public final QMUIButton hButton;

  @NonNull
  public final TextView hView;

  @NonNull
  public final ImageView heightImage;

  @NonNull
  public final TextView heightView;

  @NonNull
  public final QMUIButton hgButton;

  /**
   * Typed as QMUIFloatLayout whatever its name suggests; the view with this id must be a
   * QMUIFloatLayout for the lookup in bind to pass.
   */
  @NonNull
  public final QMUIFloatLayout hoverLinearLayout;

  @NonNull
  public final QMUIButton imgButton;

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

  /**
   * Same object as rootView: bind takes it from the root itself rather than by id lookup, so this
   * field and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RadioGroupFloatLayout marriageLayout;

  @NonNull
  public final RadioButton marriageLimit;

  @NonNull
  public final RadioGroupFloatLayout marryTimeLayout;

  @NonNull
  public final RadioButton marryTimeLimit;

  @NonNull
  public final RadioButton master;

  /**
   * Typed as LinearLayout despite its name; bind casts the view with this id to LinearLayout, so
   * changing that view's class in the layout breaks binding.
   */
  @NonNull
  public final LinearLayout nestedConstraintLayout;

  @NonNull
  public final ControllableNestedScrollView nestedScrollView;

  @NonNull
  public final TextView ordinaryViewTip;

  @NonNull
  public final QMUIRoundConstraintLayout placeBirthLayout;

  @NonNull
  public final TextView placeBirthView;

  @NonNull
  public final TextView placeBirthViewTip;

  @NonNull
  public final RadioButton postgraduate;

  /**
   * Found under the id sb_single2; the underscore in the id becomes camel case in the field name,
   * so searching the layout for sbSingle2 finds nothing. The same holds for sbSingle3 below.
   */
  @NonNull
  public final RangeSeekBar sbSingle2;

  @NonNull
  public final RangeSeekBar sbSingle3;

  @NonNull
  public final TextView selectRegionView;

  @NonNull
  public final RadioButton unmarried;

  @NonNull
  public final RadioGroupFloatLayout userEstateLayout;

  @NonNull
  public final RadioButton vehicleButton;

  @NonNull
  public final RadioGroupFloatLayout vehicleLayout;

  @NonNull
  public final RadioButton vehicleLimit;

  @NonNull
  public final TextView vipTextTip;

  @NonNull
  public final RadioButton yearLimit;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor just stores them.
   */
  private ActivityConditionalSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton College, @NonNull RadioButton DivorcedAndChildless,
      @NonNull RadioButton DivorcedWithChildren, @NonNull RadioButton LetItBe,
      @NonNull RadioButton PhD, @NonNull RadioButton Undergraduate, @NonNull RadioButton Widowed,
      @NonNull RadioButton WithinHalfYear, @NonNull RadioButton WithinOneYear,
      @NonNull RadioButton WithinTwoYears, @NonNull TextView aView,
      @NonNull QMUIButton ageButton, @NonNull TextView ageView, @NonNull ImageView avatarImage,
      @NonNull QMUIRoundConstraintLayout countryLayout,
      @NonNull QMUIRoundConstraintLayout currentAddressLayout,
      @NonNull TextView currentAddressView, @NonNull TextView currentAddressViewTip,
      @NonNull RadioGroupFloatLayout editSexYearIncomeLayout,
      @NonNull RadioGroupFloatLayout educationLayout, @NonNull RadioButton educationLimit,
      @NonNull RadioButton estateButton, @NonNull RadioButton estateLimit,
      @NonNull QMUIButton hButton, @NonNull TextView hView, @NonNull ImageView heightImage,
      @NonNull TextView heightView, @NonNull QMUIButton hgButton,
      @NonNull QMUIFloatLayout hoverLinearLayout, @NonNull QMUIButton imgButton,
      @NonNull RadioButton incomeList1, @NonNull RadioButton incomeList2,
      @NonNull RadioButton incomeList3, @NonNull RadioButton incomeList4,
      @NonNull RadioButton incomeList5, @NonNull ConstraintLayout main,
      @NonNull RadioGroupFloatLayout marriageLayout, @NonNull RadioButton marriageLimit,
      @NonNull RadioGroupFloatLayout marryTimeLayout, @NonNull RadioButton marryTimeLimit,
      @NonNull RadioButton master, @NonNull LinearLayout nestedConstraintLayout,
      @NonNull ControllableNestedScrollView nestedScrollView,
      @NonNull TextView ordinaryViewTip, @NonNull QMUIRoundConstraintLayout placeBirthLayout,
      @NonNull TextView placeBirthView, @NonNull TextView placeBirthViewTip,
      @NonNull RadioButton postgraduate, @NonNull RangeSeekBar sbSingle2,
      @NonNull RangeSeekBar sbSingle3, @NonNull TextView selectRegionView,
      @NonNull RadioButton unmarried, @NonNull RadioGroupFloatLayout userEstateLayout,
      @NonNull RadioButton vehicleButton, @NonNull RadioGroupFloatLayout vehicleLayout,
      @NonNull RadioButton vehicleLimit, @NonNull TextView vipTextTip,
      @NonNull RadioButton yearLimit) {
    this.rootView = rootView;
    // Parameters and fields share names, so the this qualifier is what tells them apart on each
    // line.
    this.College = College;
    this.DivorcedAndChildless = DivorcedAndChildless;
    this.DivorcedWithChildren = DivorcedWithChildren;
    this.LetItBe = LetItBe;
    this.PhD = PhD;
    this.Undergraduate = Undergraduate;
    this.Widowed = Widowed;
    this.WithinHalfYear = WithinHalfYear;
    this.WithinOneYear = WithinOneYear;
    this.WithinTwoYears = WithinTwoYears;
    this.aView = aView;
    this.ageButton = ageButton;
    this.ageView = ageView;
    this.avatarImage = avatarImage;
    this.countryLayout = countryLayout;
    this.currentAddressLayout = currentAddressLayout;
    this.currentAddressView = currentAddressView;
    this.currentAddressViewTip = currentAddressViewTip;
    this.editSexYearIncomeLayout = editSexYearIncomeLayout;
    this.educationLayout = educationLayout;
    this.educationLimit = educationLimit;
    this.estateButton = estateButton;
    this.estateLimit = estateLimit;
    this.hButton = hButton;
    this.hView = hView;
    this.heightImage = heightImage;
    this.heightView = heightView;
    this.hgButton = hgButton;
    this.hoverLinearLayout = hoverLinearLayout;
    this.imgButton = imgButton;
    this.incomeList1 = incomeList1;
    this.incomeList2 = incomeList2;
    this.incomeList3 = incomeList3;
    this.incomeList4 = incomeList4;
    this.incomeList5 = incomeList5;
    this.main = main;
    this.marriageLayout = marriageLayout;
    this.marriageLimit = marriageLimit;
    this.marryTimeLayout = marryTimeLayout;
    this.marryTimeLimit = marryTimeLimit;
    this.master = master;
    this.nestedConstraintLayout = nestedConstraintLayout;
    this.nestedScrollView = nestedScrollView;
    this.ordinaryViewTip = ordinaryViewTip;
    this.placeBirthLayout = placeBirthLayout;
    this.placeBirthView = placeBirthView;
    this.placeBirthViewTip = placeBirthViewTip;
    this.postgraduate = postgraduate;
    this.sbSingle2 = sbSingle2;
    this.sbSingle3 = sbSingle3;
    this.selectRegionView = selectRegionView;
    this.unmarried = unmarried;
    this.userEstateLayout = userEstateLayout;
    this.vehicleButton = vehicleButton;
    this.vehicleLayout = vehicleLayout;
    this.vehicleLimit = vehicleLimit;
    this.vipTextTip = vipTextTip;
    this.yearLimit = yearLimit;
  }

  /**
   * Typed as ConstraintLayout rather than plain View, so callers can use its layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's own layout attributes have no parent
   * to be turned into LayoutParams against; suited to setContentView, which supplies its own
   * container.
   */
  @NonNull
  public static ActivityConditionalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a parent given, its type decides
   * the LayoutParams made for the root even if the root is not added.
   */
  @NonNull
  public static ActivityConditionalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, so the returned view is the layout's own root
    // rather than parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_conditional_search, parent, false);
    if (attachToParent) {
      // Adds the root after inflation; with attachToParent true and parent null this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // All lookups happen in bind, so inflating and binding an existing tree share one path and one
    // failure mode.
    return bind(root);
  }

  @NonNull
  public static ActivityConditionalSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup under way, so after a failed lookup breaks out of the block it
    // still names the view that was absent.
    int id;
    // Labeled block: any break missingId skips the remaining lookups and the return, landing on
    // the code that builds the error message.
    missingId: {
      // id is set before each lookup so the message after the block matches the lookup that
      // failed; setting it after the lookup would report the previous view instead.
      id = R.id.College;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. The result type is inferred from the variable, so a view with this id but another
      // class throws ClassCastException here rather than returning null.
      RadioButton College = ViewBindings.findChildViewById(rootView, id);
      if (College == null) {
        // A miss ends binding at once and later ids are not tried, so only one absent view is
        // reported even when several are missing.
        break missingId;
      }

      id = R.id.DivorcedAndChildless;
      RadioButton DivorcedAndChildless = ViewBindings.findChildViewById(rootView, id);
      if (DivorcedAndChildless == null) {
        // Example: if College is found but DivorcedAndChildless is not, id is still
        // R.id.DivorcedAndChildless when control leaves the block, and the thrown message ends
        // with that id's resource name.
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

      id = R.id.PhD;
      RadioButton PhD = ViewBindings.findChildViewById(rootView, id);
      if (PhD == null) {
        break missingId;
      }

      id = R.id.Undergraduate;
      RadioButton Undergraduate = ViewBindings.findChildViewById(rootView, id);
      if (Undergraduate == null) {
        break missingId;
      }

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

      id = R.id.aView;
      TextView aView = ViewBindings.findChildViewById(rootView, id);
      if (aView == null) {
        break missingId;
      }

      id = R.id.ageButton;
      QMUIButton ageButton = ViewBindings.findChildViewById(rootView, id);
      if (ageButton == null) {
        break missingId;
      }

      id = R.id.ageView;
      TextView ageView = ViewBindings.findChildViewById(rootView, id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.countryLayout;
      QMUIRoundConstraintLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.currentAddressLayout;
      QMUIRoundConstraintLayout currentAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentAddressLayout == null) {
        break missingId;
      }

      id = R.id.currentAddressView;
      TextView currentAddressView = ViewBindings.findChildViewById(rootView, id);
      if (currentAddressView == null) {
        break missingId;
      }

      id = R.id.currentAddressViewTip;
      TextView currentAddressViewTip = ViewBindings.findChildViewById(rootView, id);
      if (currentAddressViewTip == null) {
        break missingId;
      }

      id = R.id.editSexYearIncomeLayout;
      RadioGroupFloatLayout editSexYearIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (editSexYearIncomeLayout == null) {
        break missingId;
      }

      id = R.id.educationLayout;
      RadioGroupFloatLayout educationLayout = ViewBindings.findChildViewById(rootView, id);
      if (educationLayout == null) {
        break missingId;
      }

      id = R.id.educationLimit;
      RadioButton educationLimit = ViewBindings.findChildViewById(rootView, id);
      if (educationLimit == null) {
        break missingId;
      }

      id = R.id.estateButton;
      RadioButton estateButton = ViewBindings.findChildViewById(rootView, id);
      if (estateButton == null) {
        break missingId;
      }

      id = R.id.estateLimit;
      RadioButton estateLimit = ViewBindings.findChildViewById(rootView, id);
      if (estateLimit == null) {
        break missingId;
      }

      id = R.id.hButton;
      QMUIButton hButton = ViewBindings.findChildViewById(rootView, id);
      if (hButton == null) {
        break missingId;
      }

      id = R.id.hView;
      TextView hView = ViewBindings.findChildViewById(rootView, id);
      if (hView == null) {
        break missingId;
      }

      id = R.id.heightImage;
      ImageView heightImage = ViewBindings.findChildViewById(rootView, id);
      if (heightImage == null) {
        break missingId;
      }

      id = R.id.heightView;
      TextView heightView = ViewBindings.findChildViewById(rootView, id);
      if (heightView == null) {
        break missingId;
      }

      id = R.id.hgButton;
      QMUIButton hgButton = ViewBindings.findChildViewById(rootView, id);
      if (hgButton == null) {
        break missingId;
      }

      id = R.id.hoverLinearLayout;
      QMUIFloatLayout hoverLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (hoverLinearLayout == null) {
        break missingId;
      }

      id = R.id.imgButton;
      QMUIButton imgButton = ViewBindings.findChildViewById(rootView, id);
      if (imgButton == null) {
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

      // Taken from the root without a null check, since it needs no id lookup. The cast throws
      // ClassCastException if the layout's root is another type, and that happens only after every
      // lookup above has passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.marriageLayout;
      RadioGroupFloatLayout marriageLayout = ViewBindings.findChildViewById(rootView, id);
      if (marriageLayout == null) {
        break missingId;
      }

      id = R.id.marriageLimit;
      RadioButton marriageLimit = ViewBindings.findChildViewById(rootView, id);
      if (marriageLimit == null) {
        break missingId;
      }

      id = R.id.marryTimeLayout;
      RadioGroupFloatLayout marryTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (marryTimeLayout == null) {
        break missingId;
      }

      id = R.id.marryTimeLimit;
      RadioButton marryTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (marryTimeLimit == null) {
        break missingId;
      }

      id = R.id.master;
      RadioButton master = ViewBindings.findChildViewById(rootView, id);
      if (master == null) {
        break missingId;
      }

      id = R.id.nestedConstraintLayout;
      LinearLayout nestedConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedConstraintLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      ControllableNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.ordinaryViewTip;
      TextView ordinaryViewTip = ViewBindings.findChildViewById(rootView, id);
      if (ordinaryViewTip == null) {
        break missingId;
      }

      id = R.id.placeBirthLayout;
      QMUIRoundConstraintLayout placeBirthLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeBirthLayout == null) {
        break missingId;
      }

      id = R.id.placeBirthView;
      TextView placeBirthView = ViewBindings.findChildViewById(rootView, id);
      if (placeBirthView == null) {
        break missingId;
      }

      id = R.id.placeBirthViewTip;
      TextView placeBirthViewTip = ViewBindings.findChildViewById(rootView, id);
      if (placeBirthViewTip == null) {
        break missingId;
      }

      id = R.id.postgraduate;
      RadioButton postgraduate = ViewBindings.findChildViewById(rootView, id);
      if (postgraduate == null) {
        break missingId;
      }

      // The lookup uses R.id.sb_single2 while the local variable and the field are named
      // sbSingle2.
      id = R.id.sb_single2;
      RangeSeekBar sbSingle2 = ViewBindings.findChildViewById(rootView, id);
      if (sbSingle2 == null) {
        break missingId;
      }

      id = R.id.sb_single3;
      RangeSeekBar sbSingle3 = ViewBindings.findChildViewById(rootView, id);
      if (sbSingle3 == null) {
        break missingId;
      }

      id = R.id.selectRegionView;
      TextView selectRegionView = ViewBindings.findChildViewById(rootView, id);
      if (selectRegionView == null) {
        break missingId;
      }

      id = R.id.unmarried;
      RadioButton unmarried = ViewBindings.findChildViewById(rootView, id);
      if (unmarried == null) {
        break missingId;
      }

      id = R.id.userEstateLayout;
      RadioGroupFloatLayout userEstateLayout = ViewBindings.findChildViewById(rootView, id);
      if (userEstateLayout == null) {
        break missingId;
      }

      id = R.id.vehicleButton;
      RadioButton vehicleButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleButton == null) {
        break missingId;
      }

      id = R.id.vehicleLayout;
      RadioGroupFloatLayout vehicleLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLayout == null) {
        break missingId;
      }

      id = R.id.vehicleLimit;
      RadioButton vehicleLimit = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLimit == null) {
        break missingId;
      }

      id = R.id.vipTextTip;
      TextView vipTextTip = ViewBindings.findChildViewById(rootView, id);
      if (vipTextTip == null) {
        break missingId;
      }

      // Last lookup; a miss here still aborts the whole binding and reports yearLimit, even though
      // every other view was found.
      id = R.id.yearLimit;
      RadioButton yearLimit = ViewBindings.findChildViewById(rootView, id);
      if (yearLimit == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is cast again for the
      // rootView argument while main receives the same object.
      return new ActivityConditionalSearchBinding((ConstraintLayout) rootView, College,
          DivorcedAndChildless, DivorcedWithChildren, LetItBe, PhD, Undergraduate, Widowed,
          WithinHalfYear, WithinOneYear, WithinTwoYears, aView, ageButton, ageView, avatarImage,
          countryLayout, currentAddressLayout, currentAddressView, currentAddressViewTip,
          editSexYearIncomeLayout, educationLayout, educationLimit, estateButton, estateLimit,
          hButton, hView, heightImage, heightView, hgButton, hoverLinearLayout, imgButton,
          incomeList1, incomeList2, incomeList3, incomeList4, incomeList5, main, marriageLayout,
          marriageLimit, marryTimeLayout, marryTimeLimit, master, nestedConstraintLayout,
          nestedScrollView, ordinaryViewTip, placeBirthLayout, placeBirthView, placeBirthViewTip,
          postgraduate, sbSingle2, sbSingle3, selectRegionView, unmarried, userEstateLayout,
          vehicleButton, vehicleLayout, vehicleLimit, vipTextTip, yearLimit);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the view; for example it ends in id/yearLimit if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding exists yet when this is thrown, so no caller ever holds an instance with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
