/*
 * Binds the item_profile_completion_stage_orange resource, a linear root with one required image,
 * profile_stage_pointer. Inflating a layout and binding an existing view both finish in bind,
 * where a missing pointer image throws a NullPointerException naming its id.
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

public final class ItemProfileCompletionStageOrangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the child with id profile_stage_pointer; bind guarantees it is non-null.
   */
  @NonNull
  public final ImageView profileStagePointer;

  private ItemProfileCompletionStageOrangeBinding(@NonNull LinearLayout rootView,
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
  public static ItemProfileCompletionStageOrangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileCompletionStageOrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the root is added once; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_profile_completion_stage_orange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileCompletionStageOrangeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.profile_stage_pointer;
      ImageView profileStagePointer = ViewBindings.findChildViewById(rootView, id);
      if (profileStagePointer == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; any other root type throws ClassCastException.
      return new ItemProfileCompletionStageOrangeBinding((LinearLayout) rootView,
          profileStagePointer);
    }
    // Reached only when the single lookup failed, so id is R.id.profile_stage_pointer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
