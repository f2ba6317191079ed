/*
 * Binds the rc_page_group_list layout, a LinearLayout root with four required children, to typed
 * fields. The inflate methods create the tree and call bind, and bind can also wrap a root
 * inflated elsewhere. bind returns a binding only after finding all four children, and throws for
 * the first id that is absent.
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
import io.rong.imkit.usermanage.component.SearchComponent;

/**
 * 群列表页
 */
public final class RcPageGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 空提示文本
   */
  @NonNull
  public final TextView rcEmptyTv;

  /**
   * ListView
   */
  @NonNull
  public final CommonListComponent rcGroupListComponent;

  /**
   * TitleBar
   */
  @NonNull
  public final HeadComponent rcHeadComponent;

  /**
   * 搜索界面
   */
  @NonNull
  public final SearchComponent rcSearchComponent;

  /**
   * Private, so instances come only from bind, using views it has already found.
   */
  private RcPageGroupListBinding(@NonNull LinearLayout rootView, @NonNull TextView rcEmptyTv,
      @NonNull CommonListComponent rcGroupListComponent, @NonNull HeadComponent rcHeadComponent,
      @NonNull SearchComponent rcSearchComponent) {
    this.rootView = rootView;
    this.rcEmptyTv = rcEmptyTv;
    this.rcGroupListComponent = rcGroupListComponent;
    this.rcHeadComponent = rcHeadComponent;
    this.rcSearchComponent = rcSearchComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcPageGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcPageGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches parent.addView below and fails there, so a
    // parent is required whenever attaching is requested.
    View root = inflater.inflate(R.layout.rc_page_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcPageGroupListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is empty text, group list, head, then search. A break at any step skips the
    // remaining lookups and leaves id at the failing one.
    missingId: {
      id = R.id.rc_empty_tv;
      TextView rcEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (rcEmptyTv == null) {
        break missingId;
      }

      id = R.id.rc_group_list_component;
      CommonListComponent rcGroupListComponent = ViewBindings.findChildViewById(rootView, id);
      if (rcGroupListComponent == null) {
        break missingId;
      }

      id = R.id.rc_head_component;
      HeadComponent rcHeadComponent = ViewBindings.findChildViewById(rootView, id);
      if (rcHeadComponent == null) {
        break missingId;
      }

      id = R.id.rc_search_component;
      SearchComponent rcSearchComponent = ViewBindings.findChildViewById(rootView, id);
      if (rcSearchComponent == null) {
        break missingId;
      }

      return new RcPageGroupListBinding((LinearLayout) rootView, rcEmptyTv, rcGroupListComponent,
          rcHeadComponent, rcSearchComponent);
    }
    // Resolves the numeric id to its resource name. For example, it gives the name of
    // rc_search_component when that is the only view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
