/*
 * Holds typed references into the notice_layout_item layout: a ConstraintLayout root with a
 * LinearLayout content area, three TextViews and a QMUIRadiusImageView. inflate creates the view
 * tree and passes its root to bind. bind can also be called directly on a root that was inflated
 * elsewhere, provided that view carries all five ids; otherwise it throws before any binding is
 * built.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.obtara.imarry.R;

public final class NoticeLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final QMUIRadiusImageView userIcon;

  private NoticeLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView info, @NonNull TextView timeView,
      @NonNull TextView titleView, @NonNull QMUIRadiusImageView userIcon) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.info = info;
    this.timeView = timeView;
    this.titleView = titleView;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root inflated here has none of its XML layout params until it is added somewhere. When
    // the container is known, the three-argument overload lets those params be resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notice_layout_item, parent, false);
    // When attaching, parent is required to be non-null; the root is added after inflation so that
    // bind still receives the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeLayoutItemBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one breaks out with its id.
    int id;
    // id is declared outside the labeled block so the code after it can still read the id that
    // failed.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new NoticeLayoutItemBinding((ConstraintLayout) rootView, contentLayout, info, timeView,
          titleView, userIcon);
    }
    // getResourceName throws Resources.NotFoundException if rootView's resources do not know the
    // id; otherwise the message carries the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
