/*
 * Binds one wallet list item rooted at a QMUILinearLayout. bind finds three TextViews by id, for
 * the original price, the price and a diamond count, and exposes the root both through getRoot and
 * as walletLayout. Lookups stop at the first missing id, which is named in a NullPointerException.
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class WalletLayoutItemBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView originPriceView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView textDiamondNum;

  /**
   * The same object as rootView rather than a child view, so changes to it apply to the root.
   */
  @NonNull
  public final QMUILinearLayout walletLayout;

  private WalletLayoutItemBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView originPriceView, @NonNull TextView priceView,
      @NonNull TextView textDiamondNum, @NonNull QMUILinearLayout walletLayout) {
    this.rootView = rootView;
    this.originPriceView = originPriceView;
    this.priceView = priceView;
    this.textDiamondNum = textDiamondNum;
    this.walletLayout = walletLayout;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it;
    // otherwise it only supplies layout params.
    View root = inflater.inflate(R.layout.wallet_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletLayoutItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go originPrice_view, price_view, text_diamond_num. A found view of the wrong type
      // throws ClassCastException at the typed assignment instead of taking the break.
      id = R.id.originPrice_view;
      TextView originPriceView = ViewBindings.findChildViewById(rootView, id);
      if (originPriceView == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.text_diamond_num;
      TextView textDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (textDiamondNum == null) {
        break missingId;
      }

      // Obtained by casting the root, not by lookup, so it is never missing; a root that is not a
      // QMUILinearLayout throws ClassCastException here.
      QMUILinearLayout walletLayout = (QMUILinearLayout) rootView;

      return new WalletLayoutItemBinding((QMUILinearLayout) rootView, originPriceView, priceView,
          textDiamondNum, walletLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
