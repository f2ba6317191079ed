/*
 * Inflates base_pay_type_layout, a ConstraintLayout holding a logo image and two text views, and
 * exposes those three children as fields. The inflate overloads produce the root view and hand it
 * to bind. bind finds each child by id in a fixed order and builds the binding only when all are
 * present; otherwise it throws, naming the first absent id.
 */
package com.mp.imarry.widget.databinding;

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

import com.mp.imarry.widget.R;

public final class BasePayTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView selectedTextView;

  @NonNull
  public final TextView titleView;

  private BasePayTypeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logoImage, @NonNull TextView selectedTextView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.selectedTextView = selectedTextView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePayTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePayTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_pay_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePayTypeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id looked up, so on break it names the view that was missing. For
    // example, if logoImage is found but selectedTextView is not, the error names
    // R.id.selectedTextView.
    missingId: {
      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.selectedTextView;
      TextView selectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedTextView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new BasePayTypeLayoutBinding((ConstraintLayout) rootView, logoImage, selectedTextView,
          titleView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
