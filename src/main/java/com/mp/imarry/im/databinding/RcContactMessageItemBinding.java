/*
 * Binds rc_contact_message_item, a rounded constraint layout with agree and reject buttons, an
 * agreed label, a body text and an image. Both inflate overloads end in bind, which checks five
 * child ids in order and throws naming the first one missing. One field, giftImageView, is not a
 * child at all but the root itself, so it shares its object with getRoot.
 */
package com.mp.imarry.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.im.R;
import com.mp.imarry.widget.constraint.QMUIRoundConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RcContactMessageItemBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton agree;

  @NonNull
  public final TextView agreed;

  @NonNull
  public final TextView bodyView;

  /**
   * Same view as rootView; changing properties through either reference affects the other.
   */
  @NonNull
  public final QMUIRoundConstraintLayout giftImageView;

  @NonNull
  public final QMUIRoundButton reject;

  @NonNull
  public final ImageView wxType;

  private RcContactMessageItemBinding(@NonNull QMUIRoundConstraintLayout rootView,
      @NonNull QMUIRoundButton agree, @NonNull TextView agreed, @NonNull TextView bodyView,
      @NonNull QMUIRoundConstraintLayout giftImageView, @NonNull QMUIRoundButton reject,
      @NonNull ImageView wxType) {
    this.rootView = rootView;
    this.agree = agree;
    this.agreed = agreed;
    this.bodyView = bodyView;
    this.giftImageView = giftImageView;
    this.reject = reject;
    this.wxType = wxType;
  }

  @Override
  @NonNull
  public QMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcContactMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcContactMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached by addView if asked; attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.rc_contact_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcContactMessageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checks run agree, agreed, bodyView, reject, wxType; with reject and wxType both absent, id
    // is R.id.reject when the block is left, and the message names reject.
    missingId: {
      id = R.id.agree;
      QMUIRoundButton agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.agreed;
      TextView agreed = ViewBindings.findChildViewById(rootView, id);
      if (agreed == null) {
        break missingId;
      }

      id = R.id.bodyView;
      TextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot break out; id still holds
      // bodyView until the reject step overwrites it.
      QMUIRoundConstraintLayout giftImageView = (QMUIRoundConstraintLayout) rootView;

      id = R.id.reject;
      QMUIRoundButton reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.wxType;
      ImageView wxType = ViewBindings.findChildViewById(rootView, id);
      if (wxType == null) {
        break missingId;
      }

      return new RcContactMessageItemBinding((QMUIRoundConstraintLayout) rootView, agree, agreed,
          bodyView, giftImageView, reject, wxType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
