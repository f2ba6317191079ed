/*
 * Binds the chat_num_dialog_layout tree to five typed references: a background image, a close
 * control and three plain views. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and then call bind. bind returns a binding only when every id
 * resolves, and otherwise throws with the name of the first absent one.
 */
package com.mp.imarry.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.im.R;

public final class ChatNumDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgLayout;

  /**
   * Typed as plain View, so callers get only View methods such as click listeners. Any widget type
   * under imgCloseButton satisfies bind.
   */
  @NonNull
  public final View imgCloseButton;

  /**
   * The three play views are plain Views, and each is required independently by bind.
   */
  @NonNull
  public final View playView;

  @NonNull
  public final View playView1;

  @NonNull
  public final View playView2;

  private ChatNumDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgLayout, @NonNull View imgCloseButton, @NonNull View playView,
      @NonNull View playView1, @NonNull View playView2) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.imgCloseButton = imgCloseButton;
    this.playView = playView;
    this.playView1 = playView1;
    this.playView2 = playView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatNumDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatNumDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater return the root itself while still
    // using parent for layout parameters.
    View root = inflater.inflate(R.layout.chat_num_dialog_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatNumDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // bgLayout is looked up first, so if several ids are missing it is the one reported.
      id = R.id.bgLayout;
      ImageView bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.imgCloseButton;
      View imgCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseButton == null) {
        break missingId;
      }

      id = R.id.playView;
      View playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.playView1;
      View playView1 = ViewBindings.findChildViewById(rootView, id);
      if (playView1 == null) {
        break missingId;
      }

      id = R.id.playView2;
      View playView2 = ViewBindings.findChildViewById(rootView, id);
      if (playView2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ChatNumDialogLayoutBinding((ConstraintLayout) rootView, bgLayout, imgCloseButton,
          playView, playView1, playView2);
    }
    // Example: with playView1 absent, id equals R.id.playView1, so the exception message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
