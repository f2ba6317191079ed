/*
 * Binds the intimacy_item layout, a LinearLayout root holding two text views and an image. The
 * inflate overloads end in bind, which looks up spark_tip, spark_title and spark_view in that
 * order and throws on the first one missing, so a binding is never built with a null field.
 */
package com.mp.imarry.im.databinding;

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

import com.mp.imarry.im.R;

public final class IntimacyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sparkTip;

  @NonNull
  public final TextView sparkTitle;

  @NonNull
  public final ImageView sparkView;

  private IntimacyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView sparkTip,
      @NonNull TextView sparkTitle, @NonNull ImageView sparkView) {
    this.rootView = rootView;
    this.sparkTip = sparkTip;
    this.sparkTitle = sparkTitle;
    this.sparkView = sparkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntimacyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntimacyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds afterwards, so the view is added to parent at most once; a true
    // attach flag needs a non-null parent.
    View root = inflater.inflate(R.layout.intimacy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntimacyItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If spark_title and spark_view are both missing, the block stops at spark_title, and only
    // that name reaches the message.
    missingId: {
      id = R.id.spark_tip;
      TextView sparkTip = ViewBindings.findChildViewById(rootView, id);
      if (sparkTip == null) {
        break missingId;
      }

      id = R.id.spark_title;
      TextView sparkTitle = ViewBindings.findChildViewById(rootView, id);
      if (sparkTitle == null) {
        break missingId;
      }

      id = R.id.spark_view;
      ImageView sparkView = ViewBindings.findChildViewById(rootView, id);
      if (sparkView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new IntimacyItemBinding((LinearLayout) rootView, sparkTip, sparkTitle, sparkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
