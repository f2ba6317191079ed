/*
 * Binds the rc_item_contact_selectable layout: a LinearLayout root around a RelativeLayout item
 * container, with portrait, select and right-arrow images, name, remove and right-side texts, and
 * a right container. Views flow from inflate to bind to the private constructor. After
 * construction the binding holds only final view references and no other state.
 */
package io.rong.imkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.rong.imkit.R;

public final class RcItemContactSelectableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerContactItem;

  @NonNull
  public final ImageView ivContactPortrait;

  @NonNull
  public final ImageView ivContactSelect;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvRightText;

  /**
   * Three ImageView and three TextView parameters sit next to each other, so the order here must
   * match the call in bind exactly or views would be silently swapped.
   */
  private RcItemContactSelectableBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerContactItem, @NonNull ImageView ivContactPortrait,
      @NonNull ImageView ivContactSelect, @NonNull ImageView ivRightArrow,
      @NonNull LinearLayout rightContainer, @NonNull TextView tvContactName,
      @NonNull TextView tvRemove, @NonNull TextView tvRightText) {
    this.rootView = rootView;
    this.containerContactItem = containerContactItem;
    this.ivContactPortrait = ivContactPortrait;
    this.ivContactSelect = ivContactSelect;
    this.ivRightArrow = ivRightArrow;
    this.rightContainer = rightContainer;
    this.tvContactName = tvContactName;
    this.tvRemove = tvRemove;
    this.tvRightText = tvRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemContactSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemContactSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attachment happens at most once, in the addView call below.
    View root = inflater.inflate(R.layout.rc_item_contact_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemContactSelectableBinding bind(@NonNull View rootView) {
    int id;
    // There are eight lookups, and id is overwritten before each one. After a break it therefore
    // identifies only the first failure, not every absent view.
    missingId: {
      id = R.id.container_contact_item;
      RelativeLayout containerContactItem = ViewBindings.findChildViewById(rootView, id);
      if (containerContactItem == null) {
        break missingId;
      }

      id = R.id.iv_contact_portrait;
      ImageView ivContactPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivContactPortrait == null) {
        break missingId;
      }

      id = R.id.iv_contact_select;
      ImageView ivContactSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivContactSelect == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      // This lookup is scoped to the rootView passed in, so the same ID name being used in another
      // layout does not affect what is found here.
      id = R.id.right_container;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups pass, so a non-LinearLayout root surfaces as
      // ClassCastException rather than a missing-view error.
      return new RcItemContactSelectableBinding((LinearLayout) rootView, containerContactItem,
          ivContactPortrait, ivContactSelect, ivRightArrow, rightContainer, tvContactName,
          tvRemove, tvRightText);
    }
    // The local String shares its name with the block label, which Java allows because labels and
    // variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
