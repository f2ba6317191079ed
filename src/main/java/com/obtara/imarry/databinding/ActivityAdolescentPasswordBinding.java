/*
 * Binds the activity_adolescent_password layout. inflate creates the LinearLayout tree, and bind
 * resolves four required children into final fields: a text view, an image, a password EditText
 * and tip1. The first child not found stops binding with a NullPointerException that carries its
 * resource name.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.imarry.R;

public final class ActivityAdolescentPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView determineView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView tip1;

  private ActivityAdolescentPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView determineView, @NonNull ImageView image, @NonNull EditText passwordEdit,
      @NonNull TextView tip1) {
    this.rootView = rootView;
    this.determineView = determineView;
    this.image = image;
    this.passwordEdit = passwordEdit;
    this.tip1 = tip1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdolescentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdolescentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only shapes the root's layout parameters; the inflated root itself is
    // what gets bound and returned.
    View root = inflater.inflate(R.layout.activity_adolescent_password, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must not be null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdolescentPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it holds the failing id; for example, if
    // password_edit is absent, determine_view and image pass and the message names password_edit.
    missingId: {
      id = R.id.determine_view;
      TextView determineView = ViewBindings.findChildViewById(rootView, id);
      if (determineView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.password_edit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityAdolescentPasswordBinding((LinearLayout) rootView, determineView, image,
          passwordEdit, tip1);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
