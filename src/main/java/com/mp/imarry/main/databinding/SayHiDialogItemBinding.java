/*
 * Binds a small dialog item layout to typed fields for its image and title views. Both inflate
 * overloads inflate the item and hand its root to bind. bind requires both children and a
 * PushQMUIRoundConstraintLayout root, or it throws.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;
import com.mp.imarry.widget.constraint.PushQMUIRoundConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class SayHiDialogItemBinding implements ViewBinding {
  @NonNull
  private final PushQMUIRoundConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView qmuiRadiusImage;

  @NonNull
  public final TextView titleView;

  private SayHiDialogItemBinding(@NonNull PushQMUIRoundConstraintLayout rootView,
      @NonNull QMUIRadiusImageView qmuiRadiusImage, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.qmuiRadiusImage = qmuiRadiusImage;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public PushQMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SayHiDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the item is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SayHiDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root. addView then
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.say_hi_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SayHiDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups are made. If qmui_radius_image is missing, id holds that id at the break
    // and title_view is never searched.
    missingId: {
      id = R.id.qmui_radius_image;
      QMUIRadiusImageView qmuiRadiusImage = (QMUIRadiusImageView) ViewBindings.findChildViewById(rootView, id);
      if (qmuiRadiusImage == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast runs only after both children are found, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view exception.
      return new SayHiDialogItemBinding((PushQMUIRoundConstraintLayout) rootView, qmuiRadiusImage,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing title_view, the message ends with a resource name of the form
    // package:id/title_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
