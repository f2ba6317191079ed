/*
 * Binds the rc_page_friend_list_apply layout to typed fields: a LinearLayout root with a
 * ListComponent and a HeadComponent. Inflation goes through bind, which looks up rc_list_component
 * first and tb_bar second, so when both are absent the error names rc_list_component.
 */
package io.rong.imkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.rong.imkit.R;
import io.rong.imkit.usermanage.component.HeadComponent;
import io.rong.imkit.usermanage.component.ListComponent;

/**
 * 新的朋友模块 -> 主页面
 */
public final class RcPageFriendListApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ListView
   */
  @NonNull
  public final ListComponent rcListComponent;

  /**
   * TitleBar
   */
  @NonNull
  public final HeadComponent tbBar;

  /**
   * Private, so only bind constructs a binding, after checking that both children exist.
   */
  private RcPageFriendListApplyBinding(@NonNull LinearLayout rootView,
      @NonNull ListComponent rcListComponent, @NonNull HeadComponent tbBar) {
    this.rootView = rootView;
    this.rcListComponent = rcListComponent;
    this.tbBar = tbBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same rootView given to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static RcPageFriendListApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcPageFriendListApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The view is added below instead, which requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rc_page_friend_list_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcPageFriendListApplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rc_list_component;
      ListComponent rcListComponent = ViewBindings.findChildViewById(rootView, id);
      if (rcListComponent == null) {
        break missingId;
      }

      id = R.id.tb_bar;
      HeadComponent tbBar = ViewBindings.findChildViewById(rootView, id);
      if (tbBar == null) {
        break missingId;
      }

      return new RcPageFriendListApplyBinding((LinearLayout) rootView, rcListComponent, tbBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when a lookup returned null. A root of the wrong type fails instead at the cast
    // in the return above, after all lookups succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
