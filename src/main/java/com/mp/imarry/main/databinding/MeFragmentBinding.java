/*
 * Holds typed references to the views of the me_fragment layout, so callers reach each view
 * through a field instead of looking it up by ID. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or passes an already inflated root straight
 * to bind. bind looks up every required child by its R.id in a fixed order and builds the instance
 * only when all are found. The first absent ID stops the search and is reported by name in a
 * NullPointerException. Once built, the object does not change: every field is final and set once
 * by the private constructor, and getRoot returns the ConstraintLayout that the lookups started
 * from.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jess.arms.widget.user.UserFlagLinearLayout;
import com.mp.imarry.main.R;
import com.mp.imarry.widget.text.QMUITextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Implementing ViewBinding lets code that handles any binding reach the root through getRoot.
 * Instances come only from bind, because the constructor is private.
 */
public final class MeFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the view that bind searched from, cast to
   * ConstraintLayout, so it is not one of the children looked up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor from the matching lookup
   * in bind. On a built instance none of them is null, and none can later be pointed at another
   * view.
   */
  @NonNull
  public final LinearLayout authenticationLayout;

  @NonNull
  public final QMUIRadiusImageView avatarImage;

  @NonNull
  public final FrameLayout avatarImageLayout;

  @NonNull
  public final LinearLayout consumptionLayout;

  @NonNull
  public final ConstraintLayout consumptionRecordsLayout;

  @NonNull
  public final TextView exposureBoost;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView imarryIdView;

  @NonNull
  public final LinearLayout incomeLayout;

  /**
   * Declared as plain View, so whatever class the layout uses for lin_view fits without any
   * narrower cast.
   */
  @NonNull
  public final View linView;

  @NonNull
  public final TextView matchmakerAction;

  @NonNull
  public final TextView matchmakerBadge;

  @NonNull
  public final ImageView matchmakerImage;

  @NonNull
  public final ConstraintLayout matchmakerLayout;

  @NonNull
  public final TextView matchmakerSubtitle;

  @NonNull
  public final TextView matchmakerTitle;

  @NonNull
  public final LinearLayout meiyanLayout;

  @NonNull
  public final TextView mineAvatarRejectedText;

  /**
   * The root is a ConstraintLayout, so this NestedScrollView is a separate view found by ID
   * somewhere beneath it, not the root itself.
   */
  @NonNull
  public final NestedScrollView mineScrollView;

  /**
   * Typed as QMUITextView rather than TextView, so the layout must use that class, or one derived
   * from it, for this ID, or bind fails with a cast error.
   */
  @NonNull
  public final QMUITextView mineUploadAvatar;

  @NonNull
  public final LinearLayout mineUploadPromo;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final ConstraintLayout profileBoostRow;

  @NonNull
  public final TextView profileCompletionHint;

  @NonNull
  public final ConstraintLayout profileCompletionLayout;

  @NonNull
  public final ProgressBar profileCompletionProgress;

  @NonNull
  public final TextView profileCompletionTitle1;

  @NonNull
  public final TextView profileCompletionValue;

  @NonNull
  public final TextView profileLeadText;

  @NonNull
  public final TextView profilePrivilegeAction;

  @NonNull
  public final LinearLayout profilePrivilegeContainer;

  @NonNull
  public final TextView profilePrivilegeText;

  @NonNull
  public final TextView rankPercent;

  @NonNull
  public final TextView recommendationBoost;

  @NonNull
  public final TextView replyRate;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView speciesView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Like mineUploadAvatar, this needs the layout to use UserFlagLinearLayout, or a class derived
   * from it, for user_flag_layout, or the lookup in bind fails its cast.
   */
  @NonNull
  public final UserFlagLinearLayout userFlagLayout;

  @NonNull
  public final TextView view2;

  @NonNull
  public final ConstraintLayout vipLayout;

  @NonNull
  public final TextView vipSubtitleV113;

  @NonNull
  public final TextView vipTitleV113;

  @NonNull
  public final ImageView voiceDeleteImage;

  @NonNull
  public final ImageView voiceImage;

  @NonNull
  public final ImageView voiceImagePlay;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final ImageView voiceStart;

  @NonNull
  public final TextView voiceTime;

  @NonNull
  public final TextView walletSubtitleV113;

  @NonNull
  public final TextView walletTitleV113;

  /**
   * Takes the root plus one argument per field, in the same order that bind passes them. Many
   * arguments share a type, such as TextView or ImageView, so swapping two of the same type would
   * still compile and would bind the wrong view. The parameter order, the field assignments and
   * the call in bind must therefore stay in step.
   */
  private MeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout authenticationLayout, @NonNull QMUIRadiusImageView avatarImage,
      @NonNull FrameLayout avatarImageLayout, @NonNull LinearLayout consumptionLayout,
      @NonNull ConstraintLayout consumptionRecordsLayout, @NonNull TextView exposureBoost,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull TextView imarryIdView, @NonNull LinearLayout incomeLayout, @NonNull View linView,
      @NonNull TextView matchmakerAction, @NonNull TextView matchmakerBadge,
      @NonNull ImageView matchmakerImage, @NonNull ConstraintLayout matchmakerLayout,
      @NonNull TextView matchmakerSubtitle, @NonNull TextView matchmakerTitle,
      @NonNull LinearLayout meiyanLayout, @NonNull TextView mineAvatarRejectedText,
      @NonNull NestedScrollView mineScrollView, @NonNull QMUITextView mineUploadAvatar,
      @NonNull LinearLayout mineUploadPromo, @NonNull TextView nameTextview,
      @NonNull ConstraintLayout profileBoostRow, @NonNull TextView profileCompletionHint,
      @NonNull ConstraintLayout profileCompletionLayout,
      @NonNull ProgressBar profileCompletionProgress,
      @NonNull TextView profileCompletionTitle1, @NonNull TextView profileCompletionValue,
      @NonNull TextView profileLeadText, @NonNull TextView profilePrivilegeAction,
      @NonNull LinearLayout profilePrivilegeContainer, @NonNull TextView profilePrivilegeText,
      @NonNull TextView rankPercent, @NonNull TextView recommendationBoost,
      @NonNull TextView replyRate, @NonNull LinearLayout serviceLayout,
      @NonNull ImageView settingImage, @NonNull Space space, @NonNull TextView speciesView,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull LinearLayout topLayout, @NonNull UserFlagLinearLayout userFlagLayout,
      @NonNull TextView view2, @NonNull ConstraintLayout vipLayout,
      @NonNull TextView vipSubtitleV113, @NonNull TextView vipTitleV113,
      @NonNull ImageView voiceDeleteImage, @NonNull ImageView voiceImage,
      @NonNull ImageView voiceImagePlay, @NonNull LinearLayout voiceLayout,
      @NonNull ImageView voiceStart, @NonNull TextView voiceTime,
      @NonNull TextView walletSubtitleV113, @NonNull TextView walletTitleV113) {
    // Plain assignments with no checks. Non-null values come from bind, the only caller, which
    // leaves before reaching the constructor if any lookup returned null.
    this.rootView = rootView;
    this.authenticationLayout = authenticationLayout;
    this.avatarImage = avatarImage;
    this.avatarImageLayout = avatarImageLayout;
    this.consumptionLayout = consumptionLayout;
    this.consumptionRecordsLayout = consumptionRecordsLayout;
    this.exposureBoost = exposureBoost;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imarryIdView = imarryIdView;
    this.incomeLayout = incomeLayout;
    this.linView = linView;
    this.matchmakerAction = matchmakerAction;
    this.matchmakerBadge = matchmakerBadge;
    this.matchmakerImage = matchmakerImage;
    this.matchmakerLayout = matchmakerLayout;
    this.matchmakerSubtitle = matchmakerSubtitle;
    this.matchmakerTitle = matchmakerTitle;
    this.meiyanLayout = meiyanLayout;
    this.mineAvatarRejectedText = mineAvatarRejectedText;
    this.mineScrollView = mineScrollView;
    this.mineUploadAvatar = mineUploadAvatar;
    this.mineUploadPromo = mineUploadPromo;
    this.nameTextview = nameTextview;
    this.profileBoostRow = profileBoostRow;
    this.profileCompletionHint = profileCompletionHint;
    this.profileCompletionLayout = profileCompletionLayout;
    this.profileCompletionProgress = profileCompletionProgress;
    this.profileCompletionTitle1 = profileCompletionTitle1;
    this.profileCompletionValue = profileCompletionValue;
    this.profileLeadText = profileLeadText;
    this.profilePrivilegeAction = profilePrivilegeAction;
    this.profilePrivilegeContainer = profilePrivilegeContainer;
    this.profilePrivilegeText = profilePrivilegeText;
    this.rankPercent = rankPercent;
    this.recommendationBoost = recommendationBoost;
    this.replyRate = replyRate;
    this.serviceLayout = serviceLayout;
    this.settingImage = settingImage;
    this.space = space;
    this.speciesView = speciesView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.topLayout = topLayout;
    this.userFlagLayout = userFlagLayout;
    this.view2 = view2;
    this.vipLayout = vipLayout;
    this.vipSubtitleV113 = vipSubtitleV113;
    this.vipTitleV113 = vipTitleV113;
    this.voiceDeleteImage = voiceDeleteImage;
    this.voiceImage = voiceImage;
    this.voiceImagePlay = voiceImagePlay;
    this.voiceLayout = voiceLayout;
    this.voiceStart = voiceStart;
    this.voiceTime = voiceTime;
    this.walletSubtitleV113 = walletSubtitleV113;
    this.walletTitleV113 = walletTitleV113;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, so for both inflate paths it is the top
    // view inflated from me_fragment.
    return rootView;
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the layout_
    // attributes on the root of me_fragment are not applied until the view is added to some
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent rather
    // than the new root, and bind would then search and cast the wrong view. Passing the parent
    // still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.me_fragment, parent, false);
    // Attaching is done by hand after inflation, so root stays the layout's own top view. This
    // branch calls parent.addView, so a parent must be supplied whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so when attachToParent is true the root is already
    // inside the parent by the time any missing view is reported.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by ID and returns a binding that holds them all. It
   * does not inflate anything, so rootView must already contain the me_fragment hierarchy.
   */
  @NonNull
  public static MeFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed and can be turned into a name for the exception.
    int id;
    // The labeled block gives all failures one exit: each step sets id first, then breaks out on
    // null, skipping the remaining lookups and the return. For example, if authentication_layout
    // is found but avatar_image is not, id equals R.id.avatar_image at the break and the exception
    // names that ID. Later IDs are never checked, so only the first absent one in this order is
    // reported.
    missingId: {
      id = R.id.authentication_layout;
      // findChildViewById is generic, so the cast to LinearLayout happens in this assignment. A
      // view that has this ID but is of an unrelated class raises ClassCastException here rather
      // than yielding null, and that case never reaches the missing-ID message.
      LinearLayout authenticationLayout = ViewBindings.findChildViewById(rootView, id);
      if (authenticationLayout == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      QMUIRadiusImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatar_image_layout;
      FrameLayout avatarImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageLayout == null) {
        break missingId;
      }

      id = R.id.consumption_layout;
      LinearLayout consumptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (consumptionLayout == null) {
        break missingId;
      }

      id = R.id.consumption_records_layout;
      ConstraintLayout consumptionRecordsLayout = ViewBindings.findChildViewById(rootView, id);
      if (consumptionRecordsLayout == null) {
        break missingId;
      }

      id = R.id.exposure_boost;
      TextView exposureBoost = ViewBindings.findChildViewById(rootView, id);
      if (exposureBoost == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.imarry_id_view;
      TextView imarryIdView = ViewBindings.findChildViewById(rootView, id);
      if (imarryIdView == null) {
        break missingId;
      }

      id = R.id.income_layout;
      LinearLayout incomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomeLayout == null) {
        break missingId;
      }

      id = R.id.lin_view;
      // Needs only some View with this ID, so unlike the neighbouring lookups no class mismatch
      // can fail at this assignment; only absence can.
      View linView = ViewBindings.findChildViewById(rootView, id);
      if (linView == null) {
        break missingId;
      }

      id = R.id.matchmaker_action;
      TextView matchmakerAction = ViewBindings.findChildViewById(rootView, id);
      if (matchmakerAction == null) {
        break missingId;
      }

      id = R.id.matchmaker_badge;
      TextView matchmakerBadge = ViewBindings.findChildViewById(rootView, id);
      if (matchmakerBadge == null) {
        break missingId;
      }

      id = R.id.matchmaker_image;
      ImageView matchmakerImage = ViewBindings.findChildViewById(rootView, id);
      if (matchmakerImage == null) {
        break missingId;
      }

      id = R.id.matchmaker_layout;
      ConstraintLayout matchmakerLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchmakerLayout == null) {
        break missingId;
      }

      id = R.id.matchmaker_subtitle;
      TextView matchmakerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (matchmakerSubtitle == null) {
        break missingId;
      }

      id = R.id.matchmaker_title;
      TextView matchmakerTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchmakerTitle == null) {
        break missingId;
      }

      id = R.id.meiyan_layout;
      LinearLayout meiyanLayout = ViewBindings.findChildViewById(rootView, id);
      if (meiyanLayout == null) {
        break missingId;
      }

      id = R.id.mineAvatarRejectedText;
      TextView mineAvatarRejectedText = ViewBindings.findChildViewById(rootView, id);
      if (mineAvatarRejectedText == null) {
        break missingId;
      }

      id = R.id.mine_scroll_view;
      // A NestedScrollView is expected here even though the root must be a ConstraintLayout, which
      // shows this scroll view is found among the root's descendants rather than being the root.
      NestedScrollView mineScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mineScrollView == null) {
        break missingId;
      }

      id = R.id.mineUploadAvatar;
      // Must resolve to a QMUITextView. A plain TextView with this ID would fail the implicit cast
      // before the null check is reached.
      QMUITextView mineUploadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mineUploadAvatar == null) {
        break missingId;
      }

      id = R.id.mine_upload_promo;
      LinearLayout mineUploadPromo = ViewBindings.findChildViewById(rootView, id);
      if (mineUploadPromo == null) {
        break missingId;
      }

      id = R.id.name_textview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      id = R.id.profile_boost_row;
      ConstraintLayout profileBoostRow = ViewBindings.findChildViewById(rootView, id);
      if (profileBoostRow == null) {
        break missingId;
      }

      id = R.id.profile_completion_hint;
      TextView profileCompletionHint = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletionHint == null) {
        break missingId;
      }

      id = R.id.profile_completion_layout;
      ConstraintLayout profileCompletionLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletionLayout == null) {
        break missingId;
      }

      id = R.id.profile_completion_progress;
      ProgressBar profileCompletionProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletionProgress == null) {
        break missingId;
      }

      id = R.id.profile_completion_title1;
      TextView profileCompletionTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletionTitle1 == null) {
        break missingId;
      }

      id = R.id.profile_completion_value;
      TextView profileCompletionValue = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletionValue == null) {
        break missingId;
      }

      id = R.id.profile_lead_text;
      TextView profileLeadText = ViewBindings.findChildViewById(rootView, id);
      if (profileLeadText == null) {
        break missingId;
      }

      id = R.id.profile_privilege_action;
      TextView profilePrivilegeAction = ViewBindings.findChildViewById(rootView, id);
      if (profilePrivilegeAction == null) {
        break missingId;
      }

      id = R.id.profile_privilege_container;
      LinearLayout profilePrivilegeContainer = ViewBindings.findChildViewById(rootView, id);
      if (profilePrivilegeContainer == null) {
        break missingId;
      }

      id = R.id.profile_privilege_text;
      TextView profilePrivilegeText = ViewBindings.findChildViewById(rootView, id);
      if (profilePrivilegeText == null) {
        break missingId;
      }

      id = R.id.rankPercent;
      TextView rankPercent = ViewBindings.findChildViewById(rootView, id);
      if (rankPercent == null) {
        break missingId;
      }

      id = R.id.recommendation_boost;
      TextView recommendationBoost = ViewBindings.findChildViewById(rootView, id);
      if (recommendationBoost == null) {
        break missingId;
      }

      id = R.id.reply_rate;
      TextView replyRate = ViewBindings.findChildViewById(rootView, id);
      if (replyRate == null) {
        break missingId;
      }

      id = R.id.service_layout;
      LinearLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.setting_image;
      ImageView settingImage = ViewBindings.findChildViewById(rootView, id);
      if (settingImage == null) {
        break missingId;
      }

      id = R.id.space;
      // Space is a framework widget, so the layout has to use android.widget.Space, or a class
      // derived from it, under this ID for the assignment to succeed.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.species_view;
      TextView speciesView = ViewBindings.findChildViewById(rootView, id);
      if (speciesView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.user_flag_layout;
      // The custom class matters here as well: only a UserFlagLinearLayout, or a class derived
      // from it, passes the cast.
      UserFlagLinearLayout userFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (userFlagLayout == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      ConstraintLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vip_subtitle_v113;
      TextView vipSubtitleV113 = ViewBindings.findChildViewById(rootView, id);
      if (vipSubtitleV113 == null) {
        break missingId;
      }

      id = R.id.vip_title_v113;
      TextView vipTitleV113 = ViewBindings.findChildViewById(rootView, id);
      if (vipTitleV113 == null) {
        break missingId;
      }

      id = R.id.voice_delete_image;
      ImageView voiceDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (voiceDeleteImage == null) {
        break missingId;
      }

      id = R.id.voice_image;
      ImageView voiceImage = ViewBindings.findChildViewById(rootView, id);
      if (voiceImage == null) {
        break missingId;
      }

      id = R.id.voice_image_play;
      ImageView voiceImagePlay = ViewBindings.findChildViewById(rootView, id);
      if (voiceImagePlay == null) {
        break missingId;
      }

      id = R.id.voice_layout;
      LinearLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voice_start;
      ImageView voiceStart = ViewBindings.findChildViewById(rootView, id);
      if (voiceStart == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = ViewBindings.findChildViewById(rootView, id);
      if (voiceTime == null) {
        break missingId;
      }

      id = R.id.wallet_subtitle_v113;
      TextView walletSubtitleV113 = ViewBindings.findChildViewById(rootView, id);
      if (walletSubtitleV113 == null) {
        break missingId;
      }

      // Last lookup. Getting past this check means every required ID resolved to a view of the
      // expected class.
      id = R.id.wallet_title_v113;
      TextView walletTitleV113 = ViewBindings.findChildViewById(rootView, id);
      if (walletTitleV113 == null) {
        break missingId;
      }

      // rootView itself is cast only now, after all lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException even when every child was found. The
      // arguments follow the constructor's parameter order exactly.
      return new MeFragmentBinding((ConstraintLayout) rootView, authenticationLayout, avatarImage,
          avatarImageLayout, consumptionLayout, consumptionRecordsLayout, exposureBoost, image1,
          image2, image3, imarryIdView, incomeLayout, linView, matchmakerAction, matchmakerBadge,
          matchmakerImage, matchmakerLayout, matchmakerSubtitle, matchmakerTitle, meiyanLayout,
          mineAvatarRejectedText, mineScrollView, mineUploadAvatar, mineUploadPromo, nameTextview,
          profileBoostRow, profileCompletionHint, profileCompletionLayout,
          profileCompletionProgress, profileCompletionTitle1, profileCompletionValue,
          profileLeadText, profilePrivilegeAction, profilePrivilegeContainer, profilePrivilegeText,
          rankPercent, recommendationBoost, replyRate, serviceLayout, settingImage, space,
          speciesView, text1, text2, text3, topLayout, userFlagLayout, view2, vipLayout,
          vipSubtitleV113, vipTitleV113, voiceDeleteImage, voiceImage, voiceImagePlay, voiceLayout,
          voiceStart, voiceTime, walletSubtitleV113, walletTitleV113);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name in package:type/entry form, which ends in id/avatar_image in the example above, so the
    // message names the missing view instead of printing a bare number. getResourceName throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no try block, and the
    // failure surfaces at whichever of those calls was made.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
