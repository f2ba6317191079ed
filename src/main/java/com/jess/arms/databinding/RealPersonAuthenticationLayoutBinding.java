/*
 * Holds a LinearLayout root and two text views, one for confirming and one for cancelling, taken
 * from one inflated layout. inflate creates the layout and forwards its root to bind. bind finds
 * the two text views by id in that order and throws a NullPointerException with the resource name
 * of the first one it cannot find. A returned object always has both text views set.
 */
package com.jess.arms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jess.arms.R;

public final class RealPersonAuthenticationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authenticationImmediately;

  @NonNull
  public final TextView cancelView;

  private RealPersonAuthenticationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authenticationImmediately, @NonNull TextView cancelView) {
    this.rootView = rootView;
    this.authenticationImmediately = authenticationImmediately;
    this.cancelView = cancelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealPersonAuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Callers that need the view attached must add getRoot to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealPersonAuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root rather than the parent depends on attachToRoot being false here.
    View root = inflater.inflate(R.layout.real_person_authentication_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealPersonAuthenticationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With both ids missing, authentication_immediately is reported because it is searched
      // first.
      id = R.id.authentication_immediately;
      TextView authenticationImmediately = ViewBindings.findChildViewById(rootView, id);
      if (authenticationImmediately == null) {
        break missingId;
      }

      id = R.id.cancel_view;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      // Both views are present at this point; a root that is not a LinearLayout still fails at the
      // cast.
      return new RealPersonAuthenticationLayoutBinding((LinearLayout) rootView,
          authenticationImmediately, cancelView);
    }
    // Only the first missing id reaches the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
