/*
 * Binds the rc_page_group_profile layout and exposes fourteen child views plus the LinearLayout
 * root as final public fields. Nine of the fourteen are SettingItemView rows; the rest are a
 * Button, a LinearLayout, a HeadComponent, a RecyclerView and a TextView. inflate builds the tree
 * and delegates to bind, which resolves each view by id in a fixed order. bind builds the binding
 * only after every lookup succeeds. The fields are never reassigned, so each stays pointing at the
 * view found when bind ran, for as long as the binding lives.
 */
package io.rong.imkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.rong.imkit.R;
import io.rong.imkit.usermanage.component.HeadComponent;
import io.rong.imkit.widget.SettingItemView;

/**
 * A view binding class for the rc_page_group_profile.xml layout file.
 */
@SuppressWarnings("ALL")
public final class RcPageGroupProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It must be a LinearLayout, because bind casts
   * it before calling the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDissolveGroup;

  @NonNull
  public final LinearLayout llGroupMembers;

  @NonNull
  public final HeadComponent rcHeadComponent;

  /**
   * Holds the RecyclerView found under rv_group_members. This binding only stores it; no adapter
   * or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvGroupMembers;

  /**
   * First of nine SettingItemView fields. Each is resolved under its own siv_ id, and a missing
   * one aborts bind like any other view.
   */
  @NonNull
  public final SettingItemView sivConversationSetTop;

  @NonNull
  public final SettingItemView sivGroupAnnouncement;

  @NonNull
  public final SettingItemView sivGroupAvatar;

  @NonNull
  public final SettingItemView sivGroupFollows;

  @NonNull
  public final SettingItemView sivGroupManage;

  @NonNull
  public final SettingItemView sivGroupName;

  @NonNull
  public final SettingItemView sivGroupRemark;

  @NonNull
  public final SettingItemView sivMessageDisturb;

  @NonNull
  public final SettingItemView sivMyNickname;

  @NonNull
  public final TextView tvGroupMembersLabel;

  /**
   * Private, so bind is the only way to get an instance. Its parameter order matches the order
   * bind looks the views up in, and it simply stores each argument.
   */
  private RcPageGroupProfileBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDissolveGroup, @NonNull LinearLayout llGroupMembers,
      @NonNull HeadComponent rcHeadComponent, @NonNull RecyclerView rvGroupMembers,
      @NonNull SettingItemView sivConversationSetTop,
      @NonNull SettingItemView sivGroupAnnouncement, @NonNull SettingItemView sivGroupAvatar,
      @NonNull SettingItemView sivGroupFollows, @NonNull SettingItemView sivGroupManage,
      @NonNull SettingItemView sivGroupName, @NonNull SettingItemView sivGroupRemark,
      @NonNull SettingItemView sivMessageDisturb, @NonNull SettingItemView sivMyNickname,
      @NonNull TextView tvGroupMembersLabel) {
    this.rootView = rootView;
    this.btnDissolveGroup = btnDissolveGroup;
    this.llGroupMembers = llGroupMembers;
    this.rcHeadComponent = rcHeadComponent;
    this.rvGroupMembers = rvGroupMembers;
    this.sivConversationSetTop = sivConversationSetTop;
    this.sivGroupAnnouncement = sivGroupAnnouncement;
    this.sivGroupAvatar = sivGroupAvatar;
    this.sivGroupFollows = sivGroupFollows;
    this.sivGroupManage = sivGroupManage;
    this.sivGroupName = sivGroupName;
    this.sivGroupRemark = sivGroupRemark;
    this.sivMessageDisturb = sivMessageDisturb;
    this.sivMyNickname = sivMyNickname;
    this.tvGroupMembersLabel = tvGroupMembersLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcPageGroupProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers without a parent: no layout params from a parent are
    // applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcPageGroupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root instead of the parent.
    // bind relies on that to search the right tree. Attaching happens separately through addView,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.rc_page_group_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcPageGroupProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The labeled block gives all fourteen lookups a single exit to the error path. A break leaves
    // id set to the view that failed, and only the return at the end avoids the throw.
    missingId: {
      // Lookup order runs alphabetically by id, from btn_dissolve_group to tv_group_members_label.
      // The first absent id in that sequence is the one reported, even if later ones are also
      // missing.
      id = R.id.btn_dissolve_group;
      Button btnDissolveGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnDissolveGroup == null) {
        break missingId;
      }

      id = R.id.ll_group_members;
      LinearLayout llGroupMembers = ViewBindings.findChildViewById(rootView, id);
      if (llGroupMembers == null) {
        break missingId;
      }

      id = R.id.rc_head_component;
      HeadComponent rcHeadComponent = ViewBindings.findChildViewById(rootView, id);
      if (rcHeadComponent == null) {
        break missingId;
      }

      id = R.id.rv_group_members;
      RecyclerView rvGroupMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupMembers == null) {
        break missingId;
      }

      // From here on, nine SettingItemView lookups follow. If, say, siv_group_name and
      // siv_my_nickname were both absent, bind would stop at siv_group_name and never check the
      // rest.
      id = R.id.siv_conversation_set_top;
      SettingItemView sivConversationSetTop = ViewBindings.findChildViewById(rootView, id);
      if (sivConversationSetTop == null) {
        break missingId;
      }

      id = R.id.siv_group_announcement;
      SettingItemView sivGroupAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (sivGroupAnnouncement == null) {
        break missingId;
      }

      id = R.id.siv_group_avatar;
      SettingItemView sivGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivGroupAvatar == null) {
        break missingId;
      }

      id = R.id.siv_group_follows;
      SettingItemView sivGroupFollows = ViewBindings.findChildViewById(rootView, id);
      if (sivGroupFollows == null) {
        break missingId;
      }

      id = R.id.siv_group_manage;
      SettingItemView sivGroupManage = ViewBindings.findChildViewById(rootView, id);
      if (sivGroupManage == null) {
        break missingId;
      }

      id = R.id.siv_group_name;
      SettingItemView sivGroupName = ViewBindings.findChildViewById(rootView, id);
      if (sivGroupName == null) {
        break missingId;
      }

      id = R.id.siv_group_remark;
      SettingItemView sivGroupRemark = ViewBindings.findChildViewById(rootView, id);
      if (sivGroupRemark == null) {
        break missingId;
      }

      id = R.id.siv_message_disturb;
      SettingItemView sivMessageDisturb = ViewBindings.findChildViewById(rootView, id);
      if (sivMessageDisturb == null) {
        break missingId;
      }

      id = R.id.siv_my_nickname;
      SettingItemView sivMyNickname = ViewBindings.findChildViewById(rootView, id);
      if (sivMyNickname == null) {
        break missingId;
      }

      id = R.id.tv_group_members_label;
      TextView tvGroupMembersLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMembersLabel == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast is the point where a
      // root that isn't a LinearLayout fails.
      return new RcPageGroupProfileBinding((LinearLayout) rootView, btnDissolveGroup,
          llGroupMembers, rcHeadComponent, rvGroupMembers, sivConversationSetTop,
          sivGroupAnnouncement, sivGroupAvatar, sivGroupFollows, sivGroupManage, sivGroupName,
          sivGroupRemark, sivMessageDisturb, sivMyNickname, tvGroupMembersLabel);
    }
    // Maps the failing numeric id back to its resource name so the NullPointerException names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
