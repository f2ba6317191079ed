/*
 * Holds typed references to the twenty child views of the activity_my_certification layout and its
 * LinearLayout root, so callers reach them as fields instead of doing repeated lookups. A caller
 * either lets inflate build the view tree from R.layout.activity_my_certification, or passes a
 * tree it already has to bind. Both paths end in bind, which looks up every required id. If an id
 * is absent, bind throws a NullPointerException naming the first missing one; otherwise it hands
 * all the views to the private constructor. The object keeps no other state, and its fields are
 * final and set once.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.imarry.R;

/**
 * Each instance is tied to one inflated view tree. The views fall into Avatar, education, property
 * and vehicle groups, each with a label, an image, a progress bar and a text. There is also a name
 * group without a progress bar, and one standalone progressBar.
 */
public final class ActivityMyCertificationBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Avatar;

  @NonNull
  public final ImageView AvatarImage;

  @NonNull
  public final ProgressBar AvatarProgressBar;

  @NonNull
  public final TextView AvatarText;

  @NonNull
  public final TextView education;

  @NonNull
  public final ImageView educationImage;

  @NonNull
  public final ProgressBar educationProgressBar;

  @NonNull
  public final TextView educationText;

  @NonNull
  public final TextView nameAuthentication;

  @NonNull
  public final ImageView nameImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView property;

  @NonNull
  public final ImageView propertyImage;

  @NonNull
  public final ProgressBar propertyProgressBar;

  @NonNull
  public final TextView propertyText;

  @NonNull
  public final TextView vehicle;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final ProgressBar vehicleProgressBar;

  @NonNull
  public final TextView vehicleText;

  private ActivityMyCertificationBinding(@NonNull LinearLayout rootView, @NonNull TextView Avatar,
      @NonNull ImageView AvatarImage, @NonNull ProgressBar AvatarProgressBar,
      @NonNull TextView AvatarText, @NonNull TextView education, @NonNull ImageView educationImage,
      @NonNull ProgressBar educationProgressBar, @NonNull TextView educationText,
      @NonNull TextView nameAuthentication, @NonNull ImageView nameImage,
      @NonNull TextView nameText, @NonNull ProgressBar progressBar, @NonNull TextView property,
      @NonNull ImageView propertyImage, @NonNull ProgressBar propertyProgressBar,
      @NonNull TextView propertyText, @NonNull TextView vehicle, @NonNull ImageView vehicleImage,
      @NonNull ProgressBar vehicleProgressBar, @NonNull TextView vehicleText) {
    this.rootView = rootView;
    this.Avatar = Avatar;
    this.AvatarImage = AvatarImage;
    this.AvatarProgressBar = AvatarProgressBar;
    this.AvatarText = AvatarText;
    this.education = education;
    this.educationImage = educationImage;
    this.educationProgressBar = educationProgressBar;
    this.educationText = educationText;
    this.nameAuthentication = nameAuthentication;
    this.nameImage = nameImage;
    this.nameText = nameText;
    this.progressBar = progressBar;
    this.property = property;
    this.propertyImage = propertyImage;
    this.propertyProgressBar = propertyProgressBar;
    this.propertyText = propertyText;
    this.vehicle = vehicle;
    this.vehicleImage = vehicleImage;
    this.vehicleProgressBar = vehicleProgressBar;
    this.vehicleText = vehicleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container. The caller
    // must add it to a hierarchy itself, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while the returned
    // view stays the layout root itself. Attaching through inflate would return the parent instead
    // of the layout root.
    View root = inflater.inflate(R.layout.activity_my_certification, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCertificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup jumps past the constructor call to the throw below, with
    // id still holding the id that was not found.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported. For example, if both education_image and vehicle_text are absent, the message
      // names education_image.
      id = R.id.Avatar;
      TextView Avatar = ViewBindings.findChildViewById(rootView, id);
      if (Avatar == null) {
        break missingId;
      }

      id = R.id.Avatar_image;
      ImageView AvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (AvatarImage == null) {
        break missingId;
      }

      id = R.id.Avatar_progressBar;
      ProgressBar AvatarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (AvatarProgressBar == null) {
        break missingId;
      }

      id = R.id.Avatar_text;
      TextView AvatarText = ViewBindings.findChildViewById(rootView, id);
      if (AvatarText == null) {
        break missingId;
      }

      id = R.id.education;
      TextView education = ViewBindings.findChildViewById(rootView, id);
      if (education == null) {
        break missingId;
      }

      id = R.id.education_image;
      ImageView educationImage = ViewBindings.findChildViewById(rootView, id);
      if (educationImage == null) {
        break missingId;
      }

      id = R.id.education_progressBar;
      ProgressBar educationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (educationProgressBar == null) {
        break missingId;
      }

      id = R.id.education_text;
      TextView educationText = ViewBindings.findChildViewById(rootView, id);
      if (educationText == null) {
        break missingId;
      }

      id = R.id.name_authentication;
      TextView nameAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (nameAuthentication == null) {
        break missingId;
      }

      id = R.id.name_image;
      ImageView nameImage = ViewBindings.findChildViewById(rootView, id);
      if (nameImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.property;
      TextView property = ViewBindings.findChildViewById(rootView, id);
      if (property == null) {
        break missingId;
      }

      id = R.id.property_image;
      ImageView propertyImage = ViewBindings.findChildViewById(rootView, id);
      if (propertyImage == null) {
        break missingId;
      }

      id = R.id.property_progressBar;
      ProgressBar propertyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (propertyProgressBar == null) {
        break missingId;
      }

      id = R.id.property_text;
      TextView propertyText = ViewBindings.findChildViewById(rootView, id);
      if (propertyText == null) {
        break missingId;
      }

      id = R.id.vehicle;
      TextView vehicle = ViewBindings.findChildViewById(rootView, id);
      if (vehicle == null) {
        break missingId;
      }

      id = R.id.vehicle_image;
      ImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage == null) {
        break missingId;
      }

      id = R.id.vehicle_progressBar;
      ProgressBar vehicleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vehicleProgressBar == null) {
        break missingId;
      }

      id = R.id.vehicle_text;
      TextView vehicleText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityMyCertificationBinding((LinearLayout) rootView, Avatar, AvatarImage,
          AvatarProgressBar, AvatarText, education, educationImage, educationProgressBar,
          educationText, nameAuthentication, nameImage, nameText, progressBar, property,
          propertyImage, propertyProgressBar, propertyText, vehicle, vehicleImage,
          vehicleProgressBar, vehicleText);
    }
    // getResourceName gives the full package:type/entry name of the missing id, so the message
    // identifies the view in the layout rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout that lacks a view this class requires, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
