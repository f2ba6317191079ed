/*
 * Exposes the height-and-weight layout's views as typed final fields, and one of its two
 * ConstraintLayouts is the root itself. The others are two WheelViews, five QMUIRoundButtons, a
 * Button, an ImageView and a TextView. inflate creates the tree and passes it to bind, which casts
 * the root and then finds the remaining children by id in order, throwing with the name of the
 * first one absent. TopBarLayout1 never goes through a lookup, so it can never be the reported
 * missing view.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.obtara.imarry.R;

public final class ActivityHeightAndWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through either reference act on one view.
   */
  @NonNull
  public final ConstraintLayout TopBarLayout1;

  @NonNull
  public final WheelView heightView;

  @NonNull
  public final ConstraintLayout jd;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView textView1;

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
  public final WheelView weightView;

  /**
   * rootView and TopBarLayout1 arrive as separate arguments even though bind passes the same view
   * for both.
   */
  private ActivityHeightAndWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout TopBarLayout1, @NonNull WheelView heightView,
      @NonNull ConstraintLayout jd, @NonNull Button nextButton, @NonNull TextView textView1,
      @NonNull ImageView userBackView, @NonNull QMUIRoundButton view1,
      @NonNull QMUIRoundButton view2, @NonNull QMUIRoundButton view3,
      @NonNull QMUIRoundButton view4, @NonNull QMUIRoundButton view5,
      @NonNull WheelView weightView) {
    this.rootView = rootView;
    this.TopBarLayout1 = TopBarLayout1;
    this.heightView = heightView;
    this.jd = jd;
    this.nextButton = nextButton;
    this.textView1 = textView1;
    this.userBackView = userBackView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.weightView = weightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeightAndWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeightAndWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_height_and_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeightAndWeightBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Taken from the root directly rather than looked up, since findChildViewById searches only
      // beneath the root. This cast runs before any lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException before any missing-view check.
      ConstraintLayout TopBarLayout1 = (ConstraintLayout) rootView;

      // From here each child is looked up in field order; with heightView and weightView both
      // missing, only height_view is reported.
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

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.userBackView;
      ImageView userBackView = ViewBindings.findChildViewById(rootView, id);
      if (userBackView == null) {
        break missingId;
      }

      // The five round buttons are checked one by one, so a layout lacking view3 fails there with
      // view1 and view2 already found but discarded.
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

      id = R.id.weight_view;
      WheelView weightView = ViewBindings.findChildViewById(rootView, id);
      if (weightView == null) {
        break missingId;
      }

      // The second cast of the root cannot fail, because the same cast already succeeded at the
      // start of the block.
      return new ActivityHeightAndWeightBinding((ConstraintLayout) rootView, TopBarLayout1,
          heightView, jd, nextButton, textView1, userBackView, view1, view2, view3, view4, view5,
          weightView);
    }
    // getResourceName turns the stored int into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
