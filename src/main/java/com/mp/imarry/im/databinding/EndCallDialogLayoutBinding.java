/*
 * Gives typed access to the four named children of the end_call_dialog_layout layout and to its
 * ConstraintLayout root. Callers inflate through inflate, which ends in bind, or call bind on a
 * root they already hold. bind searches the children by id in a fixed order and creates an
 * instance only when all four are present, otherwise it throws. Every field of a returned binding
 * is therefore non-null.
 */
package com.mp.imarry.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.im.R;

public final class EndCallDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blueDiaView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView timeView;

  /**
   * Typed as ImageView, so bind's lookup under view_bg must find an ImageView.
   */
  @NonNull
  public final ImageView viewBg;

  private EndCallDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView blueDiaView, @NonNull TextView contentView, @NonNull TextView timeView,
      @NonNull ImageView viewBg) {
    this.rootView = rootView;
    this.blueDiaView = blueDiaView;
    this.contentView = contentView;
    this.timeView = timeView;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndCallDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndCallDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's root; a non-null parent only contributes
    // layout parameters.
    View root = inflater.inflate(R.layout.end_call_dialog_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndCallDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.blueDia_view;
      TextView blueDiaView = ViewBindings.findChildViewById(rootView, id);
      if (blueDiaView == null) {
        break missingId;
      }

      id = R.id.content_view;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new EndCallDialogLayoutBinding((ConstraintLayout) rootView, blueDiaView, contentView,
          timeView, viewBg);
    }
    // Example: if time_view is missing, blueDia_view and content_view have already been found, id
    // is R.id.time_view, and the message ends with ":id/time_view". view_bg is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
