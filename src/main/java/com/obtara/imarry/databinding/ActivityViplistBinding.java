/*
 * Binds the activity_viplist layout, whose root is a ConstraintLayout, to twenty-five public final
 * view fields. inflate turns the layout into a view tree and calls bind. bind searches for each
 * required view by id in a fixed sequence. Each result must be non-null before the next search
 * runs. Only after all twenty-five succeed does it call the private constructor, which stores the
 * references. A single missing view aborts binding with a NullPointerException naming that view's
 * resource id.
 */
package com.obtara.imarry.databinding;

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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.obtara.imarry.R;

public final class ActivityViplistBinding implements ViewBinding {
  /**
   * Private and read only through getRoot; the twenty-five child references are public so callers
   * can reach them directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the capitalised name TopBarLayout1 while its id is TopBarLayout_1; the
   * underscore is dropped in the field name, so searches for one name will not find the other.
   */
  @NonNull
  public final ConstraintLayout TopBarLayout1;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView commonNumber;

  @NonNull
  public final TextView daysView;

  @NonNull
  public final ImageView endView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final TextView lifelongView;

  @NonNull
  public final TextView moneyView;

  /**
   * Only the RecyclerView itself is held; any adapter or layout manager must be set by the caller
   * after binding.
   */
  @NonNull
  public final RecyclerView payPricesRecycler;

  @NonNull
  public final TextView qyView;

  @NonNull
  public final TextView sVipNumber;

  @NonNull
  public final ImageView sVipNumberImage;

  @NonNull
  public final QMUIRoundButton submitButton;

  @NonNull
  public final TextView textNumberView;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView topBgView;

  @NonNull
  public final QMUIRadiusImageView userHeartbeatImg;

  @NonNull
  public final TextView userNameView;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView vipNumber;

  @NonNull
  public final TextView vipTime;

  @NonNull
  public final TextView vipXy;

