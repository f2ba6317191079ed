/*
 * Wraps the rc_picture_empty layout and exposes only its LinearLayout root, as the binding
 * declares no child-view fields. inflate inflates the layout and passes the root to bind, which
 * checks it for null and casts it.
 */
package io.rong.imkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.rong.imkit.R;

public final class RcPictureEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RcPictureEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcPictureEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcPictureEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_picture_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcPictureEmptyBinding bind(@NonNull View rootView) {
    // Guards the non-null-annotated parameter at runtime; a null root throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no views to look up, the cast is the only other failure: a root that is not a
    // LinearLayout throws a ClassCastException.
    return new RcPictureEmptyBinding((LinearLayout) rootView);
  }
}
