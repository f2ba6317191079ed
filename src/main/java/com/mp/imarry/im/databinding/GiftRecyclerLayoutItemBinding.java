/*
 * Binds the gift_recycler_layout_item layout, a rounded constraint layout holding an image and a
 * text view. The inflate overloads route into bind, which resolves each child by id in a fixed
 * order. It either returns a complete binding or throws, naming the first id it could not find.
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

public final class GiftRecyclerLayoutItemBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundConstraintLayout rootView;

  @NonNull
  public final ImageView giftView;

  /**
   * Same object as the root: bind casts the root rather than looking up a child.
   */
  @NonNull
  public final QMUIRoundConstraintLayout itemView;

  @NonNull
  public final TextView speciesView;

  private GiftRecyclerLayoutItemBinding(@NonNull QMUIRoundConstraintLayout rootView,
      @NonNull ImageView giftView, @NonNull QMUIRoundConstraintLayout itemView,
      @NonNull TextView speciesView) {
    this.rootView = rootView;
    this.giftView = giftView;
    this.itemView = itemView;
    this.speciesView = speciesView;
  }

  @Override
  @NonNull
  public QMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftRecyclerLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftRecyclerLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the addView below adds the view exactly once;
    // attachToParent true with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.gift_recycler_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftRecyclerLayoutItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.gift_view;
      ImageView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      QMUIRoundConstraintLayout itemView = (QMUIRoundConstraintLayout) rootView;

      id = R.id.species_view;
      TextView speciesView = ViewBindings.findChildViewById(rootView, id);
      if (speciesView == null) {
        break missingId;
      }

      return new GiftRecyclerLayoutItemBinding((QMUIRoundConstraintLayout) rootView, giftView,
          itemView, speciesView);
    }
    // Turns the numeric id kept from the failed step into its resource name, so the message reads
    // as package:id/name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
