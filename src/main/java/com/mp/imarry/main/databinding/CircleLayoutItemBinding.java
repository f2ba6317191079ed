/*
 * Binds the circle_layout_item layout, a FrameLayout holding a QMUIRadiusImageView and a plain
 * ImageView, to typed fields. Both inflate overloads end in bind. bind looks up iamge_view, then
 * type_view, and throws a NullPointerException naming whichever is absent first.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class CircleLayoutItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared with the QMUIRadiusImageView type, so the lookup of iamge_view in bind casts to that
   * type; a plain ImageView under that id would fail with ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView iamgeView;

  @NonNull
  public final ImageView typeView;

  private CircleLayoutItemBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRadiusImageView iamgeView, @NonNull ImageView typeView) {
    this.rootView = rootView;
    this.iamgeView = iamgeView;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers that add the root to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iamge_view;
      QMUIRadiusImageView iamgeView = ViewBindings.findChildViewById(rootView, id);
      if (iamgeView == null) {
        break missingId;
      }

      id = R.id.type_view;
      ImageView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // Both lookups passed, so no field can be null; the root cast requires the layout root to be
      // a FrameLayout.
      return new CircleLayoutItemBinding((FrameLayout) rootView, iamgeView, typeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
