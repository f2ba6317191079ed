/*
 * Wraps the rc_new_video_message_item layout, whose root is itself a TextView. The binding
 * therefore holds that one view twice, as the root and as videoTime, and inflate builds the tree
 * and passes it to bind.
 */
package com.mp.imarry.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mp.imarry.im.R;

public final class RcNewVideoMessageItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView videoTime;

  private RcNewVideoMessageItemBinding(@NonNull TextView rootView, @NonNull TextView videoTime) {
    this.rootView = rootView;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RcNewVideoMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcNewVideoMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_new_video_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcNewVideoMessageItemBinding bind(@NonNull View rootView) {
    // There are no children to look up, so a null root is the only case rejected with a message. A
    // root that is not a TextView fails at the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // videoTime and the root are the same object, so text set through either one shows in the view
    // that getRoot returns.
    TextView videoTime = (TextView) rootView;

    return new RcNewVideoMessageItemBinding((TextView) rootView, videoTime);
  }
}
