/*
 * Gives typed access to the four child views of certification_dialog_layout, rooted in a
 * ConstraintLayout. Inflation funnels through bind, which resolves fc, ignoreHer, next_view and xl
 * in that order. It builds the binding only when all four exist; otherwise it throws with the
 * resource name of the first missing id.
 */
package com.mp.imarry.main.databinding;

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

import com.mp.imarry.main.R;

public final class CertificationDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fc;

  @NonNull
  public final TextView ignoreHer;

  @NonNull
  public final TextView nextView;

  @NonNull
  public final ImageView xl;

  /**
   * Reached only from bind, after each view has been found.
   */
  private CertificationDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fc, @NonNull TextView ignoreHer, @NonNull TextView nextView,
      @NonNull ImageView xl) {
    this.rootView = rootView;
    this.fc = fc;
    this.ignoreHer = ignoreHer;
    this.nextView = nextView;
    this.xl = xl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params during inflation. Attaching waits for the
    // explicit addView, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.certification_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificationDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // One layout id and its field name differ: id next_view fills the field nextView. The id
    // variable tracks the layout id, so an error reports next_view.
    missingId: {
      id = R.id.fc;
      ImageView fc = ViewBindings.findChildViewById(rootView, id);
      if (fc == null) {
        break missingId;
      }

      id = R.id.ignoreHer;
      TextView ignoreHer = ViewBindings.findChildViewById(rootView, id);
      if (ignoreHer == null) {
        break missingId;
      }

      id = R.id.next_view;
      TextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.xl;
      ImageView xl = ViewBindings.findChildViewById(rootView, id);
      if (xl == null) {
        break missingId;
      }

      return new CertificationDialogLayoutBinding((ConstraintLayout) rootView, fc, ignoreHer,
          nextView, xl);
    }
    // Reached only by a break; getResourceName turns the numeric id into a readable name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
