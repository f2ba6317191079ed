/*
 * Binds the achieve_dialog_layout view tree to typed fields. inflate builds the tree from the
 * layout resource and hands its root to bind. bind looks up each required child by id in a fixed
 * order and throws a NullPointerException naming the first id that cannot be found. The root must
 * be a ConstraintLayout; it is returned by getRoot and is also exposed as ivConstraintLayout.
 * Callers then use the public fields instead of repeating view lookups.
 */
package com.mp.imarry.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.im.R;

/**
 * Only bind calls the private constructor, and it does so after every lookup succeeds, so every
 * field of an instance is non-null.
 */
public final class AchieveDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView centerView;

  @NonNull
  public final ImageView centerView1;

  @NonNull
  public final ImageView centerView2;

  @NonNull
  public final ImageView endImage;

  @NonNull
  public final ImageView endImageBg;

  @NonNull
  public final Group group2;

  /**
   * Not found by id: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout ivConstraintLayout;

  @NonNull
  public final ImageView startImage;

  @NonNull
  public final ImageView startImageBg;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView userName;

  private AchieveDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView centerView, @NonNull ImageView centerView1, @NonNull ImageView centerView2,
      @NonNull ImageView endImage, @NonNull ImageView endImageBg, @NonNull Group group2,
      @NonNull ConstraintLayout ivConstraintLayout, @NonNull ImageView startImage,
      @NonNull ImageView startImageBg, @NonNull TextView tipView, @NonNull TextView userName) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.centerView1 = centerView1;
    this.centerView2 = centerView2;
    this.endImage = endImage;
    this.endImageBg = endImageBg;
    this.group2 = group2;
    this.ivConstraintLayout = ivConstraintLayout;
    this.startImage = startImage;
    this.startImageBg = startImageBg;
    this.tipView = tipView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchieveDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes from the XML have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchieveDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent; parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.achieve_dialog_layout, parent, false);
    // attachToParent set to true requires a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchieveDialogLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error message names the view
    // that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the exception below; only a complete
    // set of views reaches the return.
    missingId: {
      id = R.id.center_view;
      ImageView centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.center_view1;
      ImageView centerView1 = ViewBindings.findChildViewById(rootView, id);
      if (centerView1 == null) {
        break missingId;
      }

      id = R.id.center_view2;
      ImageView centerView2 = ViewBindings.findChildViewById(rootView, id);
      if (centerView2 == null) {
        break missingId;
      }

      id = R.id.end_image;
      ImageView endImage = ViewBindings.findChildViewById(rootView, id);
      if (endImage == null) {
        break missingId;
      }

      id = R.id.end_image_bg;
      ImageView endImageBg = ViewBindings.findChildViewById(rootView, id);
      if (endImageBg == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      // No id check here; a root that is not a ConstraintLayout fails with ClassCastException at
      // this cast.
      ConstraintLayout ivConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.start_image;
      ImageView startImage = ViewBindings.findChildViewById(rootView, id);
      if (startImage == null) {
        break missingId;
      }

      id = R.id.start_image_bg;
      ImageView startImageBg = ViewBindings.findChildViewById(rootView, id);
      if (startImageBg == null) {
        break missingId;
      }

      id = R.id.tip_view;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new AchieveDialogLayoutBinding((ConstraintLayout) rootView, centerView, centerView1,
          centerView2, endImage, endImageBg, group2, ivConstraintLayout, startImage, startImageBg,
          tipView, userName);
    }
    // Example: if tip_view is absent, id still holds R.id.tip_view, so the message ends with that
    // id's full name in package:type/entry form. Later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
