/*
 * Binds a layout whose root is itself a rounded linear container holding an image and a text input
 * field. inflate creates the views and calls bind with the root. bind finds the image first and
 * the input second, throwing a NullPointerException named after the first id it lacks. The root is
 * cast straight to its QMUI type, so the layout's top element must be that class.
 */
package com.jess.arms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jess.arms.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class CountryHeadViewBinding implements ViewBinding {
  /**
   * Typed as the QMUI rounded layout because that class is the layout's root element.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final EditText searchEditFrame;

  private CountryHeadViewBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull ImageView cancelButton, @NonNull EditText searchEditFrame) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.searchEditFrame = searchEditFrame;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.country_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryHeadViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If cancel_button is missing, search_edit_frame is never looked up and the error names
      // cancel_button.
      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.search_edit_frame;
      EditText searchEditFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchEditFrame == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is any other view class.
      return new CountryHeadViewBinding((QMUIRoundLinearLayout) rootView, cancelButton,
          searchEditFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
