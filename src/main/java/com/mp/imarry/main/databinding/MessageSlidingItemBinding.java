/*
 * Binds the message_sliding_item layout: inflate builds the tree, and bind finds three required
 * children by id. bind either returns an instance that holds them with the ConstraintLayout root
 * or throws NullPointerException naming the first child it could not find.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class MessageSlidingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView like;

  @NonNull
  public final QMUIRoundButton numberView;

  @NonNull
  public final TextView titleView;

  private MessageSlidingItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView like,
      @NonNull QMUIRoundButton numberView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.like = like;
    this.numberView = numberView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageSlidingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSlidingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams here. Attaching is left to the
    // next step, so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.message_sliding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSlidingItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Checks run like, then number_view, then title_view, so a tree lacking both like and
    // title_view reports only like.
    missingId: {
      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.number_view;
      QMUIRoundButton numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after all three
      // lookups succeeded.
      return new MessageSlidingItemBinding((ConstraintLayout) rootView, like, numberView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
