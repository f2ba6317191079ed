/*
 * Binds the weight_three_parallelogram_loading layout, a LinearLayout root holding three
 * ImageViews exposed as ic0, ic1 and ic2. Both inflate overloads go through bind, which requires
 * all three ids in the order 0, 1, 2 and builds the instance only when every lookup succeeds.
 */
package com.jess.arms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jess.arms.R;

public final class WeightThreeParallelogramLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ic0;

  @NonNull
  public final ImageView ic1;

  @NonNull
  public final ImageView ic2;

  private WeightThreeParallelogramLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ic0, @NonNull ImageView ic1, @NonNull ImageView ic2) {
    this.rootView = rootView;
    this.ic0 = ic0;
    this.ic1 = ic1;
    this.ic2 = ic2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightThreeParallelogramLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightThreeParallelogramLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only borrows parent for layout params.
    // With attachToParent true the view is added as the parent's last child, and parent must not
    // be null.
    View root = inflater.inflate(R.layout.weight_three_parallelogram_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightThreeParallelogramLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this block with id still holding its id, so the throw below
    // reports it. With ic_0 and ic_1 present and ic_2 absent, the message names ic_2.
    missingId: {
      id = R.id.ic_0;
      ImageView ic0 = ViewBindings.findChildViewById(rootView, id);
      if (ic0 == null) {
        break missingId;
      }

      id = R.id.ic_1;
      ImageView ic1 = ViewBindings.findChildViewById(rootView, id);
      if (ic1 == null) {
        break missingId;
      }

      id = R.id.ic_2;
      ImageView ic2 = ViewBindings.findChildViewById(rootView, id);
      if (ic2 == null) {
        break missingId;
      }

      return new WeightThreeParallelogramLoadingBinding((LinearLayout) rootView, ic0, ic1, ic2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
