/*
 * Keeps typed references to the views of the user_preview_home_circle_list_item layout, so callers
 * reach them without their own lookups. Either inflate overload produces the root view and passes
 * it to bind. bind looks up sixteen children by ID in a fixed order and hands them, with the root
 * cast to ConstraintLayout, to the private constructor. Every field is final and set only there,
 * so a returned binding has all sixteen references filled; if any child is absent, bind throws
 * instead of returning.
 */
package com.obtara.imarry.databinding;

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

import com.mp.imarry.widget.expandle.ExpandableTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.obtara.imarry.R;

public final class UserPreviewHomeCircleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final QMUIRoundButton auditStatusView;

  @NonNull
  public final ImageView circleMore;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentNumView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView dayCreateTime;

  @NonNull
  public final ExpandableTextView expandableTextView;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final TextView laudRealNum;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final QMUIRoundButton point;

  @NonNull
  public final QMUIRadiusImageView rvItemCircle;

  @NonNull
  public final TextView tvItemCircleContentTranslation;

  @NonNull
  public final TextView tvItemCircleSeeContentTrans;

  @NonNull
  public final ImageView videoType;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor itself only stores the references and checks nothing.
   */
  private UserPreviewHomeCircleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressView, @NonNull QMUIRoundButton auditStatusView,
      @NonNull ImageView circleMore, @NonNull LinearLayout commentLayout,
      @NonNull TextView commentNumView, @NonNull TextView createTime,
      @NonNull TextView dayCreateTime, @NonNull ExpandableTextView expandableTextView,
      @NonNull ImageView imageLike, @NonNull TextView laudRealNum,
      @NonNull LinearLayout likeLayout, @NonNull QMUIRoundButton point,
      @NonNull QMUIRadiusImageView rvItemCircle, @NonNull TextView tvItemCircleContentTranslation,
      @NonNull TextView tvItemCircleSeeContentTrans, @NonNull ImageView videoType) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.auditStatusView = auditStatusView;
    this.circleMore = circleMore;
    this.commentLayout = commentLayout;
    this.commentNumView = commentNumView;
    this.createTime = createTime;
    this.dayCreateTime = dayCreateTime;
    this.expandableTextView = expandableTextView;
    this.imageLike = imageLike;
    this.laudRealNum = laudRealNum;
    this.likeLayout = likeLayout;
    this.point = point;
    this.rvItemCircle = rvItemCircle;
    this.tvItemCircleContentTranslation = tvItemCircleContentTranslation;
    this.tvItemCircleSeeContentTrans = tvItemCircleSeeContentTrans;
    this.videoType = videoType;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPreviewHomeCircleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its layout_width
    // and layout_height attributes take effect only once a caller adds it to a container with
    // params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPreviewHomeCircleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params that match
    // the parent's type, and leaves the attaching to the step below, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.user_preview_home_circle_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; the root is appended as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a child is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static UserPreviewHomeCircleListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the ID that
    // failed and jumps past the return to the throw; reaching the return means all sixteen lookups
    // succeeded.
    missingId: {
      id = R.id.address_view;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the ID.
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.audit_status_view;
      QMUIRoundButton auditStatusView = ViewBindings.findChildViewById(rootView, id);
      if (auditStatusView == null) {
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

      id = R.id.day_create_time;
      TextView dayCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (dayCreateTime == null) {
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

      id = R.id.point;
      QMUIRoundButton point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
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

      id = R.id.video_type;
      ImageView videoType = ViewBindings.findChildViewById(rootView, id);
      if (videoType == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new UserPreviewHomeCircleListItemBinding((ConstraintLayout) rootView, addressView,
          auditStatusView, circleMore, commentLayout, commentNumView, createTime, dayCreateTime,
          expandableTextView, imageLike, laudRealNum, likeLayout, point, rvItemCircle,
          tvItemCircleContentTranslation, tvItemCircleSeeContentTrans, videoType);
    }
    // getResourceName turns the numeric ID into its full name in the form package:id/entry; for
    // example, a missing address_view is reported by that entry name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and is not caught here, so it reaches whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
