/*
 * Binds the rc_page_group_applications layout to typed fields: a LinearLayout root with a
 * CommonListComponent, an empty TextView and a HeadComponent. The inflate methods build the view
 * tree and pass it to bind. bind checks each child in order and either returns a full binding or
 * throws naming the first missing id.
 */
package io.rong.imkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.rong.imkit.R;
import io.rong.imkit.usermanage.component.CommonListComponent;
import io.rong.imkit.usermanage.component.HeadComponent;

/**
 * 群通知模块 -> 主页面
 */
public final class RcPageGroupApplicationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ListView
   */
  @NonNull
  public final CommonListComponent rcCommonListComponent;

  /**
   * TextView with id rc_empty_tv. It is required like the other views, so bind fails if the layout
   * lacks it.
   */
  @NonNull
  public final TextView rcEmptyTv;

  /**
   * TitleBar
   */
  @NonNull
  public final HeadComponent rcHeadComponent;

  /**
   * Stores the references as given; bind has already checked them.
   */
  private RcPageGroupApplicationsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonListComponent rcCommonListComponent, @NonNull TextView rcEmptyTv,
      @NonNull HeadComponent rcHeadComponent) {
    this.rootView = rootView;
    this.rcCommonListComponent = rcCommonListComponent;
    this.rcEmptyTv = rcEmptyTv;
    this.rcHeadComponent = rcHeadComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcPageGroupApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcPageGroupApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_page_group_applications, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing view, parent
      // already holds the new root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcPageGroupApplicationsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so the break leaves the failing id for the error
    // message below.
    missingId: {
      id = R.id.rc_common_list_component;
      CommonListComponent rcCommonListComponent = ViewBindings.findChildViewById(rootView, id);
      if (rcCommonListComponent == null) {
        break missingId;
      }

      id = R.id.rc_empty_tv;
      TextView rcEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (rcEmptyTv == null) {
        break missingId;
      }

      id = R.id.rc_head_component;
      HeadComponent rcHeadComponent = ViewBindings.findChildViewById(rootView, id);
      if (rcHeadComponent == null) {
        break missingId;
      }

      return new RcPageGroupApplicationsBinding((LinearLayout) rootView, rcCommonListComponent,
          rcEmptyTv, rcHeadComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
