/*
 * Binds four views of the income_layout_item_1 layout to typed fields: a QMUIRadiusImageView and
 * three TextViews. They use the same ids and order as IncomeLayoutItemBinding, but this class
 * inflates a different layout. Inflation always flows into bind, which confirms that each child
 * exists before the private constructor runs.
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

public final class IncomeLayoutItem1Binding implements ViewBinding {
  /**
   * Exposed via getRoot. The layout root must be a ConstraintLayout or bind's cast fails.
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
   * Only bind reaches this constructor, after all four lookups have succeeded.
   */
  private IncomeLayoutItem1Binding(@NonNull ConstraintLayout rootView,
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
  public static IncomeLayoutItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeLayoutItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root itself. The parent only supplies layout params, and
    // attaching is a separate step below that requires a non-null parent.
    View root = inflater.inflate(R.layout.income_layout_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeLayoutItem1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if hand_view is present but name_view is not, the block exits with id set to
    // name_view. time_view and total_dia_view are then never searched.
    missingId: {
      id = R.id.hand_view;
      // Casting the generic result to QMUIRadiusImageView throws ClassCastException if the view
      // under this id is another class.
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
      return new IncomeLayoutItem1Binding((ConstraintLayout) rootView, handView, nameView, timeView,
          totalDiaView);
    }
    // getResourceName gives the package:id/entry name used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
