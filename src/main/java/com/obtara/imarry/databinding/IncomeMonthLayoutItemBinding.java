/*
 * Binds four views of the income_month_layout_item layout to typed fields: three TextViews and a
 * plain View. The inflate overloads build the tree and hand it to bind. bind checks the children
 * in order and stops at the first missing one, so a binding is built only when all four exist.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.imarry.R;

public final class IncomeMonthLayoutItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires a ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView totalDiaView;

  @NonNull
  public final TextView userType;

  @NonNull
  public final View view;

  /**
   * Private. bind calls it only after all four lookups are non-null.
   */
  private IncomeMonthLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView timeView, @NonNull TextView totalDiaView, @NonNull TextView userType,
      @NonNull View view) {
    this.rootView = rootView;
    this.timeView = timeView;
    this.totalDiaView = totalDiaView;
    this.userType = userType;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeMonthLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeMonthLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the item root. The parent serves only for layout
    // params, and the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.income_month_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeMonthLayoutItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if time_view, total_dia_view and user_type are all found but view is not, id holds
    // view's id and the exception names it.
    missingId: {
      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.total_dia_view;
      TextView totalDiaView = ViewBindings.findChildViewById(rootView, id);
      if (totalDiaView == null) {
        break missingId;
      }

      id = R.id.user_type;
      TextView userType = ViewBindings.findChildViewById(rootView, id);
      if (userType == null) {
        break missingId;
      }

      // Typed as plain View, so any class under this id passes. Only presence is checked.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new IncomeMonthLayoutItemBinding((ConstraintLayout) rootView, timeView, totalDiaView,
          userType, view);
    }
    // The package:id/entry name of the failed id forms the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
