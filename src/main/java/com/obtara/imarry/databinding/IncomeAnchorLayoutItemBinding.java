/*
 * Maps the six views of the income_anchor_layout_item layout to typed fields: one ImageView, one
 * QMUIRadiusImageView and four TextViews. Both inflate overloads end in bind, which looks each
 * child up in declaration order. bind stops at the first one it cannot find, so a binding exists
 * only when all six are present.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.obtara.imarry.R;

public final class IncomeAnchorLayoutItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind's cast requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftView;

  @NonNull
  public final QMUIRadiusImageView handView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView totalDiaView;

  @NonNull
  public final TextView videoView;

  /**
   * Private. Only bind calls it, and only after all six lookups are non-null.
   */
  private IncomeAnchorLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView giftView, @NonNull QMUIRadiusImageView handView,
      @NonNull TextView nameView, @NonNull TextView timeView, @NonNull TextView totalDiaView,
      @NonNull TextView videoView) {
    this.rootView = rootView;
    this.giftView = giftView;
    this.handView = handView;
    this.nameView = nameView;
    this.timeView = timeView;
    this.totalDiaView = totalDiaView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeAnchorLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeAnchorLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the item root instead of the parent. The
    // parent contributes layout params only. The optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.income_anchor_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeAnchorLayoutItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view being searched. Example: if name_view is missing, gift_view and hand_view
    // have been found, time_view onward is skipped, and the exception reports name_view.
    missingId: {
      id = R.id.gift_view;
      ImageView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.hand_view;
      // The assignment casts to QMUIRadiusImageView, so a view of another class under this id
      // throws ClassCastException.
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

      id = R.id.video_view;
      TextView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new IncomeAnchorLayoutItemBinding((ConstraintLayout) rootView, giftView, handView,
          nameView, timeView, totalDiaView, videoView);
    }
    // The package:id/entry name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
