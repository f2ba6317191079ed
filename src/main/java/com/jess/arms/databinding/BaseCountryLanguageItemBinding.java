/*
 * Inflates a layout and binds its root LinearLayout plus three child views, a rounded-corner icon,
 * a right-hand image and a title, to final fields. Both inflate overloads funnel into bind, which
 * looks the children up by id in a fixed order. A missing child stops the lookup and raises a
 * NullPointerException carrying that id's resource name. A returned object therefore always holds
 * all three views.
 */
package com.jess.arms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jess.arms.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class BaseCountryLanguageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView countryIcon;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView titleView;

  private BaseCountryLanguageItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView countryIcon, @NonNull ImageView rightImage,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.countryIcon = countryIcon;
    this.rightImage = rightImage;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCountryLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCountryLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the value handed to bind is always the
    // inflated root and never the parent.
    View root = inflater.inflate(R.layout.base_country_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCountryLanguageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.country_icon;
      // A view found under country_icon that is not a QMUIRadiusImageView fails with
      // ClassCastException at this assignment, not with the missing-view error.
      QMUIRadiusImageView countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reaching this line means all three lookups returned non-null views.
      return new BaseCountryLanguageItemBinding((LinearLayout) rootView, countryIcon, rightImage,
          titleView);
    }
    // Here id holds whichever of the three ids broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
