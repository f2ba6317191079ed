/*
 * Binds four views of the income_layout_item layout to typed fields: a QMUIRadiusImageView and
 * three TextViews. The inflate overloads produce the tree and bind checks each child in order.
 * When a child is missing, bind throws naming that child instead of returning a binding.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.obtara.imarry.R;

public final class IncomeLayoutItemBinding implements ViewBinding {
  /**
   * Available through getRoot. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView handView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView totalDiaView;

  /**
   * Private, reached only from bind once every child is found.
   */
  private IncomeLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView handView, @NonNull TextView nameView,
      @NonNull TextView timeView, @NonNull TextView totalDiaView) {
    this.rootView = rootView;
    this.handView = handView;
    this.nameView = nameView;
    this.timeView = timeView;
    this.totalDiaView = totalDiaView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root, not the parent, because attachToRoot is false. The parent is used for
    // layout params only. Attachment below needs parent to be non-null.
    View root = inflater.inflate(R.layout.income_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeLayoutItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups proceed hand_view, name_view, time_view, total_dia_view. Example: a missing
    // time_view leaves id at time_view, skips total_dia_view, and ends in the exception below.
    missingId: {
      id = R.id.hand_view;
      // A view with this id but a class other than QMUIRadiusImageView throws ClassCastException
      // on assignment.
      QMUIRadiusImageView handView = ViewBindings.findChildViewById(rootView, id);
      if (handView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new IncomeLayoutItemBinding((ConstraintLayout) rootView, handView, nameView, timeView,
          totalDiaView);
    }
    // Reports the missing view by its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
