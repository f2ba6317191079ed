/*
 * Binds the rc_page_group_follows layout, a LinearLayout root with four required children, to
 * typed fields. Inflation ends in bind, which looks up the ids in turn and throws a
 * NullPointerException naming the first one not found. Otherwise bind casts the root and returns
 * the binding.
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
import io.rong.imkit.widget.SettingItemView;

/**
 * Holds direct references to the views of one inflated tree. All fields are final and non-null
 * once constructed.
 */
public final class RcPageGroupFollowsBinding implements ViewBinding {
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
  public final ContactListComponent rcGroupListComponent;

  /**
   * TitleBar
   */
  @NonNull
  public final HeadComponent rcHeadComponent;

  /**
   * 添加群成员选项
   */
  @NonNull
  public final SettingItemView sivGroupAddMember;

  private RcPageGroupFollowsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rcEmptyTv, @NonNull ContactListComponent rcGroupListComponent,
      @NonNull HeadComponent rcHeadComponent, @NonNull SettingItemView sivGroupAddMember) {
    this.rootView = rootView;
    this.rcEmptyTv = rcEmptyTv;
    this.rcGroupListComponent = rcGroupListComponent;
    this.rcHeadComponent = rcHeadComponent;
    this.sivGroupAddMember = sivGroupAddMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcPageGroupFollowsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the caller gets a detached root to
    // add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcPageGroupFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_page_group_follows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcPageGroupFollowsBinding bind(@NonNull View rootView) {
    int id;
    // rc_empty_tv is checked first here, so if every view is absent the message names rc_empty_tv.
    // If only siv_group_add_member is absent, the first three lookups succeed and the message
    // names siv_group_add_member.
    missingId: {
      id = R.id.rc_empty_tv;
      TextView rcEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (rcEmptyTv == null) {
        break missingId;
      }

      id = R.id.rc_group_list_component;
      ContactListComponent rcGroupListComponent = ViewBindings.findChildViewById(rootView, id);
      if (rcGroupListComponent == null) {
        break missingId;
      }

      id = R.id.rc_head_component;
      HeadComponent rcHeadComponent = ViewBindings.findChildViewById(rootView, id);
      if (rcHeadComponent == null) {
        break missingId;
      }

      id = R.id.siv_group_add_member;
      SettingItemView sivGroupAddMember = ViewBindings.findChildViewById(rootView, id);
      if (sivGroupAddMember == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // type.
      return new RcPageGroupFollowsBinding((LinearLayout) rootView, rcEmptyTv,
          rcGroupListComponent, rcHeadComponent, sivGroupAddMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
