/*
 * Binds the app_update_dialog_update layout, a ConstraintLayout root with eight required children:
 * the update button, two images, a divider view, a NumberProgressBar and three text views. The
 * inflate overloads inflate the layout detached and pass its root to bind. bind looks up each
 * child by id in a fixed order. It builds the binding only when every child is found; otherwise it
 * throws, naming the first id that is missing. All fields are final and are set once in the
 * private constructor, so any binding that exists holds eight non-null child views.
 */
package com.mp.imarry.update.databinding;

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

import com.azhon.appupdate.view.NumberProgressBar;
import com.mp.imarry.update.R;

public final class AppUpdateDialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final ImageView iamge;

  @NonNull
  public final ImageView ibClose;

  @NonNull
  public final View line;

  @NonNull
  public final NumberProgressBar npBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  private AppUpdateDialogUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnUpdate, @NonNull ImageView iamge, @NonNull ImageView ibClose,
      @NonNull View line, @NonNull NumberProgressBar npBar, @NonNull TextView tvDescription,
      @NonNull TextView tvSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.iamge = iamge;
    this.ibClose = ibClose;
    this.line = line;
    this.npBar = npBar;
    this.tvDescription = tvDescription;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the result is the layout root that bind casts to
    // ConstraintLayout. A true attachToParent requires a non-null parent, because addView is then
    // called on it.
    View view = inflater.inflate(R.layout.app_update_dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static AppUpdateDialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id pointing at the first
    // missing child. For example, if btn_update is found but iamge is not, the block exits at the
    // second lookup and the message names iamge, even if later children are also absent.
    missingId: {
      id = R.id.btn_update;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.iamge;
      ImageView iamge = ViewBindings.findChildViewById(rootView, id);
      if (iamge == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageView ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.np_bar;
      // The lookup is typed by the assignment, so a view with this id that is not a
      // NumberProgressBar fails with ClassCastException rather than the missing-view error.
      NumberProgressBar npBar = ViewBindings.findChildViewById(rootView, id);
      if (npBar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new AppUpdateDialogUpdateBinding((ConstraintLayout) rootView, btnUpdate, iamge,
          ibClose, line, npBar, tvDescription, tvSize, tvTitle);
    }
    // Resolves the stored id to its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
