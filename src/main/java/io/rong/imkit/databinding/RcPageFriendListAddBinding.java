/*
 * Binds the rc_page_friend_list_add layout, a LinearLayout root with three required children, to
 * typed fields. The inflate methods inflate the layout and delegate to bind. bind resolves the
 * children by id in turn, then either returns a binding holding all of them or throws naming the
 * first id not found.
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
import io.rong.imkit.usermanage.component.HeadComponent;
import io.rong.imkit.usermanage.component.SearchComponent;

/**
 * 添加好友模块 -> 主页面
 */
public final class RcPageFriendListAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * 提示文本
   */
  @NonNull
  public final TextView tvHint;

  private RcPageFriendListAddBinding(@NonNull LinearLayout rootView,
      @NonNull HeadComponent rcHeadComponent, @NonNull SearchComponent rcSearchComponent,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.rcHeadComponent = rcHeadComponent;
    this.rcSearchComponent = rcSearchComponent;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcPageFriendListAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcPageFriendListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_page_friend_list_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcPageFriendListAddBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id
    // still set to the id that failed.
    missingId: {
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

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new RcPageFriendListAddBinding((LinearLayout) rootView, rcHeadComponent,
          rcSearchComponent, tvHint);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, it
    // gives the name of R.id.tv_hint when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
