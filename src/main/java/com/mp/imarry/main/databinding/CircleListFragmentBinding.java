/*
 * Binds the circle_list_fragment layout: a ConstraintLayout root holding an ImageView, a
 * QMUITabSegment2, a LinearLayout and a ViewPager2. Callers inflate or bind. bind checks the four
 * ids in the order push_image, qmui_tab_segment, top_layout, viewpager1 before building the
 * binding. The first id not found ends binding with a NullPointerException carrying its resource
 * name. The tab segment and pager are only exposed here; any linking between them is up to the
 * caller.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mp.imarry.main.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

public final class CircleListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pushImage;

  /**
   * Typed as QMUITabSegment2; the generic lookup in bind casts to this type, so the layout must
   * declare that class under qmui_tab_segment.
   */
  @NonNull
  public final QMUITabSegment2 qmuiTabSegment;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ViewPager2 viewpager1;

  private CircleListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pushImage, @NonNull QMUITabSegment2 qmuiTabSegment,
      @NonNull LinearLayout topLayout, @NonNull ViewPager2 viewpager1) {
    this.rootView = rootView;
    this.pushImage = pushImage;
    this.qmuiTabSegment = qmuiTabSegment;
    this.topLayout = topLayout;
    this.viewpager1 = viewpager1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets its layout params be generated for the root even when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.circle_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup so the failure branch can report exactly which view
    // was missing. Example: a layout lacking top_layout fails after two successful lookups, with
    // id equal to R.id.top_layout.
    missingId: {
      id = R.id.push_image;
      ImageView pushImage = ViewBindings.findChildViewById(rootView, id);
      if (pushImage == null) {
        break missingId;
      }

      id = R.id.qmui_tab_segment;
      QMUITabSegment2 qmuiTabSegment = ViewBindings.findChildViewById(rootView, id);
      if (qmuiTabSegment == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.viewpager1;
      ViewPager2 viewpager1 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager1 == null) {
        break missingId;
      }

      return new CircleListFragmentBinding((ConstraintLayout) rootView, pushImage, qmuiTabSegment,
          topLayout, viewpager1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
