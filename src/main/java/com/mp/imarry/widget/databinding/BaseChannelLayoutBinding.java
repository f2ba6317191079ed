/*
 * Binds the base_channel_layout, a ConstraintLayout whose thirteen required children become public
 * final fields: six TextViews, two ColourLineViews, two Spaces, two ImageViews and one plain View.
 * Both inflate overloads inflate the layout and hand the root to bind, which looks up each child
 * by id in a fixed order and stops at the first miss. The private constructor only stores
 * references, so callers get either a complete binding or a NullPointerException naming the
 * missing id.
 */
package com.mp.imarry.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.R;
import com.mp.imarry.widget.colourline.ColourLineView;

public final class BaseChannelLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView channelTextView;

  @NonNull
  public final ColourLineView colour;

  @NonNull
  public final ColourLineView colour1;

  @NonNull
  public final TextView receivingCountryTextView;

  @NonNull
  public final TextView sendCountryTextView;

  @NonNull
  public final TextView sizeTextView;

  /**
   * Space views take part in layout but draw nothing. They are still bound, so they must exist in
   * the layout.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space space1;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final ImageView view2;

  /**
   * Typed as plain View, so bind accepts any view class under the view3 id.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final TextView weightTextView;

  /**
   * Argument order must match the call at the end of bind, which passes the views in alphabetical
   * field order. Swapping two same-typed parameters such as colour and colour1 would still
   * compile.
   */
  private BaseChannelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView channelTextView, @NonNull ColourLineView colour,
      @NonNull ColourLineView colour1, @NonNull TextView receivingCountryTextView,
      @NonNull TextView sendCountryTextView, @NonNull TextView sizeTextView, @NonNull Space space,
      @NonNull Space space1, @NonNull TextView totalPrice, @NonNull ImageView view1,
      @NonNull ImageView view2, @NonNull View view3, @NonNull TextView weightTextView) {
    this.rootView = rootView;
    this.channelTextView = channelTextView;
    this.colour = colour;
    this.colour1 = colour1;
    this.receivingCountryTextView = receivingCountryTextView;
    this.sendCountryTextView = sendCountryTextView;
    this.sizeTextView = sizeTextView;
    this.space = space;
    this.space1 = space1;
    this.totalPrice = totalPrice;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.weightTextView = weightTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with the parent only supplying layout params. Attaching, when
    // asked, is done explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.base_channel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseChannelLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical id order, and the block is left at the first null. So if both
    // sizeTextView and totalPrice are absent, only sizeTextView is reported.
    missingId: {
      id = R.id.channelTextView;
      TextView channelTextView = ViewBindings.findChildViewById(rootView, id);
      if (channelTextView == null) {
        break missingId;
      }

      id = R.id.colour;
      ColourLineView colour = ViewBindings.findChildViewById(rootView, id);
      if (colour == null) {
        break missingId;
      }

      id = R.id.colour1;
      ColourLineView colour1 = ViewBindings.findChildViewById(rootView, id);
      if (colour1 == null) {
        break missingId;
      }

      id = R.id.receivingCountryTextView;
      TextView receivingCountryTextView = ViewBindings.findChildViewById(rootView, id);
      if (receivingCountryTextView == null) {
        break missingId;
      }

      id = R.id.sendCountryTextView;
      TextView sendCountryTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendCountryTextView == null) {
        break missingId;
      }

      id = R.id.sizeTextView;
      TextView sizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sizeTextView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.view1;
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ImageView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.weightTextView;
      TextView weightTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // thirteen lookups succeed.
      return new BaseChannelLayoutBinding((ConstraintLayout) rootView, channelTextView, colour,
          colour1, receivingCountryTextView, sendCountryTextView, sizeTextView, space, space1,
          totalPrice, view1, view2, view3, weightTextView);
    }
    // Reached only by a break, so id holds the last id assigned, the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
