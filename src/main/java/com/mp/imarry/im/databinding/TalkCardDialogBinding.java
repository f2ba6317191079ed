/*
 * Holds typed references to twenty-one views of the talk_card_dialog layout and to its
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up each child
 * by id in field order and constructs the holder only once every one has been found. A missing
 * child stops the bind with a NullPointerException naming its id, and a child of the wrong class
 * stops it with ClassCastException.
 */
package com.mp.imarry.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.im.R;
import com.mp.imarry.widget.constraint.QMUIRoundConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIButton;

public final class TalkCardDialogBinding implements ViewBinding {
  /**
   * This field is private and exposed through getRoot, which is declared to return
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The type comes from com.mp.imarry.widget.constraint. The view under bottomBgView must be that
   * class or the lookup's assignment fails.
   */
  @NonNull
  public final QMUIRoundConstraintLayout bottomBgView;

  @NonNull
  public final QMUIButton btnBuyChat;

  @NonNull
  public final QMUIButton btnBuyVip;

  @NonNull
  public final ConstraintLayout cardChatCard;

  @NonNull
  public final ConstraintLayout cardVip;

  @NonNull
  public final TextView chatNumberView;

  @NonNull
  public final TextView chatPriceView;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final ImageView recommendIcon;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView tipView1;

  /**
   * topBgView is typed as plain View, so the layout can give that id to any view class.
   */
  @NonNull
  public final View topBgView;

  @NonNull
  public final ConstraintLayout tvMoreVip;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Like topBgView, this field is plain View, so any class carrying R.id.view binds without a cast
   * failure.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView vipNumberView;

  @NonNull
  public final TextView vipPriceView;

  @NonNull
  public final TextView vipTitle;

  /**
   * The constructor only stores the references. bind calls it only after all twenty-one lookups
   * have returned non-null views.
   */
  private TalkCardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundConstraintLayout bottomBgView, @NonNull QMUIButton btnBuyChat,
      @NonNull QMUIButton btnBuyVip, @NonNull ConstraintLayout cardChatCard,
      @NonNull ConstraintLayout cardVip, @NonNull TextView chatNumberView,
      @NonNull TextView chatPriceView, @NonNull TextView chatTitle, @NonNull ImageView ivClose,
      @NonNull ImageView ivTopIcon, @NonNull ImageView recommendIcon, @NonNull TextView tipView,
      @NonNull TextView tipView1, @NonNull View topBgView,
      @NonNull ConstraintLayout tvMoreVip, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull View view, @NonNull TextView vipNumberView,
      @NonNull TextView vipPriceView, @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.bottomBgView = bottomBgView;
    this.btnBuyChat = btnBuyChat;
    this.btnBuyVip = btnBuyVip;
    this.cardChatCard = cardChatCard;
    this.cardVip = cardVip;
    this.chatNumberView = chatNumberView;
    this.chatPriceView = chatPriceView;
    this.chatTitle = chatTitle;
    this.ivClose = ivClose;
    this.ivTopIcon = ivTopIcon;
    this.recommendIcon = recommendIcon;
    this.tipView = tipView;
    this.tipView1 = tipView1;
    this.topBgView = topBgView;
    this.tvMoreVip = tvMoreVip;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.view = view;
    this.vipNumberView = vipNumberView;
    this.vipPriceView = vipPriceView;
    this.vipTitle = vipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalkCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it detached for the caller
    // to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalkCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. Attaching happens below when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.talk_card_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalkCardDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. A break leaves it holding the first id that was not found, and
    // the code after the block reports that id.
    missingId: {
      // The R.id names here mix camelCase and underscores. Each one must match the id declared in
      // the layout exactly.
      id = R.id.bottomBgView;
      QMUIRoundConstraintLayout bottomBgView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBgView == null) {
        break missingId;
      }

      id = R.id.btn_buy_chat;
      QMUIButton btnBuyChat = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyChat == null) {
        break missingId;
      }

      id = R.id.btn_buy_vip;
      QMUIButton btnBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyVip == null) {
        break missingId;
      }

      // The search covers only views below the root. An id on the root itself is treated as
      // missing.
      id = R.id.card_chat_card;
      ConstraintLayout cardChatCard = ViewBindings.findChildViewById(rootView, id);
      if (cardChatCard == null) {
        break missingId;
      }

      id = R.id.card_vip;
      ConstraintLayout cardVip = ViewBindings.findChildViewById(rootView, id);
      if (cardVip == null) {
        break missingId;
      }

      id = R.id.chatNumberView;
      TextView chatNumberView = ViewBindings.findChildViewById(rootView, id);
      if (chatNumberView == null) {
        break missingId;
      }

      id = R.id.chatPriceView;
      TextView chatPriceView = ViewBindings.findChildViewById(rootView, id);
      if (chatPriceView == null) {
        break missingId;
      }

      id = R.id.chatTitle;
      TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.recommendIcon;
      ImageView recommendIcon = ViewBindings.findChildViewById(rootView, id);
      if (recommendIcon == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tipView1;
      TextView tipView1 = ViewBindings.findChildViewById(rootView, id);
      if (tipView1 == null) {
        break missingId;
      }

      id = R.id.topBgView;
      View topBgView = ViewBindings.findChildViewById(rootView, id);
      if (topBgView == null) {
        break missingId;
      }

      id = R.id.tv_more_vip;
      // The assignment casts to ConstraintLayout. A view of another class with tv_more_vip fails
      // with ClassCastException, not the missing-view error.
      ConstraintLayout tvMoreVip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreVip == null) {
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

      id = R.id.vipNumberView;
      TextView vipNumberView = ViewBindings.findChildViewById(rootView, id);
      if (vipNumberView == null) {
        break missingId;
      }

      id = R.id.vipPriceView;
      TextView vipPriceView = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceView == null) {
        break missingId;
      }

      id = R.id.vipTitle;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // The root cast runs last. A root that is not a ConstraintLayout therefore throws
      // ClassCastException only after every child lookup has succeeded.
      return new TalkCardDialogBinding((ConstraintLayout) rootView, bottomBgView, btnBuyChat,
          btnBuyVip, cardChatCard, cardVip, chatNumberView, chatPriceView, chatTitle, ivClose,
          ivTopIcon, recommendIcon, tipView, tipView1, topBgView, tvMoreVip, tvSubtitle, tvTitle,
          view, vipNumberView, vipPriceView, vipTitle);
    }
    // For example, if all views except vipTitle are present, id equals R.id.vipTitle here.
    // getResourceName then yields a name ending in id/vipTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
