/*
 * Holds typed references to the exposure_dialog_layout views: a QMUIRadiusImageView, an ImageView,
 * a RecyclerView and two text views under a ConstraintLayout root. The inflate overloads build the
 * view tree and pass its root to bind, which resolves the five children by id in a fixed order. A
 * holder is returned only when all of them exist. Otherwise bind throws with the name of the first
 * missing id, and no partial instance escapes.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ExposureDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView avatarImage;

  @NonNull
  public final ImageView exposureIcon;

  /**
   * Only the view is bound here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView timeRecycler;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView walletBuy;

  private ExposureDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView avatarImage, @NonNull ImageView exposureIcon,
      @NonNull RecyclerView timeRecycler, @NonNull TextView timeView, @NonNull TextView walletBuy) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.exposureIcon = exposureIcon;
    this.timeRecycler = timeRecycler;
    this.timeView = timeView;
    this.walletBuy = walletBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExposureDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExposureDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, while parent
    // still supplies layout params. The root is attached by hand below so that bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.exposure_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExposureDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.avatar_image;
      QMUIRadiusImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.exposure_icon;
      ImageView exposureIcon = ViewBindings.findChildViewById(rootView, id);
      if (exposureIcon == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If time_recycler is absent, time_view and wallet_buy are
      // never searched for, and the error names time_recycler.
      id = R.id.time_recycler;
      RecyclerView timeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (timeRecycler == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.wallet_buy;
      TextView walletBuy = ViewBindings.findChildViewById(rootView, id);
      if (walletBuy == null) {
        break missingId;
      }

      return new ExposureDialogLayoutBinding((ConstraintLayout) rootView, avatarImage, exposureIcon,
          timeRecycler, timeView, walletBuy);
    }
    // Resolving the name needs the root's Resources. An id without a name there makes
    // getResourceName throw Resources.NotFoundException rather than the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
