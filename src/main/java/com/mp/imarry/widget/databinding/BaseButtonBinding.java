/*
 * A view binding for base_button, whose layout is inflated straight into a required parent. That
 * parent becomes the binding's root, and bind finds the determine_button Button among its
 * descendants. If the button is absent, bind throws a NullPointerException carrying the resource
 * name.
 */
package com.mp.imarry.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.R;

public final class BaseButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button determineButton;

  private BaseButtonBinding(@NonNull View rootView, @NonNull Button determineButton) {
    this.rootView = rootView;
    this.determineButton = determineButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because a parent is given and there is no attach flag, the inflater attaches the layout's
    // views to the parent. The parent, not a new view, is therefore what gets bound.
    inflater.inflate(R.layout.base_button, parent);
    return bind(parent);
  }

  @NonNull
  public static BaseButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.determine_button;
      Button determineButton = ViewBindings.findChildViewById(rootView, id);
      if (determineButton == null) {
        break missingId;
      }

      // rootView may be any View type; only the button is typed.
      return new BaseButtonBinding(rootView, determineButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
