/*
 * Binds one VIP list item whose root is a QMUIRoundConstraintLayout from the app's widget package.
 * bind finds the money and number TextViews by id and exposes the root twice, as getRoot and as
 * vipLayout. Only the two TextViews are looked up, so the root's own id is never checked.
 */
package com.mp.imarry.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.im.R;
import com.mp.imarry.widget.constraint.QMUIRoundConstraintLayout;

public final class VipLayoutItemBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundConstraintLayout rootView;

  @NonNull
  public final TextView moneyView;

  @NonNull
  public final TextView numberView;

  /**
   * Refers to the very same object as rootView, not a separate child, so styling it styles the
   * root.
   */
  @NonNull
  public final QMUIRoundConstraintLayout vipLayout;

  private VipLayoutItemBinding(@NonNull QMUIRoundConstraintLayout rootView,
      @NonNull TextView moneyView, @NonNull TextView numberView,
      @NonNull QMUIRoundConstraintLayout vipLayout) {
    this.rootView = rootView;
    this.moneyView = moneyView;
    this.numberView = numberView;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public QMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true, since addView is called on it;
    // otherwise the parent only shapes layout params.
    View root = inflater.inflate(R.layout.vip_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipLayoutItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.money_view;
      TextView moneyView = ViewBindings.findChildViewById(rootView, id);
      if (moneyView == null) {
        break missingId;
      }

      id = R.id.number_view;
      TextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it cannot be missing, but a root of
      // another type throws ClassCastException here.
      QMUIRoundConstraintLayout vipLayout = (QMUIRoundConstraintLayout) rootView;

      return new VipLayoutItemBinding((QMUIRoundConstraintLayout) rootView, moneyView, numberView,
          vipLayout);
    }
    // Reached only from the two breaks above, so id is money_view or number_view; money_view is
    // reported if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
