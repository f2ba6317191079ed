/*
 * Binds the item_profile_completion_stage_blue resource: a linear root holding one required image,
 * profile_stage_pointer. The inflate overloads build the tree and pass it to bind, which is also
 * the entry point for trees inflated elsewhere.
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

public final class ItemProfileCompletionStageBlueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id below the root in bind, and never null once a binding exists.
   */
  @NonNull
  public final ImageView profileStagePointer;

  private ItemProfileCompletionStageBlueBinding(@NonNull LinearLayout rootView,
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
  public static ItemProfileCompletionStageBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileCompletionStageBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does so when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_profile_completion_stage_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the labeled block either returns a binding or falls through with id set
   * to R.id.profile_stage_pointer.
   */
  @NonNull
  public static ItemProfileCompletionStageBlueBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.profile_stage_pointer;
      ImageView profileStagePointer = ViewBindings.findChildViewById(rootView, id);
      if (profileStagePointer == null) {
        break missingId;
      }

      return new ItemProfileCompletionStageBlueBinding((LinearLayout) rootView, profileStagePointer);
    }
    // getResourceName expands that id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
