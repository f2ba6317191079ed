/*
 * Binds wallet_layout_item, whose root is a QMUILinearLayout, to three TextViews and to the root
 * itself. inflate builds the root and hands it to bind. bind finds the three TextViews by ID,
 * reuses the root for the last reference, and builds the binding, or throws naming the first
 * missing ID.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.obtara.imarry.R;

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
   * The same object as rootView, exposed as a public field; both give the root.
   */
  @NonNull
  public final QMUILinearLayout walletLayout;

  /**
   * The first and last parameters are the same root object when called from bind.
   */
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
    // Inflates against parent only for layout params; attaching is left to the explicit addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.wallet_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletLayoutItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its ID.
    int id;
    // A break from any of the three lookups skips the return and leaves id at the ID that was not
    // found.
    missingId: {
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

      // Reused from the root, since findChildViewById never matches the root itself; the cast
      // requires the layout root to be a QMUILinearLayout, or it throws ClassCastException.
      QMUILinearLayout walletLayout = (QMUILinearLayout) rootView;

      return new WalletLayoutItemBinding((QMUILinearLayout) rootView, originPriceView, priceView,
          textDiamondNum, walletLayout);
    }
    // Gives the package:id/entry name of the failed ID; the NullPointerException then reaches the
    // caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
