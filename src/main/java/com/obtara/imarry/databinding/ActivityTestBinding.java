/*
 * Binds the activity_test layout, holding the root LinearLayout and one TextView that bind finds
 * by id. inflate builds the tree and delegates to bind, which throws a NullPointerException naming
 * the id if the text view is absent.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.imarry.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView testCheckboxAndroidButtonTint;

  private ActivityTestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView testCheckboxAndroidButtonTint) {
    this.rootView = rootView;
    this.testCheckboxAndroidButtonTint = testCheckboxAndroidButtonTint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true adds the root by hand and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the missing view.
    int id;
    // The single lookup means a failure always reports R.id.test_checkbox_android_button_tint.
    missingId: {
      id = R.id.test_checkbox_android_button_tint;
      TextView testCheckboxAndroidButtonTint = ViewBindings.findChildViewById(rootView, id);
      if (testCheckboxAndroidButtonTint == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityTestBinding((LinearLayout) rootView, testCheckboxAndroidButtonTint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
