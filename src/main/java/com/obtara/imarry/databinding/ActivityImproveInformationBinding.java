/*
 * Exposes the improve-information layout's seven child views as typed final fields next to a
 * LinearLayout root. They are two QMUIRadiusImageViews, four QMUIRoundButtons and a
 * QMUIRoundEditext. Either inflate overload builds the tree and calls bind, which looks each child
 * up by id in field order. It then either throws naming the first absent id or passes all seven
 * views to the private constructor.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.editext.QMUIRoundEditext;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.obtara.imarry.R;

public final class ActivityImproveInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView avatarImage;

  @NonNull
  public final QMUIRadiusImageView cameraView;

  @NonNull
  public final QMUIRoundButton heightView;

  @NonNull
  public final QMUIRoundButton initCustom;

  @NonNull
  public final QMUIRoundButton sexView;

  @NonNull
  public final QMUIRoundEditext userNameEditext;

  @NonNull
  public final QMUIRoundButton weightView;

  /**
   * Each argument is assigned to a final field once, so a binding cannot be repointed at other
   * views later.
   */
  private ActivityImproveInformationBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView avatarImage, @NonNull QMUIRadiusImageView cameraView,
      @NonNull QMUIRoundButton heightView, @NonNull QMUIRoundButton initCustom,
      @NonNull QMUIRoundButton sexView, @NonNull QMUIRoundEditext userNameEditext,
      @NonNull QMUIRoundButton weightView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.cameraView = cameraView;
    this.heightView = heightView;
    this.initCustom = initCustom;
    this.sexView = sexView;
    this.userNameEditext = userNameEditext;
    this.weightView = weightView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImproveInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached; a caller that wants it shown must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImproveInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; attaching, if asked for, happens next, so the return
    // value stays the new root.
    View root = inflater.inflate(R.layout.activity_improve_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImproveInformationBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The lookup order decides the error: with avatar_image and weight_view both missing, the
      // message names avatar_image.
      id = R.id.avatar_image;
      QMUIRadiusImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.camera_view;
      QMUIRadiusImageView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      // The view found under this id is cast to QMUIRoundButton on assignment, so a view of
      // another type here throws ClassCastException rather than the missing-view exception.
      id = R.id.height_view;
      QMUIRoundButton heightView = ViewBindings.findChildViewById(rootView, id);
      if (heightView == null) {
        break missingId;
      }

      id = R.id.initCustom;
      QMUIRoundButton initCustom = ViewBindings.findChildViewById(rootView, id);
      if (initCustom == null) {
        break missingId;
      }

      id = R.id.sex_view;
      QMUIRoundButton sexView = ViewBindings.findChildViewById(rootView, id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.user_name_editext;
      QMUIRoundEditext userNameEditext = ViewBindings.findChildViewById(rootView, id);
      if (userNameEditext == null) {
        break missingId;
      }

      id = R.id.weight_view;
      QMUIRoundButton weightView = ViewBindings.findChildViewById(rootView, id);
      if (weightView == null) {
        break missingId;
      }

      // Runs only after all seven lookups returned non-null.
      return new ActivityImproveInformationBinding((LinearLayout) rootView, avatarImage, cameraView,
          heightView, initCustom, sexView, userNameEditext, weightView);
    }
    // id still holds the id that failed, since each one is stored before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
