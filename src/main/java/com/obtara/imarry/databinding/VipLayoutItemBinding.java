/*
 * Binds vip_layout_item, whose root is a QMUIRoundConstraintLayout, to two TextViews and to the
 * root itself. inflate builds the root and calls bind, which looks up the two TextViews by ID; the
 * remaining reference is filled from the root with no lookup. If either TextView is missing, bind
 * throws naming its ID.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.constraint.QMUIRoundConstraintLayout;
import com.obtara.imarry.R;

public final class VipLayoutItemBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundConstraintLayout rootView;

  @NonNull
  public final TextView moneyView;

  @NonNull
  public final TextView numberView;

  /**
   * This field and rootView refer to the same object, so both give the same view.
   */
  @NonNull
  public final QMUIRoundConstraintLayout vipLayout;

  /**
   * Takes the root twice, as rootView and as vipLayout; bind passes the same cast object for both.
   */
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
    // Builds layout params from parent without attaching; the addView below attaches only when
    // asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.vip_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipLayoutItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its ID.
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

      // Taken from the root rather than looked up, because findChildViewById only searches the
      // root's children; this cast and the one below both require the root to be a
      // QMUIRoundConstraintLayout.
      QMUIRoundConstraintLayout vipLayout = (QMUIRoundConstraintLayout) rootView;

      return new VipLayoutItemBinding((QMUIRoundConstraintLayout) rootView, moneyView, numberView,
          vipLayout);
    }
    // Reached only from one of the two breaks, so id is money_view or number_view, resolved here
    // to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
