/*
 * Holds typed references to the views of the rc_matchmaker_layout resource. Either inflate
 * overload builds the view tree and hands it to bind, which finds each required child by id and
 * returns one holder whose fields never change afterwards. bind can also be called directly on a
 * tree inflated elsewhere, as long as its root is a ConstraintLayout. If any required child is
 * missing, binding stops with an exception that names its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.im.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RcMatchmakerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton button;

  /**
   * This view is never looked up. bind stores the root itself here, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final ImageView labelImage;

  @NonNull
  public final QMUIRadiusImageView tagUserIcon;

  private RcMatchmakerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton button, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView introduce, @NonNull ImageView labelImage,
      @NonNull QMUIRadiusImageView tagUserIcon) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.introduce = introduce;
    this.labelImage = labelImage;
    this.tagUserIcon = tagUserIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcMatchmakerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcMatchmakerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from parent
    // without adding the view. The add below happens only on request, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.rc_matchmaker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcMatchmakerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching. When a break leaves this block, id still holds
    // the view that was not found, so the message below reports the first missing one in this
    // order.
    missingId: {
      id = R.id.button;
      QMUIRoundButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout. It
      // runs only after button has been found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.label_image;
      ImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.tag_user_icon;
      QMUIRadiusImageView tagUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagUserIcon == null) {
        break missingId;
      }

      return new RcMatchmakerLayoutBinding((ConstraintLayout) rootView, button, contentLayout,
          introduce, labelImage, tagUserIcon);
    }
    // getResourceName turns the integer id into its full resource name. For example, if only
    // introduce is absent, the name ends in id/introduce.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
