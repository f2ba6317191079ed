/*
 * Binds activity_update_user_name, a LinearLayout holding a Button and a QMUIRoundEditext, to
 * typed fields. bind looks up both children by id and throws for the first missing one; inflate
 * builds the tree, attaches it only when asked, and delegates to bind.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.editext.QMUIRoundEditext;
import com.obtara.imarry.R;

public final class ActivityUpdateUserNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final QMUIRoundEditext userNameView;

  private ActivityUpdateUserNameBinding(@NonNull LinearLayout rootView,
      @NonNull Button nextButton, @NonNull QMUIRoundEditext userNameView) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.userNameView = userNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params while
    // keeping the returned view equal to the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_update_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateUserNameBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // These ids are camelCase (nextButton, userNameView), so the field names match them
      // unchanged.
      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.userNameView;
      QMUIRoundEditext userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      return new ActivityUpdateUserNameBinding((LinearLayout) rootView, nextButton, userNameView);
    }
    // Reached only by a break above; for a missing userNameView the message ends in
    // com.obtara.imarry:id/userNameView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
