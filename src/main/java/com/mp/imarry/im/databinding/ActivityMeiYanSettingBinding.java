/*
 * Binds the activity_mei_yan_setting view tree: the root ConstraintLayout plus a panel
 * LinearLayout and a FrameLayout found by id. inflate builds the tree and passes the root to bind.
 * bind throws a NullPointerException naming the first child id it cannot find.
 */
package com.mp.imarry.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.im.R;

public final class ActivityMeiYanSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root, since bind assigns the root view to both.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout panelLayout;

  @NonNull
  public final FrameLayout remoteVideoView;

  private ActivityMeiYanSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull LinearLayout panelLayout,
      @NonNull FrameLayout remoteVideoView) {
    this.rootView = rootView;
    this.main = main;
    this.panelLayout = panelLayout;
    this.remoteVideoView = remoteVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeiYanSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeiYanSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent, because the view is attached by an
    // explicit addView call.
    View root = inflater.inflate(R.layout.activity_mei_yan_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeiYanSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, not by id lookup, so no missing-view check applies; a root
      // that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Looked up before remote_video_view; if both are missing, the error names panel_layout.
      id = R.id.panel_layout;
      LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.remote_video_view;
      FrameLayout remoteVideoView = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoView == null) {
        break missingId;
      }

      return new ActivityMeiYanSettingBinding((ConstraintLayout) rootView, main, panelLayout,
          remoteVideoView);
    }
    // id holds whichever lookup returned null, so getResourceName yields that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
