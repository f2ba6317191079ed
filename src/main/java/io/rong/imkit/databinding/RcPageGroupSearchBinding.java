/*
 * Wraps the rc_page_group_search layout: bind finds four child views by id and stores them with
 * the LinearLayout root in final fields. Unlike the member selection and remove member bindings,
 * the list view here is a CommonListComponent bound under rc_group_list_component. inflate
 * produces the tree and delegates to bind. Any view that can't be found stops construction with a
 * NullPointerException naming its id.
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
 * A view binding class for the rc_page_group_search.xml layout file.
 */
@SuppressWarnings("ALL")
public final class RcPageGroupSearchBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rcEmptyTv;

  /**
   * Found under rc_group_list_component and typed as CommonListComponent. A view of another type
   * under that id would fail with ClassCastException in bind.
   */
  @NonNull
  public final CommonListComponent rcGroupListComponent;

  @NonNull
  public final HeadComponent rcHeadComponent;

  @NonNull
  public final SearchComponent rcSearchComponent;

  private RcPageGroupSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView rcEmptyTv,
      @NonNull CommonListComponent rcGroupListComponent,
      @NonNull HeadComponent rcHeadComponent, @NonNull SearchComponent rcSearchComponent) {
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
  public static RcPageGroupSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcPageGroupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than the parent; bind
    // needs that root. The addView below covers attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rc_page_group_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcPageGroupSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Every lookup that fails jumps past the return to the throw. id then still holds the failing
    // view's id.
    missingId: {
      // Checked first here, so a layout missing both rc_empty_tv and rc_search_component reports
      // rc_empty_tv.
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

      // Reached only with all four views found. The cast requires the bound root to be a
      // LinearLayout.
      return new RcPageGroupSearchBinding((LinearLayout) rootView, rcEmptyTv, rcGroupListComponent,
          rcHeadComponent, rcSearchComponent);
    }
    // Turns the numeric id of the first missing view into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
