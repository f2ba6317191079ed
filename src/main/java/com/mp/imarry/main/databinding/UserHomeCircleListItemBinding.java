/*
 * Holds typed references to the views of the user_home_circle_list_item layout, whose root is a
 * ConstraintLayout. Either inflate overload inflates that layout and passes the resulting root to
 * bind. bind looks up fourteen child views by id and builds the instance only when all of them are
 * found; otherwise it throws a NullPointerException naming the first missing id. The fields are
 * set once in the private constructor, so a binding always refers to the view tree it was bound
 * to.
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

public final class UserHomeCircleListItemBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null after construction, since bind calls the constructor only
   * once every lookup has succeeded.
   */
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
  public final RecyclerView rvItemCircle;

  @NonNull
  public final TextView tvItemCircleContentTranslation;

  @NonNull
  public final TextView tvItemCircleSeeContentTrans;

  /**
   * Private, so instances come only from bind, which supplies a found view for every argument.
   */
  private UserHomeCircleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressView, @NonNull QMUIRoundButton auditStatusView,
      @NonNull ImageView circleMore, @NonNull LinearLayout commentLayout,
      @NonNull TextView commentNumView, @NonNull TextView createTime,
      @NonNull TextView dayCreateTime, @NonNull ExpandableTextView expandableTextView,
      @NonNull ImageView imageLike, @NonNull TextView laudRealNum,
      @NonNull LinearLayout likeLayout, @NonNull RecyclerView rvItemCircle,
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
   * With no parent, the root's XML layout_ attributes are not resolved against any container.
   */
  @NonNull
  public static UserHomeCircleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeCircleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root afterwards, so bind receives the
    // inflated root itself rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.user_home_circle_list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view tree; the view must be a ConstraintLayout containing all
   * fourteen ids, otherwise the missing-id check or the cast fails.
   */
  @NonNull
  public static UserHomeCircleListItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address_view;
      // findChildViewById searches beneath rootView, not rootView itself.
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
      // If both image_like and like_layout are absent, the exception names image_like because it
      // is checked first; the order of lookups only decides which missing id gets reported.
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

      // The cast comes after all lookups, so a root of the wrong type that is also missing
      // children reports the missing id rather than a ClassCastException.
      return new UserHomeCircleListItemBinding((ConstraintLayout) rootView, addressView,
          auditStatusView, circleMore, commentLayout, commentNumView, createTime, dayCreateTime,
          expandableTextView, imageLike, laudRealNum, likeLayout, rvItemCircle,
          tvItemCircleContentTranslation, tvItemCircleSeeContentTrans);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
