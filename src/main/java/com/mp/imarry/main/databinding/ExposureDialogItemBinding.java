/*
 * Holds typed references to the exposure_dialog_item layout. Its QMUIRoundConstraintLayout root is
 * exposed both through getRoot and as itemLayout. The inflate overloads build the tree and hand
 * its root to bind. bind finds the two images and two text views by id and reuses the root for
 * itemLayout, then either returns a fully populated holder or throws naming the first id it could
 * not find.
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
import com.mp.imarry.widget.constraint.QMUIRoundConstraintLayout;

public final class ExposureDialogItemBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundConstraintLayout rootView;

  @NonNull
  public final ImageView giftSpeciesIcon;

  /**
   * Same instance as rootView; bind assigns it from the root rather than from a child lookup.
   */
  @NonNull
  public final QMUIRoundConstraintLayout itemLayout;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final TextView timeView;

  private ExposureDialogItemBinding(@NonNull QMUIRoundConstraintLayout rootView,
      @NonNull ImageView giftSpeciesIcon, @NonNull QMUIRoundConstraintLayout itemLayout,
      @NonNull TextView numberText, @NonNull ImageView selectImage, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.giftSpeciesIcon = giftSpeciesIcon;
    this.itemLayout = itemLayout;
    this.numberText = numberText;
    this.selectImage = selectImage;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public QMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExposureDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExposureDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.exposure_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExposureDialogItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.gift_species_icon;
      ImageView giftSpeciesIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftSpeciesIcon == null) {
        break missingId;
      }

      // A search of the root's children cannot return the root, so itemLayout is the root cast
      // directly. This cast runs between lookups, so a wrongly typed root fails here even when
      // gift_species_icon was found.
      QMUIRoundConstraintLayout itemLayout = (QMUIRoundConstraintLayout) rootView;

      id = R.id.number_text;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      return new ExposureDialogItemBinding((QMUIRoundConstraintLayout) rootView, giftSpeciesIcon,
          itemLayout, numberText, selectImage, timeView);
    }
    // id holds the lookup that failed. It is never the root's own id, since the root is not looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
