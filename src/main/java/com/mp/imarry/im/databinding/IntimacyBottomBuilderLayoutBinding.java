/*
 * Binds the intimacy_bottom_builder_layout, whose rounded constraint root contains a day counter
 * text, a RecyclerView, three rounded image views and two more text views. Both inflate overloads
 * end in bind, which fetches seven children by id in a fixed order and stops at the first absent
 * one. The order matters for error reporting: when several views are missing, the exception names
 * whichever comes first, starting with day_number_view.
 */
package com.mp.imarry.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.im.R;
import com.mp.imarry.widget.constraint.QMUIRoundConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class IntimacyBottomBuilderLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundConstraintLayout rootView;

  @NonNull
  public final TextView dayNumberView;

  /**
   * Looked up by R.id.intiacy_recycler, so the layout's id must keep that exact spelling.
   */
  @NonNull
  public final RecyclerView intiacyRecycler;

  @NonNull
  public final QMUIRadiusImageView linear;

  @NonNull
  public final QMUIRadiusImageView orderUserView;

  @NonNull
  public final QMUIRadiusImageView tagUserIcon;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  private IntimacyBottomBuilderLayoutBinding(@NonNull QMUIRoundConstraintLayout rootView,
      @NonNull TextView dayNumberView, @NonNull RecyclerView intiacyRecycler,
      @NonNull QMUIRadiusImageView linear, @NonNull QMUIRadiusImageView orderUserView,
      @NonNull QMUIRadiusImageView tagUserIcon, @NonNull TextView view1, @NonNull TextView view2) {
    this.rootView = rootView;
    this.dayNumberView = dayNumberView;
    this.intiacyRecycler = intiacyRecycler;
    this.linear = linear;
    this.orderUserView = orderUserView;
    this.tagUserIcon = tagUserIcon;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public QMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntimacyBottomBuilderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntimacyBottomBuilderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching separately means the parent only shapes layout parameters;
    // with attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.intimacy_bottom_builder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntimacyBottomBuilderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores its id before the lookup, so when a break leaves this block, id still holds
    // the view that was missing. For example, if linear is absent, the first two lookups succeeded
    // and id equals R.id.linear when the exception is built.
    missingId: {
      id = R.id.day_number_view;
      TextView dayNumberView = ViewBindings.findChildViewById(rootView, id);
      if (dayNumberView == null) {
        break missingId;
      }

      id = R.id.intiacy_recycler;
      RecyclerView intiacyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (intiacyRecycler == null) {
        break missingId;
      }

      id = R.id.linear;
      QMUIRadiusImageView linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.order_user_view;
      QMUIRadiusImageView orderUserView = ViewBindings.findChildViewById(rootView, id);
      if (orderUserView == null) {
        break missingId;
      }

      id = R.id.tag_user_icon;
      QMUIRadiusImageView tagUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagUserIcon == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a
      // QMUIRoundConstraintLayout; it is reached only after all seven lookups succeed.
      return new IntimacyBottomBuilderLayoutBinding((QMUIRoundConstraintLayout) rootView,
          dayNumberView, intiacyRecycler, linear, orderUserView, tagUserIcon, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
