/*
 * Binds the rejected-avatar banner, whose top view is itself the banner. inflate builds
 * avatar_rejected_banner_layout, and bind resolves the icon, message, title and upload action
 * beneath it, then stores them with the banner. Because the banner is the root, the same
 * ConstraintLayout is reached both through getRoot and through avatarRejectedBanner.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;

/**
 * Banner for a rejected avatar, with icon, title, message and an upload action.
 */
public final class AvatarRejectedBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind fills both from the one view it receives.
   */
  @NonNull
  public final ConstraintLayout avatarRejectedBanner;

  @NonNull
  public final ImageView avatarRejectedIcon;

  @NonNull
  public final TextView avatarRejectedMessage;

  @NonNull
  public final TextView avatarRejectedTitle;

  @NonNull
  public final TextView uploadRealAvatar;

  private AvatarRejectedBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout avatarRejectedBanner, @NonNull ImageView avatarRejectedIcon,
      @NonNull TextView avatarRejectedMessage, @NonNull TextView avatarRejectedTitle,
      @NonNull TextView uploadRealAvatar) {
    this.rootView = rootView;
    this.avatarRejectedBanner = avatarRejectedBanner;
    this.avatarRejectedIcon = avatarRejectedIcon;
    this.avatarRejectedMessage = avatarRejectedMessage;
    this.avatarRejectedTitle = avatarRejectedTitle;
    this.uploadRealAvatar = uploadRealAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarRejectedBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the banner stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarRejectedBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches by hand below, so bind gets the banner itself
    // and never the parent.
    View root = inflater.inflate(R.layout.avatar_rejected_banner_layout, parent, false);
    // A true flag with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarRejectedBannerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Taken by cast rather than by lookup because the banner is the root. findChildViewById
      // searches only below the view it is given, so it would not match the root's own ID. A root
      // of another type throws ClassCastException here, before any child lookup.
      ConstraintLayout avatarRejectedBanner = (ConstraintLayout) rootView;

      // id is first set here, so every break below leaves it holding the ID of the first absent
      // child.
      id = R.id.avatar_rejected_icon;
      ImageView avatarRejectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarRejectedIcon == null) {
        break missingId;
      }

      id = R.id.avatar_rejected_message;
      TextView avatarRejectedMessage = ViewBindings.findChildViewById(rootView, id);
      if (avatarRejectedMessage == null) {
        break missingId;
      }

      id = R.id.avatar_rejected_title;
      TextView avatarRejectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (avatarRejectedTitle == null) {
        break missingId;
      }

      id = R.id.upload_real_avatar;
      TextView uploadRealAvatar = ViewBindings.findChildViewById(rootView, id);
      if (uploadRealAvatar == null) {
        break missingId;
      }

      return new AvatarRejectedBannerLayoutBinding((ConstraintLayout) rootView,
          avatarRejectedBanner, avatarRejectedIcon, avatarRejectedMessage, avatarRejectedTitle,
          uploadRealAvatar);
    }
    // Reached only through a break. It names that child's resource in the message, so a binding
    // without all four children is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
