/*
 * Binds the VIP dialog layout rooted at a ConstraintLayout. bind looks up twenty child views by id
 * and passes them all to the private constructor: a background image, a QMUI round body layout, a
 * plain button_view View, a QMUI purchase button, a RecyclerView, fourteen LinearLayout rows vip_1
 * to vip_14 and a tip TextView. inflate routes through bind, so every binding returned has all
 * twenty fields non-null. The first absent id aborts the whole bind with a NullPointerException
 * instead of leaving a field empty.
 */
package com.mp.imarry.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.im.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class VipDialogViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final QMUIRoundLinearLayout bodyLayout;

  /**
   * Typed as plain View, so whatever widget carries button_view is accepted and this lookup can
   * never hit a type mismatch.
   */
  @NonNull
  public final View buttonView;

  @NonNull
  public final QMUIRoundButton purchaseButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The fourteen vip fields each hold the LinearLayout with the matching vip_N id. They are
   * separate fields, not an array, so code that treats the rows alike must name each one.
   */
  @NonNull
  public final LinearLayout vip1;

  @NonNull
  public final LinearLayout vip10;

  @NonNull
  public final LinearLayout vip11;

  @NonNull
  public final LinearLayout vip12;

  @NonNull
  public final LinearLayout vip13;

  @NonNull
  public final LinearLayout vip14;

  @NonNull
  public final LinearLayout vip2;

  @NonNull
  public final LinearLayout vip3;

  @NonNull
  public final LinearLayout vip4;

  @NonNull
  public final LinearLayout vip5;

  @NonNull
  public final LinearLayout vip6;

  @NonNull
  public final LinearLayout vip7;

  @NonNull
  public final LinearLayout vip8;

  @NonNull
  public final LinearLayout vip9;

  @NonNull
  public final TextView vipTipView;

  /**
   * Parameters follow the text order of the names: vip1, then vip10 to vip14, then vip2 to vip9.
   * The call at the end of bind passes arguments in that same order. Since all rows share one
   * type, swapping two would still compile but silently bind the wrong rows.
   */
  private VipDialogViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgView,
      @NonNull QMUIRoundLinearLayout bodyLayout, @NonNull View buttonView,
      @NonNull QMUIRoundButton purchaseButton, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout vip1, @NonNull LinearLayout vip10, @NonNull LinearLayout vip11,
      @NonNull LinearLayout vip12, @NonNull LinearLayout vip13, @NonNull LinearLayout vip14,
      @NonNull LinearLayout vip2, @NonNull LinearLayout vip3, @NonNull LinearLayout vip4,
      @NonNull LinearLayout vip5, @NonNull LinearLayout vip6, @NonNull LinearLayout vip7,
      @NonNull LinearLayout vip8, @NonNull LinearLayout vip9, @NonNull TextView vipTipView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.bodyLayout = bodyLayout;
    this.buttonView = buttonView;
    this.purchaseButton = purchaseButton;
    this.recyclerView = recyclerView;
    this.vip1 = vip1;
    this.vip10 = vip10;
    this.vip11 = vip11;
    this.vip12 = vip12;
    this.vip13 = vip13;
    this.vip14 = vip14;
    this.vip2 = vip2;
    this.vip3 = vip3;
    this.vip4 = vip4;
    this.vip5 = vip5;
    this.vip6 = vip6;
    this.vip7 = vip7;
    this.vip8 = vip8;
    this.vip9 = vip9;
    this.vipTipView = vipTipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipDialogViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipDialogViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException. With attach false, the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.vip_dialog_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipDialogViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Twenty lookups run in the order written. A null result breaks to the throw below with id
    // still set to the failed lookup, so only the first missing view is ever reported.
    missingId: {
      id = R.id.bg_view;
      // If a view with this id exists but is not an ImageView, the typed assignment throws
      // ClassCastException instead of reaching the missing-view report. The same holds for every
      // typed lookup below.
      ImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      QMUIRoundLinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.button_view;
      View buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.purchaseButton;
      QMUIRoundButton purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Rows are looked up as vip_1, vip_10 to vip_14, then vip_2 to vip_9, so with vip_3 and
      // vip_12 both absent the error names vip_12.
      id = R.id.vip_1;
      LinearLayout vip1 = ViewBindings.findChildViewById(rootView, id);
      if (vip1 == null) {
        break missingId;
      }

      id = R.id.vip_10;
      LinearLayout vip10 = ViewBindings.findChildViewById(rootView, id);
      if (vip10 == null) {
        break missingId;
      }

      id = R.id.vip_11;
      LinearLayout vip11 = ViewBindings.findChildViewById(rootView, id);
      if (vip11 == null) {
        break missingId;
      }

      id = R.id.vip_12;
      LinearLayout vip12 = ViewBindings.findChildViewById(rootView, id);
      if (vip12 == null) {
        break missingId;
      }

      id = R.id.vip_13;
      LinearLayout vip13 = ViewBindings.findChildViewById(rootView, id);
      if (vip13 == null) {
        break missingId;
      }

      id = R.id.vip_14;
      LinearLayout vip14 = ViewBindings.findChildViewById(rootView, id);
      if (vip14 == null) {
        break missingId;
      }

      id = R.id.vip_2;
      LinearLayout vip2 = ViewBindings.findChildViewById(rootView, id);
      if (vip2 == null) {
        break missingId;
      }

      id = R.id.vip_3;
      LinearLayout vip3 = ViewBindings.findChildViewById(rootView, id);
      if (vip3 == null) {
        break missingId;
      }

      id = R.id.vip_4;
      LinearLayout vip4 = ViewBindings.findChildViewById(rootView, id);
      if (vip4 == null) {
        break missingId;
      }

      id = R.id.vip_5;
      LinearLayout vip5 = ViewBindings.findChildViewById(rootView, id);
      if (vip5 == null) {
        break missingId;
      }

      id = R.id.vip_6;
      LinearLayout vip6 = ViewBindings.findChildViewById(rootView, id);
      if (vip6 == null) {
        break missingId;
      }

      id = R.id.vip_7;
      LinearLayout vip7 = ViewBindings.findChildViewById(rootView, id);
      if (vip7 == null) {
        break missingId;
      }

      id = R.id.vip_8;
      LinearLayout vip8 = ViewBindings.findChildViewById(rootView, id);
      if (vip8 == null) {
        break missingId;
      }

      id = R.id.vip_9;
      LinearLayout vip9 = ViewBindings.findChildViewById(rootView, id);
      if (vip9 == null) {
        break missingId;
      }

      id = R.id.vip_tip_view;
      TextView vipTipView = ViewBindings.findChildViewById(rootView, id);
      if (vipTipView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // and only after all twenty children were found.
      return new VipDialogViewLayoutBinding((ConstraintLayout) rootView, bgView, bodyLayout,
          buttonView, purchaseButton, recyclerView, vip1, vip10, vip11, vip12, vip13, vip14, vip2,
          vip3, vip4, vip5, vip6, vip7, vip8, vip9, vipTipView);
    }
    // getResourceName expands the id left by the failed lookup into its package:type/entry name,
    // so the message ends in :id/vip_12 for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
