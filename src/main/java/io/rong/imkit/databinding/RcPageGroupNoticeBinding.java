/*
 * Binds the rc_page_group_notice layout: bind resolves six child views by id and stores them, with
 * the LinearLayout root, in final fields. The inflate overloads exist so callers can go from a
 * LayoutInflater straight to a binding. bind alone serves trees that are already inflated. A
 * lookup that fails stops construction and raises NullPointerException carrying the missing view's
 * resource name, so no binding is ever built with a null field.
 */
package io.rong.imkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.rong.imkit.R;
import io.rong.imkit.usermanage.component.HeadComponent;

/**
 * A view binding class for the rc_page_group_notice.xml layout file.
 */
@SuppressWarnings("ALL")
public final class RcPageGroupNoticeBinding implements ViewBinding {
  /**
   * Distinct from llGroupNoticeDisplay, which is also a LinearLayout but is a child found by id.
   * This one is the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText groupNoticeInput;

  /**
   * Typed as LinearLayout because findChildViewById is generic and returns whatever type the
   * variable asks for. A view of another type under this id would fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout llGroupNoticeDisplay;

  @NonNull
  public final HeadComponent rcHeadComponent;

  @NonNull
  public final TextView tvEditPermission;

  @NonNull
  public final TextView tvEmptyNotice;

  @NonNull
  public final TextView tvNoticeContent;

  private RcPageGroupNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText groupNoticeInput, @NonNull LinearLayout llGroupNoticeDisplay,
      @NonNull HeadComponent rcHeadComponent, @NonNull TextView tvEditPermission,
      @NonNull TextView tvEmptyNotice, @NonNull TextView tvNoticeContent) {
    this.rootView = rootView;
    this.groupNoticeInput = groupNoticeInput;
    this.llGroupNoticeDisplay = llGroupNoticeDisplay;
    this.rcHeadComponent = rcHeadComponent;
    this.tvEditPermission = tvEditPermission;
    this.tvEmptyNotice = tvEmptyNotice;
    this.tvNoticeContent = tvNoticeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcPageGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the result carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcPageGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind needs. An
    // attachToParent of true with a null parent can't reach addView safely.
    View root = inflater.inflate(R.layout.rc_page_group_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcPageGroupNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Lookups run in the same order as the constructor parameters, so the reported id is the first
    // missing one in that order. For example, if both tv_edit_permission and tv_notice_content are
    // absent, only tv_edit_permission is named.
    missingId: {
      id = R.id.group_notice_input;
      EditText groupNoticeInput = ViewBindings.findChildViewById(rootView, id);
      if (groupNoticeInput == null) {
        break missingId;
      }

      id = R.id.ll_group_notice_display;
      LinearLayout llGroupNoticeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (llGroupNoticeDisplay == null) {
        break missingId;
      }

      id = R.id.rc_head_component;
      HeadComponent rcHeadComponent = ViewBindings.findChildViewById(rootView, id);
      if (rcHeadComponent == null) {
        break missingId;
      }

      id = R.id.tv_edit_permission;
      TextView tvEditPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPermission == null) {
        break missingId;
      }

      id = R.id.tv_empty_notice;
      TextView tvEmptyNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_content;
      TextView tvNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null. The cast requires the root passed to
      // bind to be a LinearLayout.
      return new RcPageGroupNoticeBinding((LinearLayout) rootView, groupNoticeInput,
          llGroupNoticeDisplay, rcHeadComponent, tvEditPermission, tvEmptyNotice, tvNoticeContent);
    }
    // Converts the numeric id left over from the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
