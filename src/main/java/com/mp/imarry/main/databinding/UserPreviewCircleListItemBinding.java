/*
 * Binds layout user_preview_circle_list_item to sixteen typed child fields, one more than the
 * item_1 binding: a video_type image. Here rv_item_circle is a QMUIRadiusImageView instead of a
 * RecyclerView. Either inflate overload hands the inflated root to bind, which checks each child
 * id in turn and builds the object only after every lookup succeeds. The first id that finds
 * nothing is reported by resource name in a NullPointerException. The root must be a
 * ConstraintLayout because bind casts it before construction.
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

import com.mp.imarry.main.R;
import com.mp.imarry.widget.expandle.ExpandableTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Each field is fixed at construction; the binding does not search the hierarchy again after bind
 * returns.
 */
public final class UserPreviewCircleListItemBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as the concrete ConstraintLayout type.
   */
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

  /**
   * Declared as QMUIRadiusImageView even though the id is rv_item_circle; a RecyclerView under
   * that id, as in the item_1 layout, would make bind throw ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView rvItemCircle;

  @NonNull
  public final TextView tvItemCircleContentTranslation;

  @NonNull
  public final TextView tvItemCircleSeeContentTrans;

  /**
   * The only field this binding adds over the item_1 binding; it is still required, so the layout
   * must contain video_type or bind fails.
   */
  @NonNull
  public final ImageView videoType;

  /**
   * Only bind calls this, after all sixteen children were found, so every argument is non-null
   * when it arrives.
   */
  private UserPreviewCircleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressView, @NonNull QMUIRoundButton auditStatusView,
      @NonNull ImageView circleMore, @NonNull LinearLayout commentLayout,
      @NonNull TextView commentNumView, @NonNull TextView createTime,
      @NonNull TextView dayCreateTime, @NonNull ExpandableTextView expandableTextView,
      @NonNull ImageView imageLike, @NonNull TextView laudRealNum, @NonNull LinearLayout likeLayout,
      @NonNull QMUIRoundButton point, @NonNull QMUIRadiusImageView rvItemCircle,
      @NonNull TextView tvItemCircleContentTranslation, @NonNull TextView tvItemCircleSeeContentTrans,
      @NonNull ImageView videoType) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the ConstraintLayout that bind received; it is not re-inflated or copied on each
    // call.
    return rootView;
  }

  @NonNull
  public static UserPreviewCircleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-generated LayoutParams
    // and its XML layout_ attributes are ignored until a parent assigns new ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPreviewCircleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root and not parent; the parent
    // argument is still passed so the correct LayoutParams type is created.
    View root = inflater.inflate(R.layout.user_preview_circle_list_item, parent, false);
    // Adding manually requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind then throws, the root has already been added to parent in the attaching case.
    return bind(root);
  }

  @NonNull
  public static UserPreviewCircleListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // Lookups run from address_view down to video_type, and the first failure wins, so only one
      // missing id is ever reported even if several are absent.
      id = R.id.address_view;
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
      // The generic lookup casts to QMUIRadiusImageView at this assignment; a null result only
      // means no descendant carries the id.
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

      // The ConstraintLayout cast is the last check: a root of any other class passes the child
      // lookups but fails here with ClassCastException.
      return new UserPreviewCircleListItemBinding((ConstraintLayout) rootView, addressView,
          auditStatusView, circleMore, commentLayout, commentNumView, createTime, dayCreateTime,
          expandableTextView, imageLike, laudRealNum, likeLayout, point, rvItemCircle,
          tvItemCircleContentTranslation, tvItemCircleSeeContentTrans, videoType);
    }
    // getResourceName turns the numeric id left by the failed step into its full
    // package:type/entry name, so the message identifies the view by its XML id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends bind; no binding is returned for a layout that lacks any required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
