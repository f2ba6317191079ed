/*
 * Gives typed access to twelve views of the dialog_special_offer_vip_upgrade_item layout plus its
 * ConstraintLayout root. inflate creates the layout and hands its root to bind, or a caller passes
 * an existing root to bind directly. bind searches eleven views by id in a fixed order and builds
 * an instance only when every search succeeds. The twelfth field, cardChatCard, is taken from the
 * root itself rather than searched. Once an instance exists, every public field is non-null.
 */
package com.mp.imarry.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.im.R;
import com.mp.imarry.widget.text.QMUITextView;

public final class DialogSpecialOfferVipUpgradeItemBinding implements ViewBinding {
  /**
   * Holds the same object as cardChatCard; bind fills both from the single root it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBuyChatCard;

  /**
   * Not looked up by id: it points at the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cardChatCard;

  @NonNull
  public final ConstraintLayout cardPromotion;

  @NonNull
  public final LinearLayout llPromoName;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final QMUITextView tipView;

  @NonNull
  public final TextView tvPromoDesc;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any view type carrying that id satisfies bind, and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView viewTitme;

  private DialogSpecialOfferVipUpgradeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBuyChatCard, @NonNull ConstraintLayout cardChatCard,
      @NonNull ConstraintLayout cardPromotion, @NonNull LinearLayout llPromoName,
      @NonNull TextView originPrice, @NonNull TextView price, @NonNull QMUITextView tipView,
      @NonNull TextView tvPromoDesc, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull TextView viewTitme) {
    this.rootView = rootView;
    this.btnBuyChatCard = btnBuyChatCard;
    this.cardChatCard = cardChatCard;
    this.cardPromotion = cardPromotion;
    this.llPromoName = llPromoName;
    this.originPrice = originPrice;
    this.price = price;
    this.tipView = tipView;
    this.tvPromoDesc = tvPromoDesc;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewTitme = viewTitme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpecialOfferVipUpgradeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root then gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecialOfferVipUpgradeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root and not the parent;
    // passing the parent still lets the inflater give the root matching layout parameters.
    View root = inflater.inflate(R.layout.dialog_special_offer_vip_upgrade_item, parent, false);
    // Attaching is done by hand here; a true flag together with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpecialOfferVipUpgradeItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_buy_chat_card;
      TextView btnBuyChatCard = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyChatCard == null) {
        break missingId;
      }

      // Taken from the root rather than searched, since findChildViewById looks only below the
      // root. id is not updated because this step has no null check; a root that is not a
      // ConstraintLayout throws ClassCastException here, before card_promotion or any later view
      // is checked.
      ConstraintLayout cardChatCard = (ConstraintLayout) rootView;

      id = R.id.card_promotion;
      ConstraintLayout cardPromotion = ViewBindings.findChildViewById(rootView, id);
      if (cardPromotion == null) {
        break missingId;
      }

      id = R.id.ll_promo_name;
      LinearLayout llPromoName = ViewBindings.findChildViewById(rootView, id);
      if (llPromoName == null) {
        break missingId;
      }

      id = R.id.originPrice;
      TextView originPrice = ViewBindings.findChildViewById(rootView, id);
      if (originPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tipView;
      QMUITextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tv_promo_desc;
      TextView tvPromoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoDesc == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewTitme;
      TextView viewTitme = ViewBindings.findChildViewById(rootView, id);
      if (viewTitme == null) {
        break missingId;
      }

      return new DialogSpecialOfferVipUpgradeItemBinding((ConstraintLayout) rootView,
          btnBuyChatCard, cardChatCard, cardPromotion, llPromoName, originPrice, price, tipView,
          tvPromoDesc, tvSubtitle, tvTitle, view, viewTitme);
    }
    // Example: with both tipView and tv_title missing, the lookups stop at tipView, so only it is
    // reported: "Missing required view with ID: <package>:id/tipView". tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
