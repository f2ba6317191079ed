/*
 * Holds typed references to the thirteen public views of the dialog_enrich_profile layout under a
 * ConstraintLayout root. These are an ImageView, two ConstraintLayouts, a Guideline, a
 * LinearLayout row and eight text views. The inflate overloads build the tree and pass its root to
 * bind. bind resolves twelve children by id in a fixed order and reuses the root itself for
 * enrichDialogRoot. An instance exists only when every lookup succeeds, so all fields are
 * non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;

/**
 * The holder cannot change after construction: every field is final and is set once by the private
 * constructor.
 */
public final class DialogEnrichProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView enrichBlurBackground;

  @NonNull
  public final ConstraintLayout enrichCard;

  @NonNull
  public final Guideline enrichCardTopGuide;

  @NonNull
  public final TextView enrichCompleteAction;

  /**
   * Refers to the same object as rootView and getRoot(), and is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout enrichDialogRoot;

  @NonNull
  public final TextView enrichExposureValue;

  @NonNull
  public final LinearLayout enrichFirstRow;

  @NonNull
  public final TextView enrichLaterAction;

  @NonNull
  public final TextView enrichRecommendValue;

  @NonNull
  public final TextView enrichReplyValue;

  @NonNull
  public final TextView enrichSubtitle;

  @NonNull
  public final TextView enrichTitle;

  @NonNull
  public final TextView enrichTrustValue;

  /**
   * Receives the root twice, once as rootView and once as enrichDialogRoot; bind passes the same
   * cast instance for both.
   */
  private DialogEnrichProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView enrichBlurBackground, @NonNull ConstraintLayout enrichCard,
      @NonNull Guideline enrichCardTopGuide, @NonNull TextView enrichCompleteAction,
      @NonNull ConstraintLayout enrichDialogRoot, @NonNull TextView enrichExposureValue,
      @NonNull LinearLayout enrichFirstRow, @NonNull TextView enrichLaterAction,
      @NonNull TextView enrichRecommendValue, @NonNull TextView enrichReplyValue,
      @NonNull TextView enrichSubtitle, @NonNull TextView enrichTitle,
      @NonNull TextView enrichTrustValue) {
    this.rootView = rootView;
    this.enrichBlurBackground = enrichBlurBackground;
    this.enrichCard = enrichCard;
    this.enrichCardTopGuide = enrichCardTopGuide;
    this.enrichCompleteAction = enrichCompleteAction;
    this.enrichDialogRoot = enrichDialogRoot;
    this.enrichExposureValue = enrichExposureValue;
    this.enrichFirstRow = enrichFirstRow;
    this.enrichLaterAction = enrichLaterAction;
    this.enrichRecommendValue = enrichRecommendValue;
    this.enrichReplyValue = enrichReplyValue;
    this.enrichSubtitle = enrichSubtitle;
    this.enrichTitle = enrichTitle;
    this.enrichTrustValue = enrichTrustValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnrichProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnrichProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, not parent. Parent, when given,
    // only lends layout params until addView attaches the root below.
    View root = inflater.inflate(R.layout.dialog_enrich_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnrichProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in field-name order. If enrich_card and enrich_title are both missing, only
      // enrich_card is reported, because the first break stops the search.
      id = R.id.enrich_blur_background;
      ImageView enrichBlurBackground = ViewBindings.findChildViewById(rootView, id);
      if (enrichBlurBackground == null) {
        break missingId;
      }

      id = R.id.enrich_card;
      ConstraintLayout enrichCard = ViewBindings.findChildViewById(rootView, id);
      if (enrichCard == null) {
        break missingId;
      }

      id = R.id.enrich_card_top_guide;
      Guideline enrichCardTopGuide = ViewBindings.findChildViewById(rootView, id);
      if (enrichCardTopGuide == null) {
        break missingId;
      }

      id = R.id.enrich_complete_action;
      TextView enrichCompleteAction = ViewBindings.findChildViewById(rootView, id);
      if (enrichCompleteAction == null) {
        break missingId;
      }

      // The view behind enrichDialogRoot is the root itself, which a search of the root's children
      // would not reach, so it is taken by casting rootView instead. A root of another type throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout enrichDialogRoot = (ConstraintLayout) rootView;

      id = R.id.enrich_exposure_value;
      TextView enrichExposureValue = ViewBindings.findChildViewById(rootView, id);
      if (enrichExposureValue == null) {
        break missingId;
      }

      id = R.id.enrich_first_row;
      // The view under enrich_first_row must be a LinearLayout; any other type fails the implicit
      // cast at this assignment.
      LinearLayout enrichFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (enrichFirstRow == null) {
        break missingId;
      }

      id = R.id.enrich_later_action;
      TextView enrichLaterAction = ViewBindings.findChildViewById(rootView, id);
      if (enrichLaterAction == null) {
        break missingId;
      }

      id = R.id.enrich_recommend_value;
      TextView enrichRecommendValue = ViewBindings.findChildViewById(rootView, id);
      if (enrichRecommendValue == null) {
        break missingId;
      }

      id = R.id.enrich_reply_value;
      TextView enrichReplyValue = ViewBindings.findChildViewById(rootView, id);
      if (enrichReplyValue == null) {
        break missingId;
      }

      id = R.id.enrich_subtitle;
      TextView enrichSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (enrichSubtitle == null) {
        break missingId;
      }

      id = R.id.enrich_title;
      TextView enrichTitle = ViewBindings.findChildViewById(rootView, id);
      if (enrichTitle == null) {
        break missingId;
      }

      id = R.id.enrich_trust_value;
      TextView enrichTrustValue = ViewBindings.findChildViewById(rootView, id);
      if (enrichTrustValue == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field; both casts yield the same instance.
      return new DialogEnrichProfileBinding((ConstraintLayout) rootView, enrichBlurBackground,
          enrichCard, enrichCardTopGuide, enrichCompleteAction, enrichDialogRoot,
          enrichExposureValue, enrichFirstRow, enrichLaterAction, enrichRecommendValue,
          enrichReplyValue, enrichSubtitle, enrichTitle, enrichTrustValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as one ending in
    // id/enrich_trust_value. If the id has no name in these resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
