/*
 * Holds typed references to the views of the wallet layout, so callers reach them through fields
 * instead of repeated id lookups. Both inflate overloads build the tree from
 * R.layout.activity_wallet and hand its root to bind. bind finds all fourteen child views by id
 * and passes them, with the root, to the private constructor. Every field is final and set once,
 * so a binding stays tied to the one view tree it was bound to.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.obtara.imarry.R;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout; getRoot hands it out and every other
   * field lies somewhere below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceView;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final QMUIRoundButton messageOrderList;

  @NonNull
  public final Button messagePlayButton;

  @NonNull
  public final TextView messageTip;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final QMUIRoundButton orderList;

  @NonNull
  public final Button playButton;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView tip4;

  @NonNull
  public final ImageView walletIcon;

  @NonNull
  public final RecyclerView walletRecycler;

  /**
   * Private, so instances come only from bind, which has already checked each view argument for
   * null.
   */
  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceView,
      @NonNull View line, @NonNull ImageView messageIcon,
      @NonNull QMUIRoundButton messageOrderList, @NonNull Button messagePlayButton,
      @NonNull TextView messageTip, @NonNull TextView numberView,
      @NonNull QMUIRoundButton orderList, @NonNull Button playButton, @NonNull TextView tip,
      @NonNull TextView tip3, @NonNull TextView tip4, @NonNull ImageView walletIcon,
      @NonNull RecyclerView walletRecycler) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.line = line;
    this.messageIcon = messageIcon;
    this.messageOrderList = messageOrderList;
    this.messagePlayButton = messagePlayButton;
    this.messageTip = messageTip;
    this.numberView = numberView;
    this.orderList = orderList;
    this.playButton = playButton;
    this.tip = tip;
    this.tip3 = tip3;
    this.tip4 = tip4;
    this.walletIcon = walletIcon;
    this.walletRecycler = walletRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to
    // parent, while attaching stays under the flag checked below.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first is reported:
    // with line and tip both absent, the message names line.
    missingId: {
      id = R.id.balance_view;
      // findChildViewById searches only below rootView, so an id carried by the root itself would
      // not be found here.
      TextView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.message_icon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.message_order_list;
      QMUIRoundButton messageOrderList = ViewBindings.findChildViewById(rootView, id);
      if (messageOrderList == null) {
        break missingId;
      }

      id = R.id.message_play_button;
      Button messagePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (messagePlayButton == null) {
        break missingId;
      }

      id = R.id.message_tip;
      TextView messageTip = ViewBindings.findChildViewById(rootView, id);
      if (messageTip == null) {
        break missingId;
      }

      id = R.id.number_view;
      TextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.order_list;
      QMUIRoundButton orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.play_button;
      Button playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip3;
      TextView tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.tip4;
      TextView tip4 = ViewBindings.findChildViewById(rootView, id);
      if (tip4 == null) {
        break missingId;
      }

      id = R.id.wallet_icon;
      ImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletIcon == null) {
        break missingId;
      }

      id = R.id.wallet_recycler;
      RecyclerView walletRecycler = ViewBindings.findChildViewById(rootView, id);
      if (walletRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is anything but a LinearLayout,
      // for example when bind is handed a view from another layout.
      return new ActivityWalletBinding((LinearLayout) rootView, balanceView, line, messageIcon,
          messageOrderList, messagePlayButton, messageTip, numberView, orderList, playButton, tip,
          tip3, tip4, walletIcon, walletRecycler);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, such as
    // one ending in id/wallet_recycler; an id unknown to these resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
