/*
 * Provides typed references to the views of the user_home_circle_list_item layout: a
 * ConstraintLayout root and fifteen children, including a RecyclerView, an ExpandableTextView and
 * two QMUIRoundButton instances. inflate builds the layout and passes its root to bind, and bind
 * may also be called on a root inflated some other way. bind finds the children one at a time in a
 * fixed order. It either returns a binding with every final field filled or throws, naming the
 * first view that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.expandle.ExpandableTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.obtara.imarry.R;

public final class UserHomeCircleListItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; a caller uses it to place the item in a
   * container.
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

  @NonNull
  public final RecyclerView rvItemCircle;

  @NonNull
  public final TextView tvItemCircleContentTranslation;

  @NonNull
  public final TextView tvItemCircleSeeContentTrans;

  /**
   * Private so instances come only from bind, after each lookup has succeeded; adding a view means
   * extending this list, the field set and the call in bind together.
   */
  private UserHomeCircleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressView, @NonNull QMUIRoundButton auditStatusView,
      @NonNull ImageView circleMore, @NonNull LinearLayout commentLayout,
      @NonNull TextView commentNumView, @NonNull TextView createTime,
      @NonNull TextView dayCreateTime, @NonNull ExpandableTextView expandableTextView,
      @NonNull ImageView imageLike, @NonNull TextView laudRealNum,
      @NonNull LinearLayout likeLayout, @NonNull QMUIRoundButton point,
      @NonNull RecyclerView rvItemCircle, @NonNull TextView tvItemCircleContentTranslation,
      @NonNull TextView tvItemCircleSeeContentTrans) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is inflated detached and without layout parameters from any container.
   */
  @NonNull
  public static UserHomeCircleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is then passed to
   * parent.addView.
   */
  @NonNull
  public static UserHomeCircleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root rather than parent; parent, when
    // given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.user_home_circle_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing child and ClassCastException if rootView is not a
   * ConstraintLayout.
   */
  @NonNull
  public static UserHomeCircleListItemBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup; after a break it identifies the view that was missing.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw; only a run where
    // all fifteen lookups find a view reaches the constructor.
    missingId: {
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

      // The RecyclerView is only located here; this binding sets neither its adapter nor its
      // layout manager.
      id = R.id.rv_item_circle;
      RecyclerView rvItemCircle = ViewBindings.findChildViewById(rootView, id);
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

      // Children are passed in the order of the constructor's parameters. Swapping two views of
      // the same type, such as createTime and dayCreateTime, would still compile, so keep this
      // order aligned with the parameter list.
      return new UserHomeCircleListItemBinding((ConstraintLayout) rootView, addressView,
          auditStatusView, circleMore, commentLayout, commentNumView, createTime, dayCreateTime,
          expandableTextView, imageLike, laudRealNum, likeLayout, point, rvItemCircle,
          tvItemCircleContentTranslation, tvItemCircleSeeContentTrans);
    }
    // Example: with every view present except tv_item_circle_see_content_trans, id here equals
    // R.id.tv_item_circle_see_content_trans and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
