/*
 * Binds the views of layout user_preview_circle_list_item_1 to typed fields, so callers can reach
 * its fifteen children without calling findViewById themselves. Both inflate overloads produce the
 * layout root and pass it to bind. bind resolves every child id in a fixed order and calls the
 * private constructor only after all of them are found, so a binding object never holds a missing
 * view. If a child is absent, construction stops with a NullPointerException that carries that
 * id's resource name. bind casts the root to ConstraintLayout, and rv_item_circle is looked up as
 * a RecyclerView in this layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;
import com.mp.imarry.widget.expandle.ExpandableTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * The references are final and set once, so views added to or replaced in the hierarchy after bind
 * are not reflected in these fields.
 */
public final class UserPreviewCircleListItem1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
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
   * The lookup is generic, so a view of another class registered under rv_item_circle fails in
   * bind with a ClassCastException rather than being stored here.
   */
  @NonNull
  public final RecyclerView rvItemCircle;

  @NonNull
  public final TextView tvItemCircleContentTranslation;

  @NonNull
  public final TextView tvItemCircleSeeContentTrans;

  /**
   * Private so that bind is the only way to build an instance; it receives views that have already
   * passed the null checks and stores them as given.
   */
  private UserPreviewCircleListItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressView, @NonNull QMUIRoundButton auditStatusView,
      @NonNull ImageView circleMore, @NonNull LinearLayout commentLayout,
      @NonNull TextView commentNumView, @NonNull TextView createTime,
      @NonNull TextView dayCreateTime, @NonNull ExpandableTextView expandableTextView,
      @NonNull ImageView imageLike, @NonNull TextView laudRealNum, @NonNull LinearLayout likeLayout,
      @NonNull QMUIRoundButton point, @NonNull RecyclerView rvItemCircle,
      @NonNull TextView tvItemCircleContentTranslation,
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
    // Returns the same view that was passed to bind, narrowed from View so callers need no cast.
    return rootView;
  }

  @NonNull
  public static UserPreviewCircleListItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to generate layout params from, so the
    // root's layout_ attributes in the XML are not applied; use the three-argument form when the
    // item goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPreviewCircleListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true: passing parent
    // still yields matching LayoutParams, and inflate returns the layout root itself rather than
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.user_preview_circle_list_item_1, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing, the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static UserPreviewCircleListItem1Binding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing:
      // address_view is checked first and tv_item_circle_see_content_trans last.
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

      // Reached only when all fifteen lookups found a view; the cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new UserPreviewCircleListItem1Binding((ConstraintLayout) rootView, addressView,
          auditStatusView, circleMore, commentLayout, commentNumView, createTime, dayCreateTime,
          expandableTextView, imageLike, laudRealNum, likeLayout, point, rvItemCircle,
          tvItemCircleContentTranslation, tvItemCircleSeeContentTrans);
    }
    // id still holds the value assigned just before the failing lookup, so a missing create_time
    // gives a resource name ending in id/create_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
