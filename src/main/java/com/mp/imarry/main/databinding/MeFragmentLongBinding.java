/*
 * Binds the views of the me_fragment_long layout to typed fields so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods or
 * hands an already built tree to bind. Both routes end in bind, which looks up each required child
 * by its R.id in a fixed order and passes them all to the private constructor. Every field is
 * final and set once there, so one binding instance always holds views from a single tree. If any
 * required child is absent, bind throws instead of returning a partly filled binding.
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
 * Implements ViewBinding so that getRoot gives the top view of the bound tree; instances come only
 * from bind, because the constructor is private.
 */
public final class MeFragmentLongBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot; bind casts the view it
   * receives to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view bind found under the matching id, for example
   * R.id.authentication_layout feeds authenticationLayout, and is non-null because bind rejects a
   * missing view before the constructor runs.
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
   * Typed only as View, so any view class under lin_view satisfies bind; callers need their own
   * cast to use subclass methods.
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

  @NonNull
  public final NestedScrollView mineScrollView;

  /**
   * Uses the project's QMUITextView type rather than TextView, so the view under mineUploadAvatar
   * must be that class or a subclass, or the assignment in bind fails with ClassCastException.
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

  /**
   * Bound as ProgressBar, so the layout element may be any ProgressBar subclass.
   */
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

  /**
   * Even this Space is required: removing it from the layout makes bind throw like any other
   * missing view.
   */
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
   * Custom container type from the shared widget package; the same class rule as for
   * mineUploadAvatar applies to the view under user_flag_layout.
   */
  @NonNull
  public final UserFlagLinearLayout userFlagLayout;

  @NonNull
  public final TextView view2;

  @NonNull
  public final ImageView vipImageV113;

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
  public final ImageView walletImageV113;

  @NonNull
  public final TextView walletSubtitleV113;

  @NonNull
  public final TextView walletTitleV113;

  /**
   * Only stores references and checks nothing itself, relying on bind having rejected null views.
   * The parameter order must match the argument list in bind exactly: many parameters share a
   * type, such as TextView, so swapping two of them would still compile and silently bind the
   * wrong views.
   */
  private MeFragmentLongBinding(@NonNull ConstraintLayout rootView,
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
      @NonNull TextView view2, @NonNull ImageView vipImageV113, @NonNull ConstraintLayout vipLayout,
      @NonNull TextView vipSubtitleV113, @NonNull TextView vipTitleV113,
      @NonNull ImageView voiceDeleteImage, @NonNull ImageView voiceImage,
      @NonNull ImageView voiceImagePlay, @NonNull LinearLayout voiceLayout,
      @NonNull ImageView voiceStart, @NonNull TextView voiceTime,
      @NonNull ImageView walletImageV113, @NonNull TextView walletSubtitleV113,
      @NonNull TextView walletTitleV113) {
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
    this.vipImageV113 = vipImageV113;
    this.vipLayout = vipLayout;
    this.vipSubtitleV113 = vipSubtitleV113;
    this.vipTitleV113 = vipTitleV113;
    this.voiceDeleteImage = voiceDeleteImage;
    this.voiceImage = voiceImage;
    this.voiceImagePlay = voiceImagePlay;
    this.voiceLayout = voiceLayout;
    this.voiceStart = voiceStart;
    this.voiceTime = voiceTime;
    this.walletImageV113 = walletImageV113;
    this.walletSubtitleV113 = walletSubtitleV113;
    this.walletTitleV113 = walletTitleV113;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to ConstraintLayout, so callers can
   * use constraint-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call; nothing in this class replaces it after
    // construction.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root cannot resolve its layout_ attributes against a container
   * and is not attached anywhere; the caller must add it itself.
   */
  @NonNull
  public static MeFragmentLongBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the parent.addView branch of the
    // three-argument form is never taken from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFragmentLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With a parent given,
    // the inflater still builds layout params from it, and with false it returns the layout root
    // itself rather than the parent, which bind needs as its root.
    View root = inflater.inflate(R.layout.me_fragment_long, parent, false);
    // attachToParent true requires a non-null parent. The view is added before bind runs, so if
    // bind throws, the inflated root stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already built tree whose root is a ConstraintLayout holding every id listed
   * below; it inflates nothing. Lookups run in the order written and stop at the first missing
   * view, so only that one id is reported even when several are absent.
   */
  @NonNull
  public static MeFragmentLongBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks to the code after the block,
    // while full success returns from inside it, so reaching that code always means id holds a
    // missing view's id. The label shares its name with the String declared later, which Java
    // allows because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.authentication_layout;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, returning the first match in child order or null; a root that is not a ViewGroup
      // yields null here. The result is cast to the variable's type at assignment, so a view of
      // another class under this id throws ClassCastException rather than taking the missing-id
      // path.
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
      // A plain View variable, so this check tests only that something with lin_view exists, not
      // its class.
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

      // This id is camelCase in the layout, unlike most here, so R.id name and field name are
      // spelled identically.
      id = R.id.mineAvatarRejectedText;
      TextView mineAvatarRejectedText = ViewBindings.findChildViewById(rootView, id);
      if (mineAvatarRejectedText == null) {
        break missingId;
      }

      id = R.id.mine_scroll_view;
      // Containers such as this scroll view are bound like leaf views, and every lookup starts
      // from rootView rather than from a container, so moving a view between containers inside the
      // layout does not change binding.
      NestedScrollView mineScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mineScrollView == null) {
        break missingId;
      }

      id = R.id.mineUploadAvatar;
      // The assignment to QMUITextView is where the class rule noted on the field is enforced.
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
      // The cast requires the element at user_flag_layout to be UserFlagLinearLayout or a
      // subclass.
      UserFlagLinearLayout userFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (userFlagLayout == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.vip_image_v113;
      ImageView vipImageV113 = ViewBindings.findChildViewById(rootView, id);
      if (vipImageV113 == null) {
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

      id = R.id.wallet_image_v113;
      ImageView walletImageV113 = ViewBindings.findChildViewById(rootView, id);
      if (walletImageV113 == null) {
        break missingId;
      }

      id = R.id.wallet_subtitle_v113;
      TextView walletSubtitleV113 = ViewBindings.findChildViewById(rootView, id);
      if (walletSubtitleV113 == null) {
        break missingId;
      }

      id = R.id.wallet_title_v113;
      // Last lookup; once it passes, every local declared in this block is non-null.
      TextView walletTitleV113 = ViewBindings.findChildViewById(rootView, id);
      if (walletTitleV113 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all lookups succeed, so a root of another class
      // that has every id throws ClassCastException here, while a root missing an id reports that
      // id first. Arguments are positional and must stay in the constructor's order.
      return new MeFragmentLongBinding((ConstraintLayout) rootView, authenticationLayout,
          avatarImage, avatarImageLayout, consumptionLayout, consumptionRecordsLayout,
          exposureBoost, image1, image2, image3, imarryIdView, incomeLayout, linView,
          matchmakerAction, matchmakerBadge, matchmakerImage, matchmakerLayout, matchmakerSubtitle,
          matchmakerTitle, meiyanLayout, mineAvatarRejectedText, mineScrollView, mineUploadAvatar,
          mineUploadPromo, nameTextview, profileBoostRow, profileCompletionHint,
          profileCompletionLayout, profileCompletionProgress, profileCompletionTitle1,
          profileCompletionValue, profileLeadText, profilePrivilegeAction,
          profilePrivilegeContainer, profilePrivilegeText, rankPercent, recommendationBoost,
          replyRate, serviceLayout, settingImage, space, speciesView, text1, text2, text3, topLayout,
          userFlagLayout, view2, vipImageV113, vipLayout, vipSubtitleV113, vipTitleV113,
          voiceDeleteImage, voiceImage, voiceImagePlay, voiceLayout, voiceStart, voiceTime,
          walletImageV113, walletSubtitleV113, walletTitleV113);
    }
    // getResourceName turns the numeric id into its full resource name for the message; if the id
    // is unknown to these Resources, it throws Resources.NotFoundException instead of the
    // exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by NullPointerException. If the first lookup fails, for example,
    // the message is the fixed prefix followed by the full resource name of authentication_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
