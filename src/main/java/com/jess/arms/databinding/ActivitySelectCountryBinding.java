/*
 * Builds a holder of typed references to the views of one inflated layout, so callers reach them
 * without repeated id lookups. Both inflate overloads inflate the layout resource and pass its
 * root to bind. bind looks up five child views by id, in field order, and throws on the first one
 * absent; otherwise it builds the holder around the root, which must be a ConstraintLayout. Once
 * built, the object only hands out the views it found and keeps no other state.
 */
package com.jess.arms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jess.arms.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ActivitySelectCountryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView baseRecyclerView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final EditText searchEditFrame;

  @NonNull
  public final QMUIRoundLinearLayout searchLayout;

  @NonNull
  public final RecyclerView searchRecyclerView;

  private ActivitySelectCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView baseRecyclerView, @NonNull ImageView cancelButton,
      @NonNull EditText searchEditFrame, @NonNull QMUIRoundLinearLayout searchLayout,
      @NonNull RecyclerView searchRecyclerView) {
    this.rootView = rootView;
    this.baseRecyclerView = baseRecyclerView;
    this.cancelButton = cancelButton;
    this.searchEditFrame = searchEditFrame;
    this.searchLayout = searchLayout;
    this.searchRecyclerView = searchRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout width and height set on the root element are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, while a
    // non-null parent still supplies layout params; attaching separately below keeps bind working
    // on the layout's own root.
    View root = inflater.inflate(R.layout.activity_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.baseRecyclerView;
      // findChildViewById searches rootView's descendants. If both cancel_button and searchLayout
      // were absent, the exception would name cancel_button, because it is checked first.
      RecyclerView baseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseRecyclerView == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.search_edit_frame;
      EditText searchEditFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchEditFrame == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      QMUIRoundLinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // five ids are found.
      return new ActivitySelectCountryBinding((ConstraintLayout) rootView, baseRecyclerView,
          cancelButton, searchEditFrame, searchLayout, searchRecyclerView);
    }
    // Reached only through a break, with id still holding the id that was not found;
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
