/*
 * Inflates or wraps the message_visitor_layout_item layout and holds typed references to five
 * child views under a ConstraintLayout root. Both inflate overloads end in bind, which resolves
 * each child by id once, so callers read the public fields instead of searching the tree again.
 * The constructor is private and bind is its only caller. bind either returns with every field set
 * or throws, so no field of a returned binding is null.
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

import com.mp.imarry.widget.text.QMUITextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.obtara.imarry.R;

public final class MessageVisitorLayoutItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUITextView haveLook;

  @NonNull
  public final TextView profession;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final QMUIRadiusImageView userIcon;

  private MessageVisitorLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUITextView haveLook, @NonNull TextView profession, @NonNull TextView tagText,
      @NonNull TextView timeView, @NonNull QMUIRadiusImageView userIcon) {
    this.rootView = rootView;
    this.haveLook = haveLook;
    this.profession = profession;
    this.tagText = tagText;
    this.timeView = timeView;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageVisitorLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's XML layout_* attributes
    // against, so they are dropped until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageVisitorLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and the inflater returns
    // the layout's own root, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.message_visitor_layout_item, parent, false);
    // A true attachToParent with a null parent fails on addView with a NullPointerException, so
    // callers that ask to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageVisitorLayoutItemBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.haveLook;
      QMUITextView haveLook = ViewBindings.findChildViewById(rootView, id);
      if (haveLook == null) {
        break missingId;
      }

      id = R.id.profession;
      TextView profession = ViewBindings.findChildViewById(rootView, id);
      if (profession == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.user_icon;
      QMUIRadiusImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other View passed to bind throws
      // ClassCastException here.
      return new MessageVisitorLayoutItemBinding((ConstraintLayout) rootView, haveLook, profession,
          tagText, timeView, userIcon);
    }
    // Reached only through a break. getResourceName turns the failing id into a package:type/name
    // string, so a missing tag_text gives a message ending in id/tag_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
