/*
 * Binds a row of the forward member selection list. inflate builds the row layout and passes it to
 * bind. bind finds the checkbox image, the user name text and the portrait image by id, in that
 * order, and wraps them with the root LinearLayout. A missing view stops the lookups at its id and
 * produces a NullPointerException naming it.
 */
package io.rong.imkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.rong.imkit.R;

public final class RcListitemForwardSelectMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rcCheckbox;

  @NonNull
  public final TextView rcUserName;

  @NonNull
  public final ImageView rcUserPortrait;

  /**
   * Private, so every instance comes through bind with all three views already found.
   */
  private RcListitemForwardSelectMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rcCheckbox, @NonNull TextView rcUserName,
      @NonNull ImageView rcUserPortrait) {
    this.rootView = rootView;
    this.rcCheckbox = rcCheckbox;
    this.rcUserName = rcUserName;
    this.rcUserPortrait = rcUserPortrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcListitemForwardSelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcListitemForwardSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the row layout params sized for that parent, while attaching stays
    // under the caller's flag; with the flag true, parent must not be null.
    View root = inflater.inflate(R.layout.rc_listitem_forward_select_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcListitemForwardSelectMemberBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order; for example, if rc_user_name is missing, rc_checkbox was already
    // found, id is left as R.id.rc_user_name, and the portrait lookup never runs.
    missingId: {
      id = R.id.rc_checkbox;
      ImageView rcCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rcCheckbox == null) {
        break missingId;
      }

      id = R.id.rc_user_name;
      TextView rcUserName = ViewBindings.findChildViewById(rootView, id);
      if (rcUserName == null) {
        break missingId;
      }

      id = R.id.rc_user_portrait;
      ImageView rcUserPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rcUserPortrait == null) {
        break missingId;
      }

      // The root is cast only after every lookup; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new RcListitemForwardSelectMemberBinding((LinearLayout) rootView, rcCheckbox,
          rcUserName, rcUserPortrait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id that failed, taken from the id variable
    // at the moment of the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