  /**
   * Private, so the only path to an instance is bind; the long parameter list mirrors the field
   * list one to one.
   */
  private ActivityViplistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout TopBarLayout1, @NonNull ConstraintLayout buttonLayout,
      @NonNull TextView commonNumber, @NonNull TextView daysView, @NonNull ImageView endView,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout4, @NonNull TextView lifelongView, @NonNull TextView moneyView,
      @NonNull RecyclerView payPricesRecycler, @NonNull TextView qyView,
      @NonNull TextView sVipNumber, @NonNull ImageView sVipNumberImage,
      @NonNull QMUIRoundButton submitButton, @NonNull TextView textNumberView,
      @NonNull ImageView toolbarBack, @NonNull ImageView topBgView,
      @NonNull QMUIRadiusImageView userHeartbeatImg, @NonNull TextView userNameView,
      @NonNull TextView view1, @NonNull TextView vipNumber, @NonNull TextView vipTime,
      @NonNull TextView vipXy) {
    // Every field is final and set exactly once here; no method in the class changes any of them
    // afterwards.
    this.rootView = rootView;
    this.TopBarLayout1 = TopBarLayout1;
    this.buttonLayout = buttonLayout;
    this.commonNumber = commonNumber;
    this.daysView = daysView;
    this.endView = endView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.lifelongView = lifelongView;
    this.moneyView = moneyView;
    this.payPricesRecycler = payPricesRecycler;
    this.qyView = qyView;
    this.sVipNumber = sVipNumber;
    this.sVipNumberImage = sVipNumberImage;
    this.submitButton = submitButton;
    this.textNumberView = textNumberView;
    this.toolbarBack = toolbarBack;
    this.topBgView = topBgView;
    this.userHeartbeatImg = userHeartbeatImg;
    this.userNameView = userNameView;
    this.view1 = view1;
    this.vipNumber = vipNumber;
    this.vipTime = vipTime;
    this.vipXy = vipXy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViplistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached and its
    // layout params unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that the inflater returns the layout's own root rather
    // than the parent; attaching is done below only on request.
    View root = inflater.inflate(R.layout.activity_viplist, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViplistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each of the twenty-five steps writes id first and breaks out on a null result, so after a
    // break id always refers to the view that was not found.
    missingId: {
      // Field names drop underscores from ids, as here with TopBarLayout_1 becoming TopBarLayout1
      // and payPrices_recycler becoming payPricesRecycler further down.
      id = R.id.TopBarLayout_1;
      // The lookup is typed by the local variable; if the view with this id is not a
      // ConstraintLayout, the assignment throws ClassCastException rather than returning null.
      ConstraintLayout TopBarLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (TopBarLayout1 == null) {
        break missingId;
      }

      id = R.id.button_layout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.commonNumber;
      TextView commonNumber = ViewBindings.findChildViewById(rootView, id);
      if (commonNumber == null) {
        break missingId;
      }

      id = R.id.daysView;
      TextView daysView = ViewBindings.findChildViewById(rootView, id);
      if (daysView == null) {
        break missingId;
      }

      id = R.id.end_view;
      ImageView endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.lifelongView;
      TextView lifelongView = ViewBindings.findChildViewById(rootView, id);
      if (lifelongView == null) {
        break missingId;
      }

      id = R.id.money_view;
      TextView moneyView = ViewBindings.findChildViewById(rootView, id);
      if (moneyView == null) {
        break missingId;
      }

      // Lookups continue in the same order as the fields, so the error for a layout missing
      // several views reports whichever comes first in this sequence.
      id = R.id.payPrices_recycler;
      RecyclerView payPricesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (payPricesRecycler == null) {
        break missingId;
      }

      id = R.id.qyView;
      TextView qyView = ViewBindings.findChildViewById(rootView, id);
      if (qyView == null) {
        break missingId;
      }

      id = R.id.sVipNumber;
      TextView sVipNumber = ViewBindings.findChildViewById(rootView, id);
      if (sVipNumber == null) {
        break missingId;
      }

      id = R.id.sVipNumberImage;
      ImageView sVipNumberImage = ViewBindings.findChildViewById(rootView, id);
      if (sVipNumberImage == null) {
        break missingId;
      }

      id = R.id.submit_button;
      QMUIRoundButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textNumberView;
      TextView textNumberView = ViewBindings.findChildViewById(rootView, id);
      if (textNumberView == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.topBgView;
      ImageView topBgView = ViewBindings.findChildViewById(rootView, id);
      if (topBgView == null) {
        break missingId;
      }

      id = R.id.user_heartbeat_img;
      QMUIRadiusImageView userHeartbeatImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeartbeatImg == null) {
        break missingId;
      }

      id = R.id.userNameView;
      TextView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.vipNumber;
      TextView vipNumber = ViewBindings.findChildViewById(rootView, id);
      if (vipNumber == null) {
        break missingId;
      }

      id = R.id.vipTime;
      TextView vipTime = ViewBindings.findChildViewById(rootView, id);
      if (vipTime == null) {
        break missingId;
      }

      id = R.id.vip_xy;
      TextView vipXy = ViewBindings.findChildViewById(rootView, id);
      if (vipXy == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly; with many TextView and
      // ImageView parameters in a row, a swap would compile and silently attach fields to the
      // wrong views.
      return new ActivityViplistBinding((ConstraintLayout) rootView, TopBarLayout1, buttonLayout,
          commonNumber, daysView, endView, layout1, layout2, layout3, layout4, lifelongView,
          moneyView, payPricesRecycler, qyView, sVipNumber, sVipNumberImage, submitButton,
          textNumberView, toolbarBack, topBgView, userHeartbeatImg, userNameView, view1, vipNumber,
          vipTime, vipXy);
    }
    // Only reachable through a break; for example, if the first eleven views are found but
    // payPrices_recycler is not, the message names payPrices_recycler and the remaining thirteen
    // ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type around inflate or bind will
    // also catch a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
