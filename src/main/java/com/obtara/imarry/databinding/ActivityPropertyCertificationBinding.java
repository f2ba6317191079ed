/*
 * Wraps the views of the activity_property_certification layout in one object. inflate builds the
 * view tree and hands its root to bind, which looks up nine child views by id and passes them,
 * with the root, to the private constructor. bind either returns a binding with every public field
 * set or throws, so the fields are assigned once and are never null afterwards. The root must be a
 * LinearLayout, because bind casts it to one.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.obtara.imarry.R;

public final class ActivityPropertyCertificationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached from outside only through getRoot from the ViewBinding
   * interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final QMUIRadiusImageView reverseImage;

  @NonNull
  public final QMUIRadiusImageView straightImage;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip4;

  @NonNull
  public final Button updateVersionButton;

  @NonNull
  public final QMUIRoundLinearLayout view;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of these arguments is
   * null.
   */
  private ActivityPropertyCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressView, @NonNull QMUIRadiusImageView reverseImage,
      @NonNull QMUIRadiusImageView straightImage, @NonNull TextView tip, @NonNull TextView tip1,
      @NonNull TextView tip2, @NonNull TextView tip4, @NonNull Button updateVersionButton,
      @NonNull QMUIRoundLinearLayout view) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.reverseImage = reverseImage;
    this.straightImage = straightImage;
    this.tip = tip;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip4 = tip4;
    this.updateVersionButton = updateVersionButton;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertyCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false and added by hand afterwards. Passing
   * true with a null parent therefore fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static ActivityPropertyCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_property_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyCertificationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the missing view.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, so only the
    // first missing view in this order is reported. For example, if tip1 is absent, the checks for
    // tip2 onward never run.
    missingId: {
      id = R.id.addressView;
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.reverse_image;
      QMUIRadiusImageView reverseImage = ViewBindings.findChildViewById(rootView, id);
      if (reverseImage == null) {
        break missingId;
      }

      id = R.id.straight_image;
      QMUIRadiusImageView straightImage = ViewBindings.findChildViewById(rootView, id);
      if (straightImage == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip4;
      TextView tip4 = ViewBindings.findChildViewById(rootView, id);
      if (tip4 == null) {
        break missingId;
      }

      id = R.id.update_version_button;
      Button updateVersionButton = ViewBindings.findChildViewById(rootView, id);
      if (updateVersionButton == null) {
        break missingId;
      }

      id = R.id.view;
      QMUIRoundLinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ActivityPropertyCertificationBinding((LinearLayout) rootView, addressView,
          reverseImage, straightImage, tip, tip1, tip2, tip4, updateVersionButton, view);
    }
    // getResourceName turns the numeric id into its package:type/entry form. A missing tip1 gives
    // a message ending in id/tip1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
