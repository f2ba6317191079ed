/*
 * Holds the inflated activity_one_click_anti_harassment layout: a LinearLayout root and the single
 * TextView with id update_anti_harassment_mode. The no-parent inflate delegates to the
 * three-argument inflate, which inflates and then calls bind. bind is the only path that runs the
 * constructor, so a holder never exists without its TextView.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.imarry.R;

public final class ActivityOneClickAntiHarassmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView updateAntiHarassmentMode;

  private ActivityOneClickAntiHarassmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView updateAntiHarassmentMode) {
    this.rootView = rootView;
    this.updateAntiHarassmentMode = updateAntiHarassmentMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneClickAntiHarassmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneClickAntiHarassmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards means root is always the layout's top view,
    // never the parent, even when attaching.
    View root = inflater.inflate(R.layout.activity_one_click_anti_harassment, parent, false);
    // When this is true the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneClickAntiHarassmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.update_anti_harassment_mode;
      // The lookup searches below rootView, so the root cannot itself stand in for this TextView.
      TextView updateAntiHarassmentMode = ViewBindings.findChildViewById(rootView, id);
      if (updateAntiHarassmentMode == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a layout variant with a different root type would
      // throw ClassCastException.
      return new ActivityOneClickAntiHarassmentBinding((LinearLayout) rootView,
          updateAntiHarassmentMode);
    }
    // getResourceName turns the failing id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
