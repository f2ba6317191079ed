/*
 * Binds circle_list_fragment_layout, whose root is a SmartRefreshLayout wrapping a RecyclerView.
 * bind needs only one id lookup, recycler_view. The root is exposed twice: through getRoot and as
 * the public smartRefreshLayout field.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CircleListFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView; both are set from the root cast in bind.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private CircleListFragmentLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent, no attaching.
   */
  @NonNull
  public static CircleListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_list_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleListFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only id lookup here; if recycler_view is absent, the break reports it and the root is
      // never cast.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is taken by casting rootView instead of by an
      // id lookup. The cast throws ClassCastException if the root is not a SmartRefreshLayout, and
      // runs only after recycler_view was found.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new CircleListFragmentLayoutBinding((SmartRefreshLayout) rootView, recyclerView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
