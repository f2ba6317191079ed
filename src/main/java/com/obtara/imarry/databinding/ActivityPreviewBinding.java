/*
 * Binds the activity_preview layout, a LinearLayout root with two children: a MagicalView under
 * magical and a QMUITopBarLayout under top_layout. The inflate overloads inflate the layout and
 * then call bind, and bind can also be used alone on a view that is already inflated. Lookups run
 * magical first, then top_layout, and the first one missing stops construction with an exception
 * naming it.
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

import com.luck.picture.lib.magical.MagicalView;
import com.mp.imarry.widget.topbar.QMUITopBarLayout;
import com.obtara.imarry.R;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicalView magical;

  @NonNull
  public final QMUITopBarLayout topLayout;

  private ActivityPreviewBinding(@NonNull LinearLayout rootView, @NonNull MagicalView magical,
      @NonNull QMUITopBarLayout topLayout) {
    this.rootView = rootView;
    this.magical = magical;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of the parent, which keeps bind's
    // root cast valid.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.magical;
      MagicalView magical = ViewBindings.findChildViewById(rootView, id);
      if (magical == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // The QMUITopBarLayout type comes from this assignment, so a different view class under
      // top_layout throws ClassCastException here.
      QMUITopBarLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a LinearLayout for the cast to
      // succeed.
      return new ActivityPreviewBinding((LinearLayout) rootView, magical, topLayout);
    }
    // id names whichever of the two lookups failed, expanded to its package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
