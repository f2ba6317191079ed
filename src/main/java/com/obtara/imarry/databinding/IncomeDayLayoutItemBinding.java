/*
 * Binds the three TextViews of the income_day_layout_item layout to typed fields. The inflate
 * overloads create the tree and pass it to bind, which checks the three children in declaration
 * order. bind throws on the first missing child rather than returning a partial binding.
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

public final class IncomeDayLayoutItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. The layout root must be a ConstraintLayout for bind's cast to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView totalDiaView;

  @NonNull
  public final TextView userType;

  private IncomeDayLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView timeView, @NonNull TextView totalDiaView, @NonNull TextView userType) {
    this.rootView = rootView;
    this.timeView = timeView;
    this.totalDiaView = totalDiaView;
    this.userType = userType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeDayLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeDayLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root. The parent only informs layout
    // params, and addView attaches the root afterwards when requested. That requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.income_day_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeDayLayoutItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup exits the block with id pointing at that view. Example: if
    // total_dia_view is missing after time_view was found, user_type is never searched and the
    // exception names total_dia_view.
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new IncomeDayLayoutItemBinding((ConstraintLayout) rootView, timeView, totalDiaView,
          userType);
    }
    // The exception carries the package:id/entry name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
