/*
 * Gives typed access to love_layout_item, whose root is a SwipeMenuLayout. Inside it are an inner
 * ConstraintLayout with id root_view, country and heartbeat radius images, a delete image, a love
 * image, an interest-age text and a user-name text. The inflate methods and direct callers both go
 * through bind. bind checks the seven children in turn and builds the binding only when all are
 * found. The private rootView_ field holds the swipe layout, while the public rootView field holds
 * the inner ConstraintLayout.
 */
package com.obtara.imarry.databinding;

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

import com.mp.imarry.widget.SwipeMenuLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.obtara.imarry.R;

/**
 * The field names are swapped compared with the other bindings. getRoot returns the
 * SwipeMenuLayout, but code that reads .rootView gets the inner ConstraintLayout.
 */
public final class LoveLayoutItemBinding implements ViewBinding {
  /**
   * The outer SwipeMenuLayout returned by getRoot. It is the view passed to bind, not one found by
   * id.
   */
  @NonNull
  private final SwipeMenuLayout rootView_;

  @NonNull
  public final QMUIRadiusImageView countryImage;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView interestAge;

  @NonNull
  public final ImageView loveImage;

  /**
   * The child found by R.id.root_view. It is a descendant of the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView userHeartbeatImg;

  @NonNull
  public final TextView userNameView;

  private LoveLayoutItemBinding(@NonNull SwipeMenuLayout rootView_,
      @NonNull QMUIRadiusImageView countryImage, @NonNull ImageView imgDelete,
      @NonNull TextView interestAge, @NonNull ImageView loveImage,
      @NonNull ConstraintLayout rootView, @NonNull QMUIRadiusImageView userHeartbeatImg,
      @NonNull TextView userNameView) {
    this.rootView_ = rootView_;
    this.countryImage = countryImage;
    this.imgDelete = imgDelete;
    this.interestAge = interestAge;
    this.loveImage = loveImage;
    this.rootView = rootView;
    this.userHeartbeatImg = userHeartbeatImg;
    this.userNameView = userNameView;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ params from the XML go
   * unresolved.
   */
  @NonNull
  public static LoveLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params. Adding the view
    // is left to the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.love_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveLayoutItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // The first missing child ends the search, so only that id is reported. For example, with
    // img_delete and user_name_view both absent, the message names img_delete.
    missingId: {
      id = R.id.country_image;
      QMUIRadiusImageView countryImage = ViewBindings.findChildViewById(rootView, id);
      if (countryImage == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.interest_age;
      TextView interestAge = ViewBindings.findChildViewById(rootView, id);
      if (interestAge == null) {
        break missingId;
      }

      id = R.id.love_image;
      ImageView loveImage = ViewBindings.findChildViewById(rootView, id);
      if (loveImage == null) {
        break missingId;
      }

      id = R.id.root_view;
      // This local is the inner ConstraintLayout found by id. The constructor receives it as
      // rootView, while the cast root becomes rootView_.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.user_heartbeat_img;
      QMUIRadiusImageView userHeartbeatImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeartbeatImg == null) {
        break missingId;
      }

      id = R.id.user_name_view;
      TextView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      // The root is cast to SwipeMenuLayout only after all seven lookups succeed. Any other root
      // type throws ClassCastException here.
      return new LoveLayoutItemBinding((SwipeMenuLayout) rootView, countryImage, imgDelete,
          interestAge, loveImage, rootView_, userHeartbeatImg, userNameView);
    }
    // getResourceName turns the id that failed into a readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
