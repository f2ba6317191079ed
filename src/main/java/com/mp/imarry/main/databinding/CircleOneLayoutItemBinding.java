/*
 * Holds typed references to the views of the circle_one_layout_item layout, so callers reach them
 * without repeated lookups. Either inflate method loads the layout and passes its root to bind.
 * bind finds each of the sixteen child views by ID and builds the instance through the private
 * constructor. bind can also be called on a view inflated elsewhere. Every field is final and set
 * once, so a binding stays tied to one view tree for its lifetime.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jess.arms.widget.user.UserFlagLinearLayout;
import com.mp.imarry.main.R;
import com.mp.imarry.widget.expandle.ExpandableTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class CircleOneLayoutItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final QMUIRadiusImageView avatarImage;

  @NonNull
  public final ImageView circleMore;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentNumView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ExpandableTextView expandableTextView;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final TextView laudRealNum;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final QMUIRadiusImageView rvItemCircle;

  @NonNull
  public final TextView tvItemCircleContentTranslation;

  @NonNull
  public final TextView tvItemCircleSeeContentTrans;

  @NonNull
  public final UserFlagLinearLayout userFlagLayout;

  @NonNull
  public final ImageView videoType;

  /**
   * Private, so only bind creates instances, and only after every lookup returned a view; no field
   * of a built binding is ever null.
   */
  private CircleOneLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressView, @NonNull QMUIRadiusImageView avatarImage,
      @NonNull ImageView circleMore, @NonNull LinearLayout commentLayout,
      @NonNull TextView commentNumView, @NonNull TextView createTime,
      @NonNull ExpandableTextView expandableTextView, @NonNull ImageView imageLike,
      @NonNull TextView laudRealNum, @NonNull LinearLayout likeLayout, @NonNull TextView nameText,
      @NonNull QMUIRadiusImageView rvItemCircle,
      @NonNull TextView tvItemCircleContentTranslation,
      @NonNull TextView tvItemCircleSeeContentTrans, @NonNull UserFlagLinearLayout userFlagLayout,
      @NonNull ImageView videoType) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.avatarImage = avatarImage;
    this.circleMore = circleMore;
    this.commentLayout = commentLayout;
    this.commentNumView = commentNumView;
    this.createTime = createTime;
    this.expandableTextView = expandableTextView;
    this.imageLike = imageLike;
    this.laudRealNum = laudRealNum;
    this.likeLayout = likeLayout;
    this.nameText = nameText;
    this.rvItemCircle = rvItemCircle;
    this.tvItemCircleContentTranslation = tvItemCircleContentTranslation;
    this.tvItemCircleSeeContentTrans = tvItemCircleSeeContentTrans;
    this.userFlagLayout = userFlagLayout;
    this.videoType = videoType;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast to use
   * layout-specific methods on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout parameters against, so the root's
   * layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static CircleOneLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleOneLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so inflate returns the layout root rather than
    // the parent; a non-null parent is still used to create fitting layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.circle_one_layout_item, parent, false);
    // Attaching is done here by hand; attachToParent true with a null parent fails with
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout; passing another view makes a lookup fail or
   * the final cast throw.
   */
  @NonNull
  public static CircleOneLayoutItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that failed; e.g.
    // if address_view is found but avatar_image is not, id equals R.id.avatar_image when control
    // reaches the error message below.
    missingId: {
      id = R.id.address_view;
      // findChildViewById searches the views below rootView, not rootView itself; its result is
      // cast to the local's type, so an ID attached to a different view class in the XML throws
      // ClassCastException here instead of breaking out.
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      QMUIRadiusImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.circle_more;
      ImageView circleMore = ViewBindings.findChildViewById(rootView, id);
      if (circleMore == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_num_view;
      TextView commentNumView = ViewBindings.findChildViewById(rootView, id);
      if (commentNumView == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.expandable_text_view;
      ExpandableTextView expandableTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandableTextView == null) {
        break missingId;
      }

      id = R.id.image_like;
      ImageView imageLike = ViewBindings.findChildViewById(rootView, id);
      if (imageLike == null) {
        break missingId;
      }

      id = R.id.laudRealNum;
      TextView laudRealNum = ViewBindings.findChildViewById(rootView, id);
      if (laudRealNum == null) {
        break missingId;
      }

      id = R.id.like_layout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.rv_item_circle;
      QMUIRadiusImageView rvItemCircle = ViewBindings.findChildViewById(rootView, id);
      if (rvItemCircle == null) {
        break missingId;
      }

      id = R.id.tv_item_circle_content_translation;
      TextView tvItemCircleContentTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleContentTranslation == null) {
        break missingId;
      }

      id = R.id.tv_item_circle_see_content_trans;
      TextView tvItemCircleSeeContentTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleSeeContentTrans == null) {
        break missingId;
      }

      id = R.id.user_flag_layout;
      UserFlagLinearLayout userFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (userFlagLayout == null) {
        break missingId;
      }

      id = R.id.video_type;
      ImageView videoType = ViewBindings.findChildViewById(rootView, id);
      if (videoType == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new CircleOneLayoutItemBinding((ConstraintLayout) rootView, addressView, avatarImage,
          circleMore, commentLayout, commentNumView, createTime, expandableTextView, imageLike,
          laudRealNum, likeLayout, nameText, rvItemCircle, tvItemCircleContentTranslation,
          tvItemCircleSeeContentTrans, userFlagLayout, videoType);
    }
    // getResourceName turns the numeric ID into its full resource name, in the form
    // package:id/entry, so the message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null because every field is declared @NonNull; only the first
    // missing view in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
