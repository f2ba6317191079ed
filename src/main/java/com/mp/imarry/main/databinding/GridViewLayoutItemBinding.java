/*
 * Holds typed references to the grid_view_layout_item views: a SquareQMUIRoundConstraintLayout
 * root holding a QMUIRadiusImageView, a text view and an ImageView. The inflate overloads build
 * the view tree and pass its root to bind. bind finds the three children by id and returns a
 * holder only when every one is present, otherwise throwing with the missing id's name.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;
import com.mp.imarry.widget.constraint.SquareQMUIRoundConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class GridViewLayoutItemBinding implements ViewBinding {
  @NonNull
  private final SquareQMUIRoundConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView iamgeView;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final ImageView typeView;

  private GridViewLayoutItemBinding(@NonNull SquareQMUIRoundConstraintLayout rootView,
      @NonNull QMUIRadiusImageView iamgeView, @NonNull TextView numberView,
      @NonNull ImageView typeView) {
    this.rootView = rootView;
    this.iamgeView = iamgeView;
    this.numberView = numberView;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public SquareQMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridViewLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridViewLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of parent, while parent
    // still supplies layout params. The root is attached by hand below so that bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.grid_view_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridViewLayoutItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // If iamge_view is missing, the other two ids are never searched, and the exception names
      // iamge_view alone.
      id = R.id.iamge_view;
      QMUIRadiusImageView iamgeView = ViewBindings.findChildViewById(rootView, id);
      if (iamgeView == null) {
        break missingId;
      }

      id = R.id.number_view;
      TextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.type_view;
      ImageView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // The root is cast only after the three lookups succeed; a root of another type throws
      // ClassCastException here.
      return new GridViewLayoutItemBinding((SquareQMUIRoundConstraintLayout) rootView, iamgeView,
          numberView, typeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
