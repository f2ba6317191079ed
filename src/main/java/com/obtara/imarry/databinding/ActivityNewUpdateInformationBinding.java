/*
 * Holds typed references to the views of the activity_new_update_information layout, so callers
 * can reach each one without searching for it by id. A caller either inflates the layout through
 * one of the inflate overloads, which then call bind, or passes an already inflated root straight
 * to bind. bind looks up each id in a fixed order, stops at the first id absent from the tree, and
 * throws with that id's resource name. Only when every lookup succeeds does it call the private
 * constructor, so no field of a built instance is ever null. Instances keep no other state: the
 * fields are final and set once, and getRoot hands back the ConstraintLayout that every lookup ran
 * against.
 */
package com.obtara.imarry.databinding;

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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.obtara.imarry.R;
import com.obtara.imarry.app.widget.ProfileCompletionProgressView;

/**
 * Implements ViewBinding, so code written against that interface can get the root through getRoot
 * without knowing this concrete layout. The constructor is private, so instances come only from
 * bind, called directly or through inflate.
 */
public final class ActivityNewUpdateInformationBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts its argument to ConstraintLayout before storing it, and
   * getRoot is the only way it leaves the class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and holds the view found under the matching R.id in bind.
   * Field names follow the ids with underscores turned into camel case, e.g. album_button gives
   * albumButton and t_authentication gives tAuthentication, while ids already in camel case such
   * as ageText keep their spelling.
   */
  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView albumButton;

  @NonNull
  public final ImageView avatarAuthentication;

  /**
   * Declared as QMUIRadiusImageView rather than plain ImageView, so the layout must use that class
   * for avatar_image; another class there throws ClassCastException at the typed assignment in
   * bind.
   */
  @NonNull
  public final QMUIRadiusImageView avatarImage;

  /**
   * Same QMUIRadiusImageView type as avatarImage, so the same class requirement holds for
   * camera_view.
   */
  @NonNull
  public final QMUIRadiusImageView cameraView;

  @NonNull
  public final ImageView carAuthentication;

  @NonNull
  public final TextView carView;

  @NonNull
  public final QMUIRoundLinearLayout contacLayout;

  /**
   * Typed as TextView despite the List suffix, as is sayHiList; list-like behaviour has to come
   * from elsewhere.
   */
  @NonNull
  public final TextView dynamicList;

  @NonNull
  public final TextView editBGView;

  @NonNull
  public final TextView editBenefitsTitle;

  @NonNull
  public final TextView editBirthdayRowBg;

  @NonNull
  public final TextView editCompanionView;

  @NonNull
  public final TextView editCompletionHint;

  @NonNull
  public final ImageView editCompletionInfo;

  @NonNull
  public final TextView editCompletionLevel;

  @NonNull
  public final TextView editCompletionPercent;

  /**
   * Typed with the project's own ProfileCompletionProgressView class, so the view under
   * edit_completion_progress must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final ProfileCompletionProgressView editCompletionProgress;

  @NonNull
  public final ImageView editCompletionRocket;

  @NonNull
  public final TextView editCompletionTitle;

  @NonNull
  public final TextView editGenderRowBg;

  @NonNull
  public final TextView editIntroduceView;

  @NonNull
  public final TextView editNameRow;

  @NonNull
  public final TextView editVoiceTitleV113;

  @NonNull
  public final ImageView educationAuthentication;

  @NonNull
  public final TextView educationView;

  @NonNull
  public final ImageView estateAuthentication;

  @NonNull
  public final TextView estateView;

  @NonNull
  public final TextView exposureBoost;

  @NonNull
  public final TextView familyView;

  /**
   * One of three QMUIFloatLayout containers, with interestList and metaFloatLayout; bind only
   * checks that each exists and adds no children to it.
   */
  @NonNull
  public final QMUIFloatLayout informationFloatLayout;

  @NonNull
  public final TextView informationView;

  @NonNull
  public final TextView interestEditView;

  /**
   * A QMUIFloatLayout, not a RecyclerView, even though the name ends in List; the only
   * RecyclerView fields are updateRecycler and userHomeRecycler.
   */
  @NonNull
  public final QMUIFloatLayout interestList;

  @NonNull
  public final TextView introductionView;

  @NonNull
  public final QMUIFloatLayout metaFloatLayout;

  @NonNull
  public final TextView metaSelect;

  @NonNull
  public final ImageView nameAuthentication;

  @NonNull
  public final QMUIRoundLinearLayout nameLayout;

  @NonNull
  public final TextView nameView;

  /**
   * phoneContact is a TextView and phoneType next to it an ImageView, so the two need different
   * setter calls.
   */
  @NonNull
  public final TextView phoneContact;

  @NonNull
  public final ImageView phoneType;

  @NonNull
  public final TextView recommendBoost;

  @NonNull
  public final TextView replyRateBoost;

  @NonNull
  public final TextView requirementView;

  @NonNull
  public final TextView sayHiList;

  @NonNull
  public final TextView sexText;

  @NonNull
  public final TextView tAuthentication;

  /**
   * Plain LinearLayout containers, as is voiceLayout; their children are reached through this
   * binding only when they carry an id of their own listed here.
   */
  @NonNull
  public final LinearLayout timeLayout;

  /**
   * RecyclerView fields. Nothing in this class sets an adapter or layout manager on them, so the
   * caller must attach both before any items can appear.
   */
  @NonNull
  public final RecyclerView updateRecycler;

  @NonNull
  public final RecyclerView userHomeRecycler;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView videoTime;

  /**
   * view through view7 are all TextViews under ids view to view7. Their names say nothing about
   * content, so check the layout before reusing one for a different purpose.
   */
  @NonNull
  public final TextView view;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view3;

  @NonNull
  public final TextView view4;

  @NonNull
  public final TextView view5;

  @NonNull
  public final TextView view6;

  @NonNull
  public final TextView view7;

  /**
   * Typed as TextView, not ImageView, while voiceImagePlay beside it is an ImageView; ImageView
   * methods such as setImageResource won't compile on this field.
   */
  @NonNull
  public final TextView voiceImage;

  @NonNull
  public final ImageView voiceImagePlay;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final TextView voiceTime;

  /**
   * Called only from bind, after every lookup succeeded, so each argument is non-null. The
   * parameter order must match the argument list at the end of bind exactly; many neighbouring
   * parameters share the type TextView, so a swap would still compile yet wire the wrong view to a
   * field.
   */
  private ActivityNewUpdateInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ageText, @NonNull TextView albumButton,
      @NonNull ImageView avatarAuthentication, @NonNull QMUIRadiusImageView avatarImage,
      @NonNull QMUIRadiusImageView cameraView,
      @NonNull ImageView carAuthentication, @NonNull TextView carView,
      @NonNull QMUIRoundLinearLayout contacLayout, @NonNull TextView dynamicList,
      @NonNull TextView editBGView,
      @NonNull TextView editBenefitsTitle, @NonNull TextView editBirthdayRowBg,
      @NonNull TextView editCompanionView,
      @NonNull TextView editCompletionHint, @NonNull ImageView editCompletionInfo,
      @NonNull TextView editCompletionLevel, @NonNull TextView editCompletionPercent,
      @NonNull ProfileCompletionProgressView editCompletionProgress,
      @NonNull ImageView editCompletionRocket, @NonNull TextView editCompletionTitle,
      @NonNull TextView editGenderRowBg,
      @NonNull TextView editIntroduceView, @NonNull TextView editNameRow,
      @NonNull TextView editVoiceTitleV113,
      @NonNull ImageView educationAuthentication, @NonNull TextView educationView,
      @NonNull ImageView estateAuthentication, @NonNull TextView estateView,
      @NonNull TextView exposureBoost,
      @NonNull TextView familyView, @NonNull QMUIFloatLayout informationFloatLayout,
      @NonNull TextView informationView, @NonNull TextView interestEditView,
      @NonNull QMUIFloatLayout interestList, @NonNull TextView introductionView,
      @NonNull QMUIFloatLayout metaFloatLayout, @NonNull TextView metaSelect,
      @NonNull ImageView nameAuthentication, @NonNull QMUIRoundLinearLayout nameLayout,
      @NonNull TextView nameView, @NonNull TextView phoneContact, @NonNull ImageView phoneType,
      @NonNull TextView recommendBoost, @NonNull TextView replyRateBoost,
      @NonNull TextView requirementView, @NonNull TextView sayHiList, @NonNull TextView sexText,
      @NonNull TextView tAuthentication, @NonNull LinearLayout timeLayout,
      @NonNull RecyclerView updateRecycler, @NonNull RecyclerView userHomeRecycler,
      @NonNull TextView userName, @NonNull TextView videoTime, @NonNull TextView view,
      @NonNull TextView view2, @NonNull TextView view3, @NonNull TextView view4,
      @NonNull TextView view5, @NonNull TextView view6, @NonNull TextView view7,
      @NonNull TextView voiceImage,
      @NonNull ImageView voiceImagePlay, @NonNull LinearLayout voiceLayout,
      @NonNull TextView voiceTime) {
    // Only references are stored; the views stay in the root's tree, and this object neither
    // removes nor replaces any of them.
    this.rootView = rootView;
    this.ageText = ageText;
    this.albumButton = albumButton;
    this.avatarAuthentication = avatarAuthentication;
    this.avatarImage = avatarImage;
    this.cameraView = cameraView;
    this.carAuthentication = carAuthentication;
    this.carView = carView;
    this.contacLayout = contacLayout;
    this.dynamicList = dynamicList;
    this.editBGView = editBGView;
    this.editBenefitsTitle = editBenefitsTitle;
    this.editBirthdayRowBg = editBirthdayRowBg;
    this.editCompanionView = editCompanionView;
    this.editCompletionHint = editCompletionHint;
    this.editCompletionInfo = editCompletionInfo;
    this.editCompletionLevel = editCompletionLevel;
    this.editCompletionPercent = editCompletionPercent;
    this.editCompletionProgress = editCompletionProgress;
    this.editCompletionRocket = editCompletionRocket;
    this.editCompletionTitle = editCompletionTitle;
    this.editGenderRowBg = editGenderRowBg;
    this.editIntroduceView = editIntroduceView;
    this.editNameRow = editNameRow;
    this.editVoiceTitleV113 = editVoiceTitleV113;
    this.educationAuthentication = educationAuthentication;
    this.educationView = educationView;
    this.estateAuthentication = estateAuthentication;
    this.estateView = estateView;
    this.exposureBoost = exposureBoost;
    this.familyView = familyView;
    this.informationFloatLayout = informationFloatLayout;
    this.informationView = informationView;
    this.interestEditView = interestEditView;
    this.interestList = interestList;
    this.introductionView = introductionView;
    this.metaFloatLayout = metaFloatLayout;
    this.metaSelect = metaSelect;
    this.nameAuthentication = nameAuthentication;
    this.nameLayout = nameLayout;
    this.nameView = nameView;
    this.phoneContact = phoneContact;
    this.phoneType = phoneType;
    this.recommendBoost = recommendBoost;
    this.replyRateBoost = replyRateBoost;
    this.requirementView = requirementView;
    this.sayHiList = sayHiList;
    this.sexText = sexText;
    this.tAuthentication = tAuthentication;
    this.timeLayout = timeLayout;
    this.updateRecycler = updateRecycler;
    this.userHomeRecycler = userHomeRecycler;
    this.userName = userName;
    this.videoTime = videoTime;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.voiceImage = voiceImage;
    this.voiceImagePlay = voiceImagePlay;
    this.voiceLayout = voiceLayout;
    this.voiceTime = voiceTime;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind. This root, not any child field, is
   * the view to hand to setContentView or to add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. With a null parent the
   * inflater has no parent to build layout params from, so the root's layout_ size attributes are
   * not turned into LayoutParams until it is added somewhere.
   */
  @NonNull
  public static ActivityNewUpdateInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot set to false even when attachToParent is true, so the inflater
   * returns the layout's own root rather than the parent, which bind needs. parent is still passed
   * so the root gets layout params matching it.
   */
  @NonNull
  public static ActivityNewUpdateInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_update_information, parent, false);
    // Attaching is done here by hand after inflation. A true attachToParent with a null parent
    // throws NullPointerException at addView, so parent is required whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached; if an id is missing, the exception comes
    // after addView has already added the root to parent.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere, but the cast at the end requires rootView
   * to be a ConstraintLayout. Otherwise ClassCastException is thrown, and only after every lookup
   * has already succeeded.
   */
  @NonNull
  public static ActivityNewUpdateInformationBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, which the error path below reads.
    int id;
    // The labelled block acts as an early exit: each null result breaks out to the error path
    // after the block, while full success returns from inside it. Code after the block therefore
    // runs only on a miss.
    missingId: {
      // Each step assigns id before its lookup; that order is what lets the error message name the
      // failing view rather than the last one found.
      id = R.id.ageText;
      // findChildViewById searches the views under rootView for this id and yields null when it is
      // absent, which is the only case that takes the break.
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If both album_button and car_view were absent, only
      // album_button is reported, because the break leaves before car_view is looked up.
      id = R.id.album_button;
      TextView albumButton = ViewBindings.findChildViewById(rootView, id);
      if (albumButton == null) {
        break missingId;
      }

      id = R.id.avatar_authentication;
      ImageView avatarAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (avatarAuthentication == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      QMUIRadiusImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.camera_view;
      QMUIRadiusImageView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.car_authentication;
      ImageView carAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (carAuthentication == null) {
        break missingId;
      }

      id = R.id.car_view;
      TextView carView = ViewBindings.findChildViewById(rootView, id);
      if (carView == null) {
        break missingId;
      }

      id = R.id.contac_layout;
      QMUIRoundLinearLayout contacLayout = ViewBindings.findChildViewById(rootView, id);
      if (contacLayout == null) {
        break missingId;
      }

      id = R.id.dynamicList;
      TextView dynamicList = ViewBindings.findChildViewById(rootView, id);
      if (dynamicList == null) {
        break missingId;
      }

      id = R.id.editBGView;
      TextView editBGView = ViewBindings.findChildViewById(rootView, id);
      if (editBGView == null) {
        break missingId;
      }

      id = R.id.edit_benefits_title;
      TextView editBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (editBenefitsTitle == null) {
        break missingId;
      }

      id = R.id.edit_birthday_row_bg;
      TextView editBirthdayRowBg = ViewBindings.findChildViewById(rootView, id);
      if (editBirthdayRowBg == null) {
        break missingId;
      }

      id = R.id.editCompanionView;
      TextView editCompanionView = ViewBindings.findChildViewById(rootView, id);
      if (editCompanionView == null) {
        break missingId;
      }

      id = R.id.edit_completion_hint;
      TextView editCompletionHint = ViewBindings.findChildViewById(rootView, id);
      if (editCompletionHint == null) {
        break missingId;
      }

      id = R.id.edit_completion_info;
      ImageView editCompletionInfo = ViewBindings.findChildViewById(rootView, id);
      if (editCompletionInfo == null) {
        break missingId;
      }

      id = R.id.edit_completion_level;
      TextView editCompletionLevel = ViewBindings.findChildViewById(rootView, id);
      if (editCompletionLevel == null) {
        break missingId;
      }

      id = R.id.edit_completion_percent;
      TextView editCompletionPercent = ViewBindings.findChildViewById(rootView, id);
      if (editCompletionPercent == null) {
        break missingId;
      }

      id = R.id.edit_completion_progress;
      // The generic lookup result is cast to the declared type at this assignment. A view of
      // another class under this id throws ClassCastException here instead of taking the
      // missing-id path.
      ProfileCompletionProgressView editCompletionProgress = ViewBindings.findChildViewById(rootView, id);
      if (editCompletionProgress == null) {
        break missingId;
      }

      id = R.id.edit_completion_rocket;
      ImageView editCompletionRocket = ViewBindings.findChildViewById(rootView, id);
      if (editCompletionRocket == null) {
        break missingId;
      }

      id = R.id.edit_completion_title;
      TextView editCompletionTitle = ViewBindings.findChildViewById(rootView, id);
      if (editCompletionTitle == null) {
        break missingId;
      }

      id = R.id.edit_gender_row_bg;
      TextView editGenderRowBg = ViewBindings.findChildViewById(rootView, id);
      if (editGenderRowBg == null) {
        break missingId;
      }

      id = R.id.editIntroduceView;
      TextView editIntroduceView = ViewBindings.findChildViewById(rootView, id);
      if (editIntroduceView == null) {
        break missingId;
      }

      id = R.id.edit_name_row;
      TextView editNameRow = ViewBindings.findChildViewById(rootView, id);
      if (editNameRow == null) {
        break missingId;
      }

      id = R.id.edit_voice_title_v113;
      TextView editVoiceTitleV113 = ViewBindings.findChildViewById(rootView, id);
      if (editVoiceTitleV113 == null) {
        break missingId;
      }

      id = R.id.education_authentication;
      ImageView educationAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (educationAuthentication == null) {
        break missingId;
      }

      id = R.id.education_view;
      TextView educationView = ViewBindings.findChildViewById(rootView, id);
      if (educationView == null) {
        break missingId;
      }

      id = R.id.estate_authentication;
      ImageView estateAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (estateAuthentication == null) {
        break missingId;
      }

      id = R.id.estate_view;
      TextView estateView = ViewBindings.findChildViewById(rootView, id);
      if (estateView == null) {
        break missingId;
      }

      id = R.id.exposureBoost;
      TextView exposureBoost = ViewBindings.findChildViewById(rootView, id);
      if (exposureBoost == null) {
        break missingId;
      }

      id = R.id.familyView;
      TextView familyView = ViewBindings.findChildViewById(rootView, id);
      if (familyView == null) {
        break missingId;
      }

      id = R.id.informationFloatLayout;
      // QMUIFloatLayout lookups work like the rest; only presence and class are checked, not
      // whether any children exist inside.
      QMUIFloatLayout informationFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationFloatLayout == null) {
        break missingId;
      }

      id = R.id.informationView;
      TextView informationView = ViewBindings.findChildViewById(rootView, id);
      if (informationView == null) {
        break missingId;
      }

      id = R.id.interestEditView;
      TextView interestEditView = ViewBindings.findChildViewById(rootView, id);
      if (interestEditView == null) {
        break missingId;
      }

      id = R.id.interestList;
      QMUIFloatLayout interestList = ViewBindings.findChildViewById(rootView, id);
      if (interestList == null) {
        break missingId;
      }

      id = R.id.introductionView;
      TextView introductionView = ViewBindings.findChildViewById(rootView, id);
      if (introductionView == null) {
        break missingId;
      }

      id = R.id.metaFloatLayout;
      QMUIFloatLayout metaFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (metaFloatLayout == null) {
        break missingId;
      }

      id = R.id.metaSelect;
      TextView metaSelect = ViewBindings.findChildViewById(rootView, id);
      if (metaSelect == null) {
        break missingId;
      }

      id = R.id.name_authentication;
      ImageView nameAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (nameAuthentication == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      QMUIRoundLinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.phoneContact;
      TextView phoneContact = ViewBindings.findChildViewById(rootView, id);
      if (phoneContact == null) {
        break missingId;
      }

      id = R.id.phoneType;
      ImageView phoneType = ViewBindings.findChildViewById(rootView, id);
      if (phoneType == null) {
        break missingId;
      }

      id = R.id.recommendBoost;
      TextView recommendBoost = ViewBindings.findChildViewById(rootView, id);
      if (recommendBoost == null) {
        break missingId;
      }

      id = R.id.replyRateBoost;
      TextView replyRateBoost = ViewBindings.findChildViewById(rootView, id);
      if (replyRateBoost == null) {
        break missingId;
      }

      id = R.id.requirementView;
      TextView requirementView = ViewBindings.findChildViewById(rootView, id);
      if (requirementView == null) {
        break missingId;
      }

      id = R.id.sayHiList;
      TextView sayHiList = ViewBindings.findChildViewById(rootView, id);
      if (sayHiList == null) {
        break missingId;
      }

      id = R.id.sexText;
      TextView sexText = ViewBindings.findChildViewById(rootView, id);
      if (sexText == null) {
        break missingId;
      }

      id = R.id.t_authentication;
      TextView tAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tAuthentication == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.update_recycler;
      // A RecyclerView is found like any other view; its adapter and items are not checked here,
      // so an empty list still passes.
      RecyclerView updateRecycler = ViewBindings.findChildViewById(rootView, id);
      if (updateRecycler == null) {
        break missingId;
      }

      id = R.id.userHomeRecycler;
      RecyclerView userHomeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (userHomeRecycler == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.videoTime;
      TextView videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      id = R.id.view;
      // The ids view through view7 are checked one after another. A layout that drops view4 fails
      // here naming view4, even when view5 to view7 exist.
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      TextView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      TextView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      TextView view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      TextView view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      TextView view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.voiceImage;
      TextView voiceImage = ViewBindings.findChildViewById(rootView, id);
      if (voiceImage == null) {
        break missingId;
      }

      id = R.id.voice_image_play;
      ImageView voiceImagePlay = ViewBindings.findChildViewById(rootView, id);
      if (voiceImagePlay == null) {
        break missingId;
      }

      id = R.id.voiceLayout;
      LinearLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voice_time;
      // voice_time is the last lookup; reaching the return below means every id above was found.
      TextView voiceTime = ViewBindings.findChildViewById(rootView, id);
      if (voiceTime == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups. The argument order
      // mirrors the constructor's parameter list one for one.
      return new ActivityNewUpdateInformationBinding((ConstraintLayout) rootView,
          ageText, albumButton, avatarAuthentication, avatarImage, cameraView, carAuthentication,
          carView, contacLayout, dynamicList, editBGView, editBenefitsTitle, editBirthdayRowBg,
          editCompanionView, editCompletionHint, editCompletionInfo, editCompletionLevel,
          editCompletionPercent, editCompletionProgress, editCompletionRocket, editCompletionTitle,
          editGenderRowBg, editIntroduceView, editNameRow, editVoiceTitleV113,
          educationAuthentication, educationView, estateAuthentication, estateView, exposureBoost,
          familyView, informationFloatLayout, informationView, interestEditView, interestList,
          introductionView, metaFloatLayout, metaSelect, nameAuthentication, nameLayout, nameView,
          phoneContact, phoneType, recommendBoost, replyRateBoost, requirementView, sayHiList,
          sexText, tAuthentication, timeLayout, updateRecycler, userHomeRecycler, userName,
          videoTime, view, view2, view3, view4, view5, view6, view7, voiceImage, voiceImagePlay,
          voiceLayout, voiceTime);
    }
    // Reached only through a break. getResourceName turns the int held in id back into its full
    // name in package:type/entry form, e.g. ending in id/album_button when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException with a fixed message prefix, so code that wants
    // to detect a mismatched layout must catch that type rather than a resources exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
