/*
 * Binds the profile completeness screen. inflate builds the activity_profile_completeness tree,
 * and bind resolves the back button, item list, count and percent texts, progress bar, publish
 * action and top bar. It then resolves four included stage sections, each wrapped in its own
 * binding class. Lookups run in a fixed order, and the first absent view ends bind with a
 * NullPointerException that names its ID. The result holds only final references, so it is built
 * once per inflated tree and read through getRoot and its public fields.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;

/**
 * Profile completeness page with progress display and four stage sections.
 */
public final class ActivityProfileCompletenessBinding implements ViewBinding {
  /**
   * The whole page's top view, cast from the view passed to bind. profileCompletionTopBar is a
   * separate ConstraintLayout found below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView profileCompletionBack;

  @NonNull
  public final LinearLayout profileCompletionItems;

  @NonNull
  public final TextView profileCompletionPageCount;

  @NonNull
  public final TextView profileCompletionPagePercent;

  @NonNull
  public final ProgressBar profileCompletionPageProgress;

  @NonNull
  public final TextView profileCompletionPublish;

  @NonNull
  public final ConstraintLayout profileCompletionTopBar;

  /**
   * Holds a nested binding rather than a bare view, so the blue section's inner views are reached
   * through this field's own fields. The orange, pink and purple fields below work the same way.
   */
  @NonNull
  public final ItemProfileCompletionStageBlueBinding profileStageBlue;

  @NonNull
  public final ItemProfileCompletionStageOrangeBinding profileStageOrange;

  @NonNull
  public final ItemProfileCompletionStagePinkBinding profileStagePink;

  @NonNull
  public final ItemProfileCompletionStagePurpleBinding profileStagePurple;

  private ActivityProfileCompletenessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView profileCompletionBack, @NonNull LinearLayout profileCompletionItems,
      @NonNull TextView profileCompletionPageCount,
      @NonNull TextView profileCompletionPagePercent,
      @NonNull ProgressBar profileCompletionPageProgress,
      @NonNull TextView profileCompletionPublish, @NonNull ConstraintLayout profileCompletionTopBar,
      @NonNull ItemProfileCompletionStageBlueBinding profileStageBlue,
      @NonNull ItemProfileCompletionStageOrangeBinding profileStageOrange,
      @NonNull ItemProfileCompletionStagePinkBinding profileStagePink,
      @NonNull ItemProfileCompletionStagePurpleBinding profileStagePurple) {
    this.rootView = rootView;
    this.profileCompletionBack = profileCompletionBack;
    this.profileCompletionItems = profileCompletionItems;
    this.profileCompletionPageCount = profileCompletionPageCount;
    this.profileCompletionPagePercent = profileCompletionPagePercent;
    this.profileCompletionPageProgress = profileCompletionPageProgress;
    this.profileCompletionPublish = profileCompletionPublish;
    this.profileCompletionTopBar = profileCompletionTopBar;
    this.profileStageBlue = profileStageBlue;
    this.profileStageOrange = profileStageOrange;
    this.profileStagePink = profileStagePink;
    this.profileStagePurple = profileStagePurple;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileCompletenessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileCompletenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and the root is added by hand below, so bind always gets the
    // layout's own top view. The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_profile_completeness, parent, false);
    // A true flag with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileCompletenessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, and the first null breaks out of this labelled block. After
    // the block, id names the view that was not found. For example, if profile_completion_publish
    // is absent, the five lookups before it have passed and the message names that ID.
    missingId: {
      id = R.id.profile_completion_back;
      ImageView profileCompletionBack = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletionBack == null) {
        break missingId;
      }

      id = R.id.profile_completion_items;
      LinearLayout profileCompletionItems = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletionItems == null) {
        break missingId;
      }

      id = R.id.profile_completion_page_count;
      TextView profileCompletionPageCount = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletionPageCount == null) {
        break missingId;
      }

      id = R.id.profile_completion_page_percent;
      TextView profileCompletionPagePercent = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletionPagePercent == null) {
        break missingId;
      }

      id = R.id.profile_completion_page_progress;
      ProgressBar profileCompletionPageProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletionPageProgress == null) {
        break missingId;
      }

      id = R.id.profile_completion_publish;
      TextView profileCompletionPublish = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletionPublish == null) {
        break missingId;
      }

      id = R.id.profile_completion_top_bar;
      ConstraintLayout profileCompletionTopBar = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletionTopBar == null) {
        break missingId;
      }

      // An included section is found first as a plain View. Only after the null check is it passed
      // to that section binding's bind, which resolves the section's own children. An absent
      // include therefore breaks out before that bind runs.
      id = R.id.profile_stage_blue;
      View profileStageBlue = ViewBindings.findChildViewById(rootView, id);
      if (profileStageBlue == null) {
        break missingId;
      }
      ItemProfileCompletionStageBlueBinding binding_profileStageBlue = ItemProfileCompletionStageBlueBinding.bind(profileStageBlue);

      // Uses the same two steps as blue. If the orange include is absent, the blue binding made
      // just above is dropped, and the exception names the orange ID.
      id = R.id.profile_stage_orange;
      View profileStageOrange = ViewBindings.findChildViewById(rootView, id);
      if (profileStageOrange == null) {
        break missingId;
      }
      ItemProfileCompletionStageOrangeBinding binding_profileStageOrange = ItemProfileCompletionStageOrangeBinding.bind(profileStageOrange);

      id = R.id.profile_stage_pink;
      View profileStagePink = ViewBindings.findChildViewById(rootView, id);
      if (profileStagePink == null) {
        break missingId;
      }
      ItemProfileCompletionStagePinkBinding binding_profileStagePink = ItemProfileCompletionStagePinkBinding.bind(profileStagePink);

      // The last lookup. Only when all four sections and the seven plain views are found does
      // control reach the constructor call.
      id = R.id.profile_stage_purple;
      View profileStagePurple = ViewBindings.findChildViewById(rootView, id);
      if (profileStagePurple == null) {
        break missingId;
      }
      ItemProfileCompletionStagePurpleBinding binding_profileStagePurple = ItemProfileCompletionStagePurpleBinding.bind(profileStagePurple);

      // The cast needs the passed view to be a ConstraintLayout; any other type throws
      // ClassCastException after all lookups have passed.
      return new ActivityProfileCompletenessBinding((ConstraintLayout) rootView,
          profileCompletionBack, profileCompletionItems, profileCompletionPageCount, profileCompletionPagePercent, profileCompletionPageProgress, profileCompletionPublish, profileCompletionTopBar, binding_profileStageBlue, binding_profileStageOrange, binding_profileStagePink, binding_profileStagePurple);
    }
    // Reached only through a break. The resource name of the failing ID goes into the message, so
    // no binding with missing views is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
