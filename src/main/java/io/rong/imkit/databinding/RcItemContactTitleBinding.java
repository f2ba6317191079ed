/*
 * Binds the rc_item_contact_title layout, whose only required child is the catalog letter text
 * under a LinearLayout root. Because there is just one view to check, bind tests it with a plain
 * if instead of a labeled block.
 */
package io.rong.imkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.rong.imkit.R;

public final class RcItemContactTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCatalogLetter;

  private RcItemContactTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCatalogLetter) {
    this.rootView = rootView;
    this.tvCatalogLetter = tvCatalogLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemContactTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemContactTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_item_contact_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemContactTitleBinding bind(@NonNull View rootView) {
    // id is kept in a variable so the same value feeds both the lookup and the error message.
    int id = R.id.tv_catalog_letter;
    TextView tvCatalogLetter = ViewBindings.findChildViewById(rootView, id);
    if (tvCatalogLetter == null) {
      // If tv_catalog_letter is absent, the thrown message carries its resource name and no
      // binding is created.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout, even when the text view was
    // found.
    return new RcItemContactTitleBinding((LinearLayout) rootView, tvCatalogLetter);
  }
}
