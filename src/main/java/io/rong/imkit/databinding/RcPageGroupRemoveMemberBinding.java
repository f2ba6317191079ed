/*
 * Binds the rc_page_group_remove_member layout to typed references for four child views and its
 * LinearLayout root. The view ids and the types they are bound as match
 * RcPageGroupMemberSelectionBinding in this document, but the lookups run against a different
 * layout. inflate hands the tree to bind. bind checks each id in turn and builds the binding only
 * when all four are found; otherwise it throws with the missing id's name.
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
 * A view binding class for the rc_page_group_remove_member.xml layout file.
 */
@SuppressWarnings("ALL")
public final class RcPageGroupRemoveMemberBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactListComponent rcContactListComponent;

  @NonNull
  public final TextView rcEmptyTv;

  @NonNull
  public final HeadComponent rcHeadComponent;

  @NonNull
  public final SearchComponent rcSearchComponent;

  private RcPageGroupRemoveMemberBinding(@NonNull LinearLayout rootView,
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
  public static RcPageGroupRemoveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcPageGroupRemoveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root, which bind searches
    // and casts. addView does the attaching only when attachToParent is true, and then the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.rc_page_group_remove_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcPageGroupRemoveMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // A failed lookup breaks out with id naming the missing view, and the code after the block
    // throws. Only the return inside the block avoids that path.
    missingId: {
      // Checked first, so if both rc_contact_list_component and rc_search_component are absent,
      // the exception names rc_contact_list_component.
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

      // All four views were found by this point. The cast needs the root passed to bind to be a
      // LinearLayout.
      return new RcPageGroupRemoveMemberBinding((LinearLayout) rootView, rcContactListComponent,
          rcEmptyTv, rcHeadComponent, rcSearchComponent);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
