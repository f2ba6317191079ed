/*
 * Binds the home_interest_layout resource to typed references to four children of a rounded linear
 * root. Inflating and binding an existing view both end in bind, which resolves the children in
 * field order and throws on the first absent one.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;
import com.mp.imarry.main.widget.RecyclerSVGAImageView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class HomeInterestLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its QMUI type, so callers need no cast.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final QMUIFloatLayout interestLayout;

  @NonNull
  public final ImageView introductionImage;

  @NonNull
  public final RecyclerSVGAImageView isopen;

  @NonNull
  public final TextView lab;

  private HomeInterestLayoutBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull QMUIFloatLayout interestLayout, @NonNull ImageView introductionImage,
      @NonNull RecyclerSVGAImageView isopen, @NonNull TextView lab) {
    this.rootView = rootView;
    this.interestLayout = interestLayout;
    this.introductionImage = introductionImage;
    this.isopen = isopen;
    this.lab = lab;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeInterestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a parentless, unattached inflate.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeInterestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps parent's LayoutParams while deferring the attach to the addView
    // below, so the root is added at most once.
    View root = inflater.inflate(R.layout.home_interest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if the isopen view is missing, interest_layout and introductionImage resolve, id
   * holds R.id.isopen, and the thrown message names it.
   */
  @NonNull
  public static HomeInterestLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.interest_layout;
      QMUIFloatLayout interestLayout = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout == null) {
        break missingId;
      }

      id = R.id.introductionImage;
      ImageView introductionImage = ViewBindings.findChildViewById(rootView, id);
      if (introductionImage == null) {
        break missingId;
      }

      id = R.id.isopen;
      RecyclerSVGAImageView isopen = ViewBindings.findChildViewById(rootView, id);
      if (isopen == null) {
        break missingId;
      }

      id = R.id.lab;
      TextView lab = ViewBindings.findChildViewById(rootView, id);
      if (lab == null) {
        break missingId;
      }

      // The cast assumes the layout root is a QMUIRoundLinearLayout; any other type throws
      // ClassCastException.
      return new HomeInterestLayoutBinding((QMUIRoundLinearLayout) rootView, interestLayout,
          introductionImage, isopen, lab);
    }
    // Only reached via break, with id naming the missing view; getResourceName expands it for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
