/*
 * Gives typed access to love_new_layout_item1, a ConstraintLayout root holding an interest-age
 * text, a tag text and a ShapeableImageView. Callers inflate the layout or pass an existing root,
 * and both paths end in bind. bind requires the three children, and it builds the binding with the
 * root stored twice: once as the private field behind getRoot and once as the public rootView
 * field.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.obtara.imarry.R;

public final class LoveNewLayoutItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView interestAge;

  /**
   * This is the same object as the root returned by getRoot, since bind passes the cast root for
   * both fields.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final ShapeableImageView userHeartbeatImg;

  private LoveNewLayoutItem1Binding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView interestAge, @NonNull ConstraintLayout rootView, @NonNull TextView tagText,
      @NonNull ShapeableImageView userHeartbeatImg) {
    this.rootView_ = rootView_;
    this.interestAge = interestAge;
    this.rootView = rootView;
    this.tagText = tagText;
    this.userHeartbeatImg = userHeartbeatImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LoveNewLayoutItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveNewLayoutItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params but not attached. addView follows
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.love_new_layout_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveNewLayoutItem1Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // A failed lookup jumps to the throw below, naming the first missing id in the order
    // interest_age, tag_text, user_heartbeat_img.
    missingId: {
      id = R.id.interest_age;
      TextView interestAge = ViewBindings.findChildViewById(rootView, id);
      if (interestAge == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout but has interest_age
      // throws ClassCastException here, before tag_text is even checked, while a root missing
      // interest_age throws the missing-view error first.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.user_heartbeat_img;
      ShapeableImageView userHeartbeatImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeartbeatImg == null) {
        break missingId;
      }

      return new LoveNewLayoutItem1Binding((ConstraintLayout) rootView, interestAge, rootView_,
          tagText, userHeartbeatImg);
    }
    // Turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
