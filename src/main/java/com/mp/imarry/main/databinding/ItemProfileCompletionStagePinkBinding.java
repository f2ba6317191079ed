/*
 * Binds the item_profile_completion_stage_pink resource to its LinearLayout root and one required
 * image, profile_stage_pointer. Both inflate overloads produce the view tree and delegate to bind
 * for the lookup and the null check.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;

public final class ItemProfileCompletionStagePinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by id in bind, searching below the root only.
   */
  @NonNull
  public final ImageView profileStagePointer;

  private ItemProfileCompletionStagePinkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView profileStagePointer) {
    this.rootView = rootView;
    this.profileStagePointer = profileStagePointer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileCompletionStagePinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileCompletionStagePinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends LayoutParams here. addView does the attaching, only when asked and only
    // with a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_completion_stage_pink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A tree lacking profile_stage_pointer leaves id at R.id.profile_stage_pointer when the block
   * exits, and the method throws instead of returning.
   */
  @NonNull
  public static ItemProfileCompletionStagePinkBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.profile_stage_pointer;
      ImageView profileStagePointer = ViewBindings.findChildViewById(rootView, id);
      if (profileStagePointer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new ItemProfileCompletionStagePinkBinding((LinearLayout) rootView, profileStagePointer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
