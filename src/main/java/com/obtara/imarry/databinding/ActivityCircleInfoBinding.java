/*
 * Gives typed access to the views of the circle-info screen: a round button, the LinearLayout
 * around it, and a RecyclerView, all under a ConstraintLayout root. inflate creates the tree from
 * R.layout.activity_circle_info and delegates to bind. bind resolves every child before
 * constructing the binding, so any instance it returns has all fields set. When a required view is
 * absent, bind reports it by resource name instead of returning a partly filled binding.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.obtara.imarry.R;

public final class ActivityCircleInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton bottomButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView circleInfo;

  private ActivityCircleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton bottomButton, @NonNull LinearLayout bottomLayout,
      @NonNull RecyclerView circleInfo) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.bottomLayout = bottomLayout;
    this.circleInfo = circleInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the inflater uses parent only for the
    // root's layout params. bind therefore always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_circle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleInfoBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order: bottom_button, bottom_layout, circle_info. id tracks the
    // current one, so if both bottom_layout and circle_info are absent, the error names
    // bottom_layout.
    int id;
    missingId: {
      id = R.id.bottom_button;
      QMUIRoundButton bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.circle_info;
      RecyclerView circleInfo = ViewBindings.findChildViewById(rootView, id);
      if (circleInfo == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only after all three children are found. A missing
      // child is therefore reported before a root of the wrong type raises ClassCastException.
      return new ActivityCircleInfoBinding((ConstraintLayout) rootView, bottomButton, bottomLayout,
          circleInfo);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
