/*
 * Binds the rc_page_friend_select layout, a LinearLayout root with four required child views, to
 * typed fields. Each inflate overload creates the tree and ends in bind. bind checks the ids one
 * after another and returns a binding only when all of them are found; otherwise it throws for the
 * first one missing.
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
 * 选择好友列表
 */
public final class RcPageFriendSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ListView
   */
  @NonNull
  public final ContactListComponent rcContactListComponent;

  /**
   * TitleBar
   */
  @NonNull
  public final HeadComponent rcHeadComponent;

  /**
   * 搜索组件
   */
  @NonNull
  public final SearchComponent rcSearchComponent;

  /**
   * 无好友文本
   */
  @NonNull
  public final TextView tvEmptyContacts;

  /**
   * All five references come from one bind call on the same tree, so they stay consistent with
   * getRoot.
   */
  private RcPageFriendSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ContactListComponent rcContactListComponent,
      @NonNull HeadComponent rcHeadComponent, @NonNull SearchComponent rcSearchComponent,
      @NonNull TextView tvEmptyContacts) {
    this.rootView = rootView;
    this.rcContactListComponent = rcContactListComponent;
    this.rcHeadComponent = rcHeadComponent;
    this.rcSearchComponent = rcSearchComponent;
    this.tvEmptyContacts = tvEmptyContacts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcPageFriendSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflate(inflater, null, false): the returned root is detached, and the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcPageFriendSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_page_friend_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcPageFriendSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if the contact list and head are found but
    // rc_search_component is not, id is left at R.id.rc_search_component and tv_empty_contacts is
    // never looked up.
    missingId: {
      id = R.id.rc_contact_list_component;
      ContactListComponent rcContactListComponent = ViewBindings.findChildViewById(rootView, id);
      if (rcContactListComponent == null) {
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

      id = R.id.tv_empty_contacts;
      TextView tvEmptyContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContacts == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeded, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new RcPageFriendSelectBinding((LinearLayout) rootView, rcContactListComponent,
          rcHeadComponent, rcSearchComponent, tvEmptyContacts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
