/*
 * Gives typed access to the dialog_vip_upgrade_item layout: four views found by id, plus the
 * ConstraintLayout root exposed both through getRoot and through cardChatCard. inflate builds the
 * layout and hands its root to bind, or a caller passes an existing root to bind directly. bind
 * searches in a fixed order and throws at the first missing view, so every field of a returned
 * instance is non-null.
 */
package com.mp.imarry.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.im.R;
import com.qmuiteam.qmui.layout.QMUIButton;

public final class DialogVipUpgradeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIButton btnBuyChatCard;

  @NonNull
  public final TextView carTipView;

  /**
   * Not searched by id; it holds the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cardChatCard;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final TextView price;

  private DialogVipUpgradeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIButton btnBuyChatCard, @NonNull TextView carTipView,
      @NonNull ConstraintLayout cardChatCard, @NonNull TextView chatTitle, @NonNull TextView price) {
    this.rootView = rootView;
    this.btnBuyChatCard = btnBuyChatCard;
    this.carTipView = carTipView;
    this.cardChatCard = cardChatCard;
    this.chatTitle = chatTitle;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipUpgradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipUpgradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; the parent, if any, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_vip_upgrade_item, parent, false);
    // Manual attach; a true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipUpgradeItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_buy_chat_card;
      QMUIButton btnBuyChatCard = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyChatCard == null) {
        break missingId;
      }

      id = R.id.carTipView;
      TextView carTipView = ViewBindings.findChildViewById(rootView, id);
      if (carTipView == null) {
        break missingId;
      }

      // Taken from the root instead of searched, because findChildViewById only looks below the
      // root. A root that is not a ConstraintLayout throws ClassCastException here, before
      // chatTitle and price are checked.
      ConstraintLayout cardChatCard = (ConstraintLayout) rootView;

      id = R.id.chatTitle;
      TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new DialogVipUpgradeItemBinding((ConstraintLayout) rootView, btnBuyChatCard,
          carTipView, cardChatCard, chatTitle, price);
    }
    // Example: if carTipView is missing, id holds R.id.carTipView, and the message reads "Missing
    // required view with ID: <package>:id/carTipView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
