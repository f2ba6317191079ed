/*
 * Wraps one layout's root LinearLayout and four of its child views, a text code, an icon, a
 * right-hand image and a title, in final fields. inflate creates the layout and delegates to bind.
 * bind resolves each child by id and fails with a NullPointerException naming the first id it
 * cannot find. A successful bind guarantees every field is non-null.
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

public final class BaseCountryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final ImageView countryIcon;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView titleView;

  private BaseCountryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView codeView,
      @NonNull ImageView countryIcon, @NonNull ImageView rightImage,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.codeView = codeView;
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
  public static BaseCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding the view is left to the
    // attachToParent branch.
    View root = inflater.inflate(R.layout.base_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCountryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run code_view, country_icon, right_image, title_view; a layout missing both
      // right_image and title_view reports right_image.
      id = R.id.code_view;
      TextView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.country_icon;
      ImageView countryIcon = ViewBindings.findChildViewById(rootView, id);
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

      // The root must be a LinearLayout or this cast throws.
      return new BaseCountryItemBinding((LinearLayout) rootView, codeView, countryIcon, rightImage,
          titleView);
    }
    // Only the first missing id is reported; the later ones are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
