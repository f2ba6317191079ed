/*
 * Binds the rc_item_combine_message layout: a LinearLayout root plus summary and title text views.
 * bind reuses the root as the rcMessage field, looks up the two texts, and throws if either is
 * missing.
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

public final class RcItemCombineMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rcMessage;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  private RcItemCombineMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rcMessage, @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.rcMessage = rcMessage;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemCombineMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemCombineMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_item_combine_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemCombineMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast rather than searched for, because findChildViewById looks only below the
      // root. A root that is not a LinearLayout throws ClassCastException before any lookup runs.
      LinearLayout rcMessage = (LinearLayout) rootView;

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      // If summary is present but title is not, id ends at R.id.title and the message names title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, so rootView and rcMessage refer to the same LinearLayout.
      return new RcItemCombineMessageBinding((LinearLayout) rootView, rcMessage, summary, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
