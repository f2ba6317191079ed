/*
 * Binds circle_list_item, a ConstraintLayout row with fifteen typed child views. They include a
 * custom ExpandableTextView, a UserFlagLinearLayout, a QMUIRadiusImageView and a nested
 * RecyclerView. bind resolves all fifteen ids in alphabetical field order and constructs the
 * binding only after each succeeds, so every public field is non-null once an instance exists. A
 * missing id stops binding at the first gap and throws a NullPointerException naming it.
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

import com.jess.arms.widget.user.UserFlagLinearLayout;
import com.mp.imarry.main.R;
import com.mp.imarry.widget.expandle.ExpandableTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Fifteen bound views plus the root; every field is final and set once by the constructor.
 */
public final class CircleListItemBinding implements ViewBinding {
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

  /**
   * Typed with ExpandableTextView, so the layout must use that class under expandable_text_view or
   * the lookup in bind throws ClassCastException.
   */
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

  /**
   * A RecyclerView nested inside this row's view tree; each inflation creates its own instance.
   */
  @NonNull
  public final RecyclerView rvItemCircle;

  @NonNull
  public final TextView tvItemCircleContentTranslation;

  @NonNull
  public final TextView tvItemCircleSeeContentTrans;

  /**
   * UserFlagLinearLayout type; the same type requirement applies to user_flag_layout.
   */
  @NonNull
  public final UserFlagLinearLayout userFlagLayout;

  /**
   * Seven parameters are TextView, so swapping two of them still compiles. Keep the order aligned
   * with the fields and with the constructor call in bind.
   */
  private CircleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressView, @NonNull QMUIRadiusImageView avatarImage,
      @NonNull ImageView circleMore, @NonNull LinearLayout commentLayout,
      @NonNull TextView commentNumView, @NonNull TextView createTime,
      @NonNull ExpandableTextView expandableTextView, @NonNull ImageView imageLike,
      @NonNull TextView laudRealNum, @NonNull LinearLayout likeLayout, @NonNull TextView nameText,
      @NonNull RecyclerView rvItemCircle, @NonNull TextView tvItemCircleContentTranslation,
      @NonNull TextView tvItemCircleSeeContentTrans,
      @NonNull UserFlagLinearLayout userFlagLayout) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; with attachToParent false the caller adds the root later, and
    // with true parent must be non-null.
    View root = inflater.inflate(R.layout.circle_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleListItemBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in sequence and any can break out; when all are present, the row's tree
    // is searched fifteen times before construction.
    missingId: {
      id = R.id.address_view;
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

      // Unlike its neighbours, this id is camel case; the field name matches it exactly, and an
      // error would report laudRealNum.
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
      RecyclerView rvItemCircle = ViewBindings.findChildViewById(rootView, id);
      if (rvItemCircle == null) {
        break missingId;
      }

      // Example: if a layout drops tv_item_circle_content_translation, twelve lookups succeed and
      // id holds this id at the break. The exception then reports its full resource name, and
      // later ids such as user_flag_layout are never checked.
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

      // The root cast requires a ConstraintLayout root; all fifteen views are passed in the
      // constructor's parameter order.
      return new CircleListItemBinding((ConstraintLayout) rootView, addressView, avatarImage,
          circleMore, commentLayout, commentNumView, createTime, expandableTextView, imageLike,
          laudRealNum, likeLayout, nameText, rvItemCircle, tvItemCircleContentTranslation,
          tvItemCircleSeeContentTrans, userFlagLayout);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
