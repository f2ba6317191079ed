/*
 * Binds the rc_notification_message_item layout to typed fields: a ConstraintLayout root, the
 * FrameLayout rc_content and the TextView rc_time. Either inflate method builds the tree and
 * passes it to bind, and bind can also be called on a root inflated elsewhere. bind checks the
 * children in a fixed order and stops at the first one missing.
 */
package io.rong.imkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.rong.imkit.R;

/**
 * Instances do not change: every field is final and is set once by the private constructor.
 */
public final class RcNotificationMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout rcContent;

  @NonNull
  public final TextView rcTime;

  private RcNotificationMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout rcContent, @NonNull TextView rcTime) {
    this.rootView = rootView;
    this.rcContent = rcContent;
    this.rcTime = rcTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcNotificationMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcNotificationMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_notification_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcNotificationMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so after a break it names the missing view. For
    // example, if rc_content is found but rc_time is not, id equals R.id.rc_time and the message
    // reports that name.
    missingId: {
      id = R.id.rc_content;
      FrameLayout rcContent = ViewBindings.findChildViewById(rootView, id);
      if (rcContent == null) {
        break missingId;
      }

      id = R.id.rc_time;
      TextView rcTime = ViewBindings.findChildViewById(rootView, id);
      if (rcTime == null) {
        break missingId;
      }

      return new RcNotificationMessageItemBinding((ConstraintLayout) rootView, rcContent, rcTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
