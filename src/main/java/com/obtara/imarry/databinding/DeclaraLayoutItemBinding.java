/*
 * Holds typed references to the views of one declara_layout_item row, whose ConstraintLayout root
 * also serves as the recyclerItem field. inflate creates the tree and hands it to bind, while bind
 * alone can wrap a tree inflated elsewhere. bind resolves seven child ids in order and throws,
 * naming the first id that is absent, so a returned holder has no null field. No state beyond the
 * view references is held.
 */
package com.obtara.imarry.databinding;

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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.obtara.imarry.R;

/**
 * A view binding that is a wrapper around a layout to provide direct access to view fields.
 */
@SuppressWarnings("unchecked")
public final class DeclaraLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final ImageView declaraSayhiIcon;

  @NonNull
  public final TextView declaraView;

  /**
   * The same object that getRoot returns; it is never looked up, so it can never cause a
   * missing-view failure.
   */
  @NonNull
  public final ConstraintLayout recyclerItem;

  @NonNull
  public final TextView sayHi;

  @NonNull
  public final TextView transitionView;

  @NonNull
  public final ImageView translateImage;

  @NonNull
  public final QMUIRadiusImageView userCompleteHead;

  private DeclaraLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressView, @NonNull ImageView declaraSayhiIcon,
      @NonNull TextView declaraView, @NonNull ConstraintLayout recyclerItem,
      @NonNull TextView sayHi, @NonNull TextView transitionView, @NonNull ImageView translateImage,
      @NonNull QMUIRadiusImageView userCompleteHead) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.declaraSayhiIcon = declaraSayhiIcon;
    this.declaraView = declaraView;
    this.recyclerItem = recyclerItem;
    this.sayHi = sayHi;
    this.transitionView = transitionView;
    this.translateImage = translateImage;
    this.userCompleteHead = userCompleteHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree; with no parent, the inflater has no container against which to
   * resolve the root's layout attributes.
   */
  @NonNull
  public static DeclaraLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeclaraLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the inflated item itself; attaching, when
    // asked for, happens just below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.declara_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeclaraLayoutItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Only a path that finds every view reaches the return; each null result breaks out with id
    // still set to the id that failed.
    missingId: {
      id = R.id.address_view;
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.declara_sayhi_icon;
      ImageView declaraSayhiIcon = ViewBindings.findChildViewById(rootView, id);
      if (declaraSayhiIcon == null) {
        break missingId;
      }

      id = R.id.declara_view;
      TextView declaraView = ViewBindings.findChildViewById(rootView, id);
      if (declaraView == null) {
        break missingId;
      }

      // recyclerItem needs no lookup or null check because it is rootView itself; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout recyclerItem = (ConstraintLayout) rootView;

      id = R.id.say_hi;
      TextView sayHi = ViewBindings.findChildViewById(rootView, id);
      if (sayHi == null) {
        break missingId;
      }

      id = R.id.transition_view;
      TextView transitionView = ViewBindings.findChildViewById(rootView, id);
      if (transitionView == null) {
        break missingId;
      }

      id = R.id.translate_image;
      ImageView translateImage = ViewBindings.findChildViewById(rootView, id);
      if (translateImage == null) {
        break missingId;
      }

      id = R.id.user_complete_head;
      QMUIRadiusImageView userCompleteHead = ViewBindings.findChildViewById(rootView, id);
      if (userCompleteHead == null) {
        break missingId;
      }

      return new DeclaraLayoutItemBinding((ConstraintLayout) rootView, addressView, declaraSayhiIcon,
          declaraView, recyclerItem, sayHi, transitionView, translateImage, userCompleteHead);
    }
    // Example: if say_hi is absent, id equals R.id.say_hi, and the message ends with that entry's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
