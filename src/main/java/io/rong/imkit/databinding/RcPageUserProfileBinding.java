/*
 * Binds the rc_page_user_profile layout to sixteen typed fields: five buttons, two LinearLayouts,
 * two ConstraintLayouts, two ImageViews, three TextViews, a HeadComponent and a SettingItemView.
 * The inflate overloads inflate the layout and hand its root to bind, and bind can also be called
 * on a root built elsewhere. bind resolves every field by ID in a fixed order and calls the
 * private constructor only once all of them are found, so each public field of a returned binding
 * is non-null. A missing ID ends the process with a NullPointerException naming it.
 */
package io.rong.imkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.rong.imkit.R;
import io.rong.imkit.usermanage.component.HeadComponent;
import io.rong.imkit.widget.SettingItemView;

public final class RcPageUserProfileBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it holds the view given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddFriend;

  @NonNull
  public final Button btnDeleteUser;

  @NonNull
  public final Button btnStartAudio;

  @NonNull
  public final Button btnStartChat;

  @NonNull
  public final Button btnStartVideo;

  @NonNull
  public final ImageView iconArrow;

  /**
   * Both llFriendActions and llNoFriendActions are required by bind, so the layout must contain
   * both.
   */
  @NonNull
  public final LinearLayout llFriendActions;

  @NonNull
  public final LinearLayout llNoFriendActions;

  @NonNull
  public final ConstraintLayout nicknameContainer;

  @NonNull
  public final HeadComponent rcHeadComponent;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final SettingItemView sivGroupNickname;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ConstraintLayout userInfoContainer;

  @NonNull
  public final ImageView userPortrait;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private RcPageUserProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddFriend,
      @NonNull Button btnDeleteUser, @NonNull Button btnStartAudio, @NonNull Button btnStartChat,
      @NonNull Button btnStartVideo, @NonNull ImageView iconArrow,
      @NonNull LinearLayout llFriendActions, @NonNull LinearLayout llNoFriendActions,
      @NonNull ConstraintLayout nicknameContainer, @NonNull HeadComponent rcHeadComponent,
      @NonNull TextView remarkLabel, @NonNull SettingItemView sivGroupNickname,
      @NonNull TextView tvDisplayName, @NonNull TextView tvNickname,
      @NonNull ConstraintLayout userInfoContainer, @NonNull ImageView userPortrait) {
    this.rootView = rootView;
    this.btnAddFriend = btnAddFriend;
    this.btnDeleteUser = btnDeleteUser;
    this.btnStartAudio = btnStartAudio;
    this.btnStartChat = btnStartChat;
    this.btnStartVideo = btnStartVideo;
    this.iconArrow = iconArrow;
    this.llFriendActions = llFriendActions;
    this.llNoFriendActions = llNoFriendActions;
    this.nicknameContainer = nicknameContainer;
    this.rcHeadComponent = rcHeadComponent;
    this.remarkLabel = remarkLabel;
    this.sivGroupNickname = sivGroupNickname;
    this.tvDisplayName = tvDisplayName;
    this.tvNickname = tvNickname;
    this.userInfoContainer = userInfoContainer;
    this.userPortrait = userPortrait;
  }

  /**
   * Returns LinearLayout instead of View, so callers get the concrete root type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcPageUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its layout_ attributes produce no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcPageUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the inflater does not attach, so root is the layout's
    // own top view.
    View root = inflater.inflate(R.layout.rc_page_user_profile, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static RcPageUserProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and leaving id set to
    // the ID that was not found.
    missingId: {
      // btn_add_friend is looked up first, so a layout missing both it and user_portrait reports
      // btn_add_friend.
      id = R.id.btn_add_friend;
      // findChildViewById searches below rootView and returns null for an absent ID; its generic
      // result is cast to the declared type, so a view of another class under this ID throws a
      // ClassCastException.
      Button btnAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFriend == null) {
        break missingId;
      }

      id = R.id.btn_delete_user;
      Button btnDeleteUser = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteUser == null) {
        break missingId;
      }

      id = R.id.btn_start_audio;
      Button btnStartAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnStartAudio == null) {
        break missingId;
      }

      id = R.id.btn_start_chat;
      Button btnStartChat = ViewBindings.findChildViewById(rootView, id);
      if (btnStartChat == null) {
        break missingId;
      }

      id = R.id.btn_start_video;
      Button btnStartVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnStartVideo == null) {
        break missingId;
      }

      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.ll_friend_actions;
      LinearLayout llFriendActions = ViewBindings.findChildViewById(rootView, id);
      if (llFriendActions == null) {
        break missingId;
      }

      id = R.id.ll_no_friend_actions;
      LinearLayout llNoFriendActions = ViewBindings.findChildViewById(rootView, id);
      if (llNoFriendActions == null) {
        break missingId;
      }

      id = R.id.nickname_container;
      ConstraintLayout nicknameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nicknameContainer == null) {
        break missingId;
      }

      id = R.id.rc_head_component;
      HeadComponent rcHeadComponent = ViewBindings.findChildViewById(rootView, id);
      if (rcHeadComponent == null) {
        break missingId;
      }

      id = R.id.remark_label;
      TextView remarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (remarkLabel == null) {
        break missingId;
      }

      id = R.id.siv_group_nickname;
      // SettingItemView is found the same way as built-in widgets, so the layout needs a view of
      // that class under siv_group_nickname.
      SettingItemView sivGroupNickname = ViewBindings.findChildViewById(rootView, id);
      if (sivGroupNickname == null) {
        break missingId;
      }

      id = R.id.tv_display_name;
      TextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.user_info_container;
      ConstraintLayout userInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoContainer == null) {
        break missingId;
      }

      id = R.id.user_portrait;
      ImageView userPortrait = ViewBindings.findChildViewById(rootView, id);
      if (userPortrait == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a LinearLayout fails with a
      // ClassCastException even after all lookups succeed.
      return new RcPageUserProfileBinding((LinearLayout) rootView, btnAddFriend, btnDeleteUser,
          btnStartAudio, btnStartChat, btnStartVideo, iconArrow, llFriendActions, llNoFriendActions,
          nicknameContainer, rcHeadComponent, remarkLabel, sivGroupNickname, tvDisplayName,
          tvNickname, userInfoContainer, userPortrait);
    }
    // Builds the package:type/name form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller sees a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
