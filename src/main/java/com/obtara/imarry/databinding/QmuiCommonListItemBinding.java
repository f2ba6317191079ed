/*
 * Binds the qmui_common_list_item layout by inflating its views directly into a caller-supplied
 * parent and then treating that parent as the root. There is no single-argument inflate and no
 * attach flag: parent is mandatory, the inflated views are added to it at once, and bind searches
 * parent for the six group_list_item ids. getRoot therefore returns the parent passed in, typed
 * only as View.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.imarry.R;

public final class QmuiCommonListItemBinding implements ViewBinding {
  /**
   * Plain View because the root is whatever container the views were inflated into, not a type
   * fixed by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout groupListItemAccessoryView;

  @NonNull
  public final TextView groupListItemDetailTextView;

  @NonNull
  public final AppCompatImageView groupListItemImageView;

  @NonNull
  public final TextView groupListItemTextView;

  @NonNull
  public final AppCompatImageView groupListItemTipsDot;

  @NonNull
  public final AppCompatImageView groupListItemTipsNew;

  private QmuiCommonListItemBinding(@NonNull View rootView,
      @NonNull FrameLayout groupListItemAccessoryView,
      @NonNull TextView groupListItemDetailTextView,
      @NonNull AppCompatImageView groupListItemImageView,
      @NonNull TextView groupListItemTextView, @NonNull AppCompatImageView groupListItemTipsDot,
      @NonNull AppCompatImageView groupListItemTipsNew) {
    this.rootView = rootView;
    this.groupListItemAccessoryView = groupListItemAccessoryView;
    this.groupListItemDetailTextView = groupListItemDetailTextView;
    this.groupListItemImageView = groupListItemImageView;
    this.groupListItemTextView = groupListItemTextView;
    this.groupListItemTipsDot = groupListItemTipsDot;
    this.groupListItemTipsNew = groupListItemTipsNew;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Calling this twice on the same parent adds a second copy of the views; bind then returns the
   * first match for each id in child order.
   */
  @NonNull
  public static QmuiCommonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Turns a null parent into a NullPointerException naming parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is parent
    // itself, so it is ignored and parent is passed to bind directly.
    inflater.inflate(R.layout.qmui_common_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static QmuiCommonListItemBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // bind works on any container that already holds these views, e.g. one filled earlier by
      // inflate. The lookups search the container's children, so the container's own id and type
      // do not matter.
      id = R.id.group_list_item_accessoryView;
      FrameLayout groupListItemAccessoryView = ViewBindings.findChildViewById(rootView, id);
      if (groupListItemAccessoryView == null) {
        break missingId;
      }

      id = R.id.group_list_item_detailTextView;
      TextView groupListItemDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupListItemDetailTextView == null) {
        break missingId;
      }

      id = R.id.group_list_item_imageView;
      AppCompatImageView groupListItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (groupListItemImageView == null) {
        break missingId;
      }

      id = R.id.group_list_item_textView;
      TextView groupListItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupListItemTextView == null) {
        break missingId;
      }

      id = R.id.group_list_item_tips_dot;
      AppCompatImageView groupListItemTipsDot = ViewBindings.findChildViewById(rootView, id);
      if (groupListItemTipsDot == null) {
        break missingId;
      }

      // The last lookup. Reaching the constructor means all six views were found.
      id = R.id.group_list_item_tips_new;
      AppCompatImageView groupListItemTipsNew = ViewBindings.findChildViewById(rootView, id);
      if (groupListItemTipsNew == null) {
        break missingId;
      }

      // No cast: rootView is stored as given, so any View type is accepted as the root.
      return new QmuiCommonListItemBinding(rootView, groupListItemAccessoryView,
          groupListItemDetailTextView, groupListItemImageView, groupListItemTextView,
          groupListItemTipsDot, groupListItemTipsNew);
    }
    // The message names the first missing id, e.g. one ending in id/group_list_item_tips_dot if
    // the first four views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
