/*
 * Holds typed references to the views of the activity_vehicle_certification layout so callers need
 * not look them up by id. Either inflate overload builds the view tree from that layout and passes
 * its root to bind. bind can also be called on a tree inflated elsewhere. It finds eight required
 * child views in a fixed order and hands them to the private constructor. If any of them is
 * absent, bind throws a NullPointerException naming the first missing id rather than returning a
 * partly filled object.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.editext.QMUIRoundEditext;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.obtara.imarry.R;

public final class ActivityVehicleCertificationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the root's static type stays
   * ConstraintLayout for callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundEditext brandView;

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

  /**
   * Only bind calls this, and only after every lookup returned a view, which is what makes the
   * public final fields safe to treat as never null.
   */
  private ActivityVehicleCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundEditext brandView, @NonNull QMUIRadiusImageView reverseImage,
      @NonNull QMUIRadiusImageView straightImage, @NonNull TextView tip, @NonNull TextView tip1,
      @NonNull TextView tip2, @NonNull TextView tip4, @NonNull Button updateVersionButton) {
    this.rootView = rootView;
    this.brandView = brandView;
    this.reverseImage = reverseImage;
    this.straightImage = straightImage;
    this.tip = tip;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip4 = tip4;
    this.updateVersionButton = updateVersionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container and the
    // tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is left
    // to the next step rather than done by the inflater.
    View root = inflater.inflate(R.layout.activity_vehicle_certification, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleCertificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id before searching, so a break leaves id equal to the id of the view
    // that failed.
    missingId: {
      id = R.id.brandView;
      QMUIRoundEditext brandView = ViewBindings.findChildViewById(rootView, id);
      if (brandView == null) {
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

      // The cast assumes the layout's root element is a ConstraintLayout; a different root type
      // would throw ClassCastException here.
      return new ActivityVehicleCertificationBinding((ConstraintLayout) rootView, brandView,
          reverseImage, straightImage, tip, tip1, tip2, tip4, updateVersionButton);
    }
    // Reached only through a break; for example, if brandView is found but reverse_image is not,
    // the message names reverse_image and the remaining views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
