/*
 * Binds the notice_layout_item_new layout, a ConstraintLayout root whose eight named children are
 * a nested ConstraintLayout, two QMUIRadiusImageViews, four TextViews and one plain View. The
 * inflate overloads create the tree and defer to bind. bind resolves the children in a fixed order
 * and builds the binding only once all are present; an absence stops at the first missing id and
 * throws.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.obtara.imarry.R;

public final class NoticeLayoutItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final QMUIRadiusImageView headPortrait;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final QMUIRadiusImageView userIcon;

  @NonNull
  public final TextView view1;

  /**
   * Typed as plain View, so only View methods are available without a cast. bind accepts whatever
   * view carries the view2 id.
   */
  @NonNull
  public final View view2;

  /**
   * Private; the only caller is bind, after every lookup has succeeded.
   */
  private NoticeLayoutItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull QMUIRadiusImageView headPortrait,
      @NonNull TextView info, @NonNull TextView timeView, @NonNull TextView titleView,
      @NonNull QMUIRadiusImageView userIcon, @NonNull TextView view1, @NonNull View view2) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headPortrait = headPortrait;
    this.info = info;
    this.timeView = timeView;
    this.titleView = titleView;
    this.userIcon = userIcon;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeLayoutItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller owns placing getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeLayoutItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is this layout's root and not parent.
    // Attaching, if asked for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.notice_layout_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeLayoutItemNewBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Eight lookups precede construction. For example, with content_layout through user_icon
      // present but view1 absent, seven succeed, id ends as R.id.view1, and the exception names
      // it.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.headPortrait;
      QMUIRadiusImageView headPortrait = ViewBindings.findChildViewById(rootView, id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.user_icon;
      QMUIRadiusImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.view1;
      // Each typed assignment includes a cast, so a view with the right id but another class
      // throws ClassCastException instead of breaking out.
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new NoticeLayoutItemNewBinding((ConstraintLayout) rootView, contentLayout, headPortrait,
          info, timeView, titleView, userIcon, view1, view2);
    }
    // The message holds the full resource name of the first missing id, e.g. one ending in
    // id/headPortrait if only content_layout was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
