/*
 * Binds the item_profile_completion_stage_purple resource, exposing its LinearLayout root and one
 * required image, profile_stage_pointer. bind is the common end of both inflate paths and of
 * binding an already inflated view, and it throws when the image is absent.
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

public final class ItemProfileCompletionStagePurpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null by construction, because bind only builds a binding after finding this view.
   */
  @NonNull
  public final ImageView profileStagePointer;

  private ItemProfileCompletionStagePurpleBinding(@NonNull LinearLayout rootView,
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
  public static ItemProfileCompletionStagePurpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileCompletionStagePurpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached at most once, by addView, and only when attachToParent is true with a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_profile_completion_stage_purple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup searches descendants of rootView, so a root that is itself the pointer image does
   * not count.
   */
  @NonNull
  public static ItemProfileCompletionStagePurpleBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.profile_stage_pointer;
      ImageView profileStagePointer = ViewBindings.findChildViewById(rootView, id);
      if (profileStagePointer == null) {
        break missingId;
      }

      return new ItemProfileCompletionStagePurpleBinding((LinearLayout) rootView,
          profileStagePointer);
    }
    // getResourceName maps the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
