/*
 * Holds typed references to the views of the activity_name layout under a ConstraintLayout root.
 * These are an avatar image, the jd container, a next button, a userClose image, a
 * QMUIRoundEditext input and five QMUIRoundButton views. inflate creates the tree from
 * R.layout.activity_name and delegates to bind. bind finds each id and either builds the instance
 * or throws a NullPointerException naming the first id it could not find. TopBarLayout1 is never
 * searched for, because it is the root itself.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.editext.QMUIRoundEditext;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.obtara.imarry.R;

public final class ActivityNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(), not a separate child view, so changes to it affect the
   * whole layout.
   */
  @NonNull
  public final ConstraintLayout TopBarLayout1;

  @NonNull
  public final QMUIRadiusImageView avatarImage;

  /**
   * Typed as ConstraintLayout, so bind requires the view with id jd to be one.
   */
  @NonNull
  public final ConstraintLayout jd;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageView userClose;

  @NonNull
  public final QMUIRoundEditext userNameEditext;

  @NonNull
  public final QMUIRoundButton view1;

  @NonNull
  public final QMUIRoundButton view2;

  @NonNull
  public final QMUIRoundButton view3;

  @NonNull
  public final QMUIRoundButton view4;

  @NonNull
  public final QMUIRoundButton view5;

  private ActivityNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout TopBarLayout1, @NonNull QMUIRadiusImageView avatarImage,
      @NonNull ConstraintLayout jd, @NonNull Button nextButton, @NonNull ImageView userClose,
      @NonNull QMUIRoundEditext userNameEditext, @NonNull QMUIRoundButton view1,
      @NonNull QMUIRoundButton view2, @NonNull QMUIRoundButton view3,
      @NonNull QMUIRoundButton view4, @NonNull QMUIRoundButton view5) {
    this.rootView = rootView;
    this.TopBarLayout1 = TopBarLayout1;
    this.avatarImage = avatarImage;
    this.jd = jd;
    this.nextButton = nextButton;
    this.userClose = userClose;
    this.userNameEditext = userNameEditext;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller must add getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_name, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as TopBarLayout1. This cast runs before any lookup, so a root that is not
      // a ConstraintLayout fails with ClassCastException before a missing id could be reported.
      ConstraintLayout TopBarLayout1 = (ConstraintLayout) rootView;

      // From here on, the first id that cannot be found ends the block with id still set to it, so
      // only that one is reported.
      id = R.id.avatar_image;
      QMUIRadiusImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.jd;
      ConstraintLayout jd = ViewBindings.findChildViewById(rootView, id);
      if (jd == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.userClose;
      ImageView userClose = ViewBindings.findChildViewById(rootView, id);
      if (userClose == null) {
        break missingId;
      }

      id = R.id.user_name_editext;
      QMUIRoundEditext userNameEditext = ViewBindings.findChildViewById(rootView, id);
      if (userNameEditext == null) {
        break missingId;
      }

      id = R.id.view1;
      QMUIRoundButton view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      QMUIRoundButton view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      QMUIRoundButton view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      QMUIRoundButton view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      QMUIRoundButton view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as TopBarLayout1.
      return new ActivityNameBinding((ConstraintLayout) rootView, TopBarLayout1, avatarImage, jd,
          nextButton, userClose, userNameEditext, view1, view2, view3, view4, view5);
    }
    // Turns the unmatched id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
