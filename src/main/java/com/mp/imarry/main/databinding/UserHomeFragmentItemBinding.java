/*
 * Holds typed references to the views of the user_home_fragment_item layout so callers can use
 * them without looking each one up by id. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated root straight to bind.
 * bind finds each required child by id in a fixed order. It builds an instance only when every
 * child is present, and otherwise throws an exception naming the first id that was not found.
 * Every field is final, so an instance stays tied to the one root it was bound to.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class UserHomeFragmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView eliteAvatar;

  @NonNull
  public final View eliteBottomScrim;

  @NonNull
  public final TextView eliteIntro;

  @NonNull
  public final TextView eliteMeta;

  @NonNull
  public final TextView eliteName;

  @NonNull
  public final TextView elitePageTitle;

  @NonNull
  public final TextView eliteVoiceBadge;

  @NonNull
  public final ImageView openEliteDetail;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private UserHomeFragmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView eliteAvatar, @NonNull View eliteBottomScrim,
      @NonNull TextView eliteIntro, @NonNull TextView eliteMeta, @NonNull TextView eliteName,
      @NonNull TextView elitePageTitle, @NonNull TextView eliteVoiceBadge,
      @NonNull ImageView openEliteDetail) {
    this.rootView = rootView;
    this.eliteAvatar = eliteAvatar;
    this.eliteBottomScrim = eliteBottomScrim;
    this.eliteIntro = eliteIntro;
    this.eliteMeta = eliteMeta;
    this.eliteName = eliteName;
    this.elitePageTitle = elitePageTitle;
    this.eliteVoiceBadge = eliteVoiceBadge;
    this.openEliteDetail = openEliteDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no container to build its layout params from, so use
    // the three-argument form when the view will be placed in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the view is added by hand below. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.user_home_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeFragmentItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw. id keeps the last id tried, so the message names the first missing view in this
    // order. For example, if both elite_meta and elite_name are absent, the error reports
    // elite_meta.
    missingId: {
      id = R.id.elite_avatar;
      QMUIRadiusImageView eliteAvatar = ViewBindings.findChildViewById(rootView, id);
      if (eliteAvatar == null) {
        break missingId;
      }

      id = R.id.elite_bottom_scrim;
      View eliteBottomScrim = ViewBindings.findChildViewById(rootView, id);
      if (eliteBottomScrim == null) {
        break missingId;
      }

      id = R.id.elite_intro;
      TextView eliteIntro = ViewBindings.findChildViewById(rootView, id);
      if (eliteIntro == null) {
        break missingId;
      }

      id = R.id.elite_meta;
      TextView eliteMeta = ViewBindings.findChildViewById(rootView, id);
      if (eliteMeta == null) {
        break missingId;
      }

      id = R.id.elite_name;
      TextView eliteName = ViewBindings.findChildViewById(rootView, id);
      if (eliteName == null) {
        break missingId;
      }

      id = R.id.elite_page_title;
      TextView elitePageTitle = ViewBindings.findChildViewById(rootView, id);
      if (elitePageTitle == null) {
        break missingId;
      }

      id = R.id.elite_voice_badge;
      TextView eliteVoiceBadge = ViewBindings.findChildViewById(rootView, id);
      if (eliteVoiceBadge == null) {
        break missingId;
      }

      id = R.id.open_elite_detail;
      ImageView openEliteDetail = ViewBindings.findChildViewById(rootView, id);
      if (openEliteDetail == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new UserHomeFragmentItemBinding((ConstraintLayout) rootView, eliteAvatar,
          eliteBottomScrim, eliteIntro, eliteMeta, eliteName, elitePageTitle, eliteVoiceBadge,
          openEliteDetail);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
