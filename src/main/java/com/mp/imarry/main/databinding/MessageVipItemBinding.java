/*
 * Binds the message_vip_item layout to one ImageView and two TextView fields plus its
 * ConstraintLayout root. The inflate overloads create the tree and defer to bind. bind also serves
 * trees inflated elsewhere and accepts them only when all three ids are present.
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

public final class MessageVipItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView titleInfo;

  @NonNull
  public final TextView titleView;

  private MessageVipItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView like,
      @NonNull TextView titleInfo, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.like = like;
    this.titleInfo = titleInfo;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageVipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_vip_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, so a parent must be
    // passed whenever attachment is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageVipItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.like;
      // The generic result is cast to ImageView on assignment, so a child with this id but another
      // class throws ClassCastException rather than reaching the null check.
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.title_info;
      TextView titleInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleInfo == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new MessageVipItemBinding((ConstraintLayout) rootView, like, titleInfo, titleView);
    }
    // The message carries the full package:type/entry resource name of the missing view rather
    // than its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
