/*
 * Wraps one inflated home-screen layout and exposes its eleven required child views as typed final
 * fields. The caller gets an instance from one of two inflate overloads or from bind. Both inflate
 * overloads inflate the layout and then delegate to bind. bind looks up every child under the root
 * in a fixed order and either builds the binding in one step or throws at the first child it
 * cannot find. No state changes after construction, so the fields stay valid for as long as the
 * inflated view tree is kept.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NewHomeFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The ConstraintLayout type is enforced by the cast in bind, which
   * runs after all child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout avatarRejectedBanner;

  @NonNull
  public final ImageView avatarRejectedIcon;

  @NonNull
  public final TextView avatarRejectedMessage;

  @NonNull
  public final TextView avatarRejectedTitle;

  @NonNull
  public final LinearLayout exposureLayout;

  @NonNull
  public final ImageView homeLamp;

  @NonNull
  public final ImageView homeScreen;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout topBarLayout;

  @NonNull
  public final TextView uploadRealAvatar;

  private NewHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout avatarRejectedBanner, @NonNull ImageView avatarRejectedIcon,
      @NonNull TextView avatarRejectedMessage, @NonNull TextView avatarRejectedTitle,
      @NonNull LinearLayout exposureLayout, @NonNull ImageView homeLamp,
      @NonNull ImageView homeScreen, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ConstraintLayout topBarLayout,
      @NonNull TextView uploadRealAvatar) {
    this.rootView = rootView;
    this.avatarRejectedBanner = avatarRejectedBanner;
    this.avatarRejectedIcon = avatarRejectedIcon;
    this.avatarRejectedMessage = avatarRejectedMessage;
    this.avatarRejectedTitle = avatarRejectedTitle;
    this.exposureLayout = exposureLayout;
    this.homeLamp = homeLamp;
    this.homeScreen = homeScreen;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topBarLayout = topBarLayout;
    this.uploadRealAvatar = uploadRealAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params from and nothing
    // is attached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. bind needs that root, and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.new_home_fragment, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeFragmentBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after any break it holds the id of the first missing
    // view.
    int id;
    // Each null lookup breaks out of this labeled block. Control reaches the return inside it only
    // when all eleven children are found.
    missingId: {
      id = R.id.avatar_rejected_banner;
      // findChildViewById searches the views below rootView. The cast throws ClassCastException if
      // the view found with this id is not a ConstraintLayout.
      ConstraintLayout avatarRejectedBanner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarRejectedBanner == null) {
        break missingId;
      }

      id = R.id.avatar_rejected_icon;
      ImageView avatarRejectedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarRejectedIcon == null) {
        break missingId;
      }

      id = R.id.avatar_rejected_message;
      TextView avatarRejectedMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (avatarRejectedMessage == null) {
        break missingId;
      }

      id = R.id.avatar_rejected_title;
      TextView avatarRejectedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (avatarRejectedTitle == null) {
        break missingId;
      }

      id = R.id.exposure_layout;
      LinearLayout exposureLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (exposureLayout == null) {
        break missingId;
      }

      id = R.id.home_lamp;
      ImageView homeLamp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeLamp == null) {
        break missingId;
      }

      id = R.id.homeScreen;
      ImageView homeScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeScreen == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      ConstraintLayout topBarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.upload_real_avatar;
      TextView uploadRealAvatar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uploadRealAvatar == null) {
        break missingId;
      }

      // rootView is cast only here, so a non-ConstraintLayout root fails with ClassCastException
      // only after every child lookup has passed.
      return new NewHomeFragmentBinding((ConstraintLayout) rootView, avatarRejectedBanner,
          avatarRejectedIcon, avatarRejectedMessage, avatarRejectedTitle, exposureLayout, homeLamp,
          homeScreen, recycler, smartRefreshLayout, topBarLayout, uploadRealAvatar);
    }
    // If the banner is found but avatar_rejected_icon is not, id still holds
    // R.id.avatar_rejected_icon. The message then ends with that id's full resource name, of the
    // form package:id/avatar_rejected_icon, and later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
