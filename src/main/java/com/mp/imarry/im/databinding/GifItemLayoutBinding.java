/*
 * Gives typed access to the four named children of the gif_item_layout layout, whose root is a
 * QMUIRoundLinearLayout. A caller inflates through inflate, which ends in bind, or calls bind on a
 * root it already has. bind finds the children by id in a fixed order and returns an instance only
 * when none are missing, otherwise it throws. Fields are final and non-null once built.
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
import androidx.viewpager2.widget.ViewPager2;

import com.mp.imarry.im.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class GifItemLayoutBinding implements ViewBinding {
  /**
   * Set by casting the view given to bind; a root of another type throws ClassCastException when
   * the instance is built.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView rechargeView;

  @NonNull
  public final TextView sendGiftView;

  @NonNull
  public final TextView speciesView;

  @NonNull
  public final ViewPager2 viewpager2;

  private GifItemLayoutBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView rechargeView, @NonNull TextView sendGiftView,
      @NonNull TextView speciesView, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.rechargeView = rechargeView;
    this.sendGiftView = sendGiftView;
    this.speciesView = speciesView;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back; a parent, if given, supplies
    // only layout parameters.
    View root = inflater.inflate(R.layout.gif_item_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.recharge_view;
      TextView rechargeView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeView == null) {
        break missingId;
      }

      id = R.id.send_gift_view;
      TextView sendGiftView = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftView == null) {
        break missingId;
      }

      id = R.id.species_view;
      TextView speciesView = ViewBindings.findChildViewById(rootView, id);
      if (speciesView == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new GifItemLayoutBinding((QMUIRoundLinearLayout) rootView, rechargeView, sendGiftView,
          speciesView, viewpager2);
    }
    // Example: if only viewpager2 is missing, the three text views are found first, id is
    // R.id.viewpager2, and the message reads "Missing required view with ID:
    // <package>:id/viewpager2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
