/*
 * Binds a dialog that shows an avatar, a name, content text and two action texts. inflate builds
 * background_improvement_dialog, and bind resolves those five views below the root
 * ConstraintLayout. Lookups run in field order, and the first absent one raises a
 * NullPointerException carrying that view's resource name. A returned binding therefore always
 * holds all five views.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Dialog layout with user avatar, name, content text and two actions.
 */
public final class BackgroundImprovementDialogBinding implements ViewBinding {
  /**
   * Top view of the dialog, cast from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView ignoreHer;

  @NonNull
  public final TextView nextView;

  @NonNull
  public final QMUIRadiusImageView userAvatar;

  @NonNull
  public final TextView userName;

  private BackgroundImprovementDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull TextView ignoreHer, @NonNull TextView nextView,
      @NonNull QMUIRadiusImageView userAvatar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.content = content;
    this.ignoreHer = ignoreHer;
    this.nextView = nextView;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundImprovementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundImprovementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand below, so bind always gets the
    // dialog's own top view.
    View root = inflater.inflate(R.layout.background_improvement_dialog, parent, false);
    // attachToParent true needs a non-null parent; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundImprovementDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, and the first null breaks out. For example, if userAvatar is
    // absent, content, ignoreHer and next_view have been found and id holds userAvatar.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ignoreHer;
      TextView ignoreHer = ViewBindings.findChildViewById(rootView, id);
      if (ignoreHer == null) {
        break missingId;
      }

      id = R.id.next_view;
      TextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      QMUIRadiusImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, and it is
      // checked only after all five lookups pass.
      return new BackgroundImprovementDialogBinding((ConstraintLayout) rootView, content, ignoreHer,
          nextView, userAvatar, userName);
    }
    // Reached only through a break. It turns the failing ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
