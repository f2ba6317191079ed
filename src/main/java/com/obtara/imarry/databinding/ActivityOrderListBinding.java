/*
 * Exposes the five child views of the activity_order_list layout under a ConstraintLayout root:
 * three text fields, an image and a fourth text field for the amount. Inflation passes through
 * bind, which looks up each child in a fixed order and builds the holder only when all five are
 * present. If any child is missing, bind stops at the first absent one and throws, naming it. The
 * public fields are final, so each holder keeps the same view references for its whole life.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.imarry.R;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final ImageView orderType;

  @NonNull
  public final TextView playType;

  @NonNull
  public final TextView totalAmountUsd;

  private ActivityOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createTime, @NonNull TextView numberView, @NonNull ImageView orderType,
      @NonNull TextView playType, @NonNull TextView totalAmountUsd) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.numberView = numberView;
    this.orderType = orderType;
    this.playType = playType;
    this.totalAmountUsd = totalAmountUsd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the returned root is the layout's top view;
    // attaching, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    // Requesting attachment with a null parent fails, so a non-null parent is a precondition when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order: create_time, number_view, order_type, play_type,
      // totalAmountUsd. If both create_time and play_type are absent, only create_time is
      // reported.
      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.number_view;
      TextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.order_type;
      // findChildViewById is generic, so the ImageView type is inferred from this assignment; a
      // view of another class under this id throws ClassCastException rather than returning null.
      ImageView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.play_type;
      TextView playType = ViewBindings.findChildViewById(rootView, id);
      if (playType == null) {
        break missingId;
      }

      id = R.id.totalAmountUsd;
      TextView totalAmountUsd = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountUsd == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast requires a ConstraintLayout
      // root.
      return new ActivityOrderListBinding((ConstraintLayout) rootView, createTime, numberView,
          orderType, playType, totalAmountUsd);
    }
    // id still holds whichever lookup broke out, which gives the message its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
