/*
 * Binds the activity_emotional_manifesto layout to a holder with one typed child, introduce,
 * alongside its LinearLayout root. inflate builds the tree and passes it to bind, which either
 * finds introduce or throws an exception that names the missing id.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.editext.QMUIRoundEditext;
import com.obtara.imarry.R;

public final class ActivityEmotionalManifestoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundEditext introduce;

  private ActivityEmotionalManifestoBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundEditext introduce) {
    this.rootView = rootView;
    this.introduce = introduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmotionalManifestoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmotionalManifestoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it, while
    // addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.activity_emotional_manifesto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmotionalManifestoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.introduce;
      QMUIRoundEditext introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      // With the single lookup passed, the root is cast to LinearLayout; a root of any other class
      // throws ClassCastException.
      return new ActivityEmotionalManifestoBinding((LinearLayout) rootView, introduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
