/*
 * Holds typed references to the exposure_item_layout views: a LinearLayout root with two text
 * views and a QMUIRadiusImageView. Either inflate overload builds the tree and defers to bind.
 * bind finds the three children by id and returns a populated holder, or throws naming the first
 * absent one.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Fields are final and assigned only in the private constructor.
 */
public final class ExposureItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final QMUIRadiusImageView userIcon;

  @NonNull
  public final TextView userName;

  private ExposureItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView time,
      @NonNull QMUIRadiusImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.time = time;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExposureItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params come from a container, and the root stays detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExposureItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exposure_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExposureItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // A layout missing both time and user_name reports time, the first id in this sequence.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_icon;
      QMUIRadiusImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, so a root of the wrong type is detected only once
      // all three children are found.
      return new ExposureItemLayoutBinding((LinearLayout) rootView, time, userIcon, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
