/*
 * Binds the sayhi_layout_item layout to typed references for its root QMUIRoundLinearLayout and
 * two TextViews, contentView and title. inflate builds the layout and passes its root to bind,
 * which looks both children up by id and fails fast if either is missing.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.obtara.imarry.R;

public final class SayhiLayoutItemBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView title;

  private SayhiLayoutItemBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView contentView, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.title = title;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SayhiLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SayhiLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root; parent still supplies layout parameters, and
    // attaching happens only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sayhi_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SayhiLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the throw with id still set to the lookup that failed, for example
    // R.id.title when only content_view exists.
    missingId: {
      id = R.id.content_view;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a QMUIRoundLinearLayout.
      return new SayhiLayoutItemBinding((QMUIRoundLinearLayout) rootView, contentView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
