/*
 * Binds the rc_page_group_add_member layout, a LinearLayout root with four required children, to
 * typed fields. Both inflate overloads end in bind, which resolves the children by id and throws
 * on the first one missing. As a result every public field of a returned binding is non-null.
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
import io.rong.imkit.usermanage.component.ContactListComponent;
import io.rong.imkit.usermanage.component.HeadComponent;
import io.rong.imkit.usermanage.component.SearchComponent;

/**
 * 添加群成员模块 -> 主页面
 */
public final class RcPageGroupAddMemberBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Contact list found under id rc_contact_list_component; it is the first id bind checks.
   */
  @NonNull
  public final ContactListComponent rcContactListComponent;

  /**
   * TextView with id rc_empty_tv, the second view bind requires.
   */
  @NonNull
  public final TextView rcEmptyTv;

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

  private RcPageGroupAddMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ContactListComponent rcContactListComponent, @NonNull TextView rcEmptyTv,
      @NonNull HeadComponent rcHeadComponent, @NonNull SearchComponent rcSearchComponent) {
    this.rootView = rootView;
    this.rcContactListComponent = rcContactListComponent;
    this.rcEmptyTv = rcEmptyTv;
    this.rcHeadComponent = rcHeadComponent;
    this.rcSearchComponent = rcSearchComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcPageGroupAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcPageGroupAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachment off lets the inflater build the root's layout params
    // from parent without attaching it. Attachment, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.rc_page_group_add_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcPageGroupAddMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rc_contact_list_component;
      ContactListComponent rcContactListComponent = ViewBindings.findChildViewById(rootView, id);
      if (rcContactListComponent == null) {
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

      id = R.id.rc_search_component;
      SearchComponent rcSearchComponent = ViewBindings.findChildViewById(rootView, id);
      if (rcSearchComponent == null) {
        break missingId;
      }

      return new RcPageGroupAddMemberBinding((LinearLayout) rootView, rcContactListComponent,
          rcEmptyTv, rcHeadComponent, rcSearchComponent);
    }
    // For instance, if only rc_head_component is missing, the message names that id, and
    // rc_search_component was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
