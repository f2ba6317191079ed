/*
 * Wraps the view_home_filter_guide view tree, whose root ConstraintLayout also serves as the guide
 * overlay, and exposes ten of its children as typed fields. inflate builds the tree unattached,
 * optionally adds it to the parent, and passes it to bind. bind looks up the children in a fixed
 * order and builds the binding only when all of them exist. If any is missing, the first missing
 * id is reported by resource name in a NullPointerException.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;

public final class ViewHomeFilterGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeFilterGuide;

  @NonNull
  public final ImageView filterGuideArrow;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup and no cast is
   * needed.
   */
  @NonNull
  public final View filterGuideCard;

  @NonNull
  public final FrameLayout filterGuideFilterHighlight;

  @NonNull
  public final ImageView filterGuideHand;

  @NonNull
  public final TextView filterGuideHint;

  @NonNull
  public final ImageView filterGuideIllustration;

  /**
   * Holds the same object as rootView, not a separate child found by id.
   */
  @NonNull
  public final ConstraintLayout filterGuideOverlay;

  @NonNull
  public final TextView filterGuideSubtitle;

  @NonNull
  public final TextView filterGuideTitle;

  @NonNull
  public final TextView startFilterFromGuide;

  private ViewHomeFilterGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeFilterGuide, @NonNull ImageView filterGuideArrow,
      @NonNull View filterGuideCard, @NonNull FrameLayout filterGuideFilterHighlight,
      @NonNull ImageView filterGuideHand, @NonNull TextView filterGuideHint,
      @NonNull ImageView filterGuideIllustration, @NonNull ConstraintLayout filterGuideOverlay,
      @NonNull TextView filterGuideSubtitle, @NonNull TextView filterGuideTitle,
      @NonNull TextView startFilterFromGuide) {
    this.rootView = rootView;
    this.closeFilterGuide = closeFilterGuide;
    this.filterGuideArrow = filterGuideArrow;
    this.filterGuideCard = filterGuideCard;
    this.filterGuideFilterHighlight = filterGuideFilterHighlight;
    this.filterGuideHand = filterGuideHand;
    this.filterGuideHint = filterGuideHint;
    this.filterGuideIllustration = filterGuideIllustration;
    this.filterGuideOverlay = filterGuideOverlay;
    this.filterGuideSubtitle = filterGuideSubtitle;
    this.filterGuideTitle = filterGuideTitle;
    this.startFilterFromGuide = startFilterFromGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFilterGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeFilterGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root; the parent, when given, only
    // supplies layout params until addView.
    View root = inflater.inflate(R.layout.view_home_filter_guide, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeFilterGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only the first missing child is reported: the block exits on the first null, so later ids
    // are never checked. Reordering the lookups changes which id appears in the error.
    missingId: {
      id = R.id.close_filter_guide;
      ImageView closeFilterGuide = ViewBindings.findChildViewById(rootView, id);
      if (closeFilterGuide == null) {
        break missingId;
      }

      id = R.id.filter_guide_arrow;
      ImageView filterGuideArrow = ViewBindings.findChildViewById(rootView, id);
      if (filterGuideArrow == null) {
        break missingId;
      }

      id = R.id.filter_guide_card;
      View filterGuideCard = ViewBindings.findChildViewById(rootView, id);
      if (filterGuideCard == null) {
        break missingId;
      }

      id = R.id.filter_guide_filter_highlight;
      FrameLayout filterGuideFilterHighlight = ViewBindings.findChildViewById(rootView, id);
      if (filterGuideFilterHighlight == null) {
        break missingId;
      }

      id = R.id.filter_guide_hand;
      ImageView filterGuideHand = ViewBindings.findChildViewById(rootView, id);
      if (filterGuideHand == null) {
        break missingId;
      }

      id = R.id.filter_guide_hint;
      TextView filterGuideHint = ViewBindings.findChildViewById(rootView, id);
      if (filterGuideHint == null) {
        break missingId;
      }

      id = R.id.filter_guide_illustration;
      ImageView filterGuideIllustration = ViewBindings.findChildViewById(rootView, id);
      if (filterGuideIllustration == null) {
        break missingId;
      }

      // The overlay is the root itself, so no lookup is done and id still holds the previous
      // lookup's value; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout filterGuideOverlay = (ConstraintLayout) rootView;

      id = R.id.filter_guide_subtitle;
      TextView filterGuideSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (filterGuideSubtitle == null) {
        break missingId;
      }

      id = R.id.filter_guide_title;
      TextView filterGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterGuideTitle == null) {
        break missingId;
      }

      id = R.id.start_filter_from_guide;
      TextView startFilterFromGuide = ViewBindings.findChildViewById(rootView, id);
      if (startFilterFromGuide == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each @NonNull field is set.
      return new ViewHomeFilterGuideBinding((ConstraintLayout) rootView, closeFilterGuide,
          filterGuideArrow, filterGuideCard, filterGuideFilterHighlight, filterGuideHand,
          filterGuideHint, filterGuideIllustration, filterGuideOverlay, filterGuideSubtitle,
          filterGuideTitle, startFilterFromGuide);
    }
    // Example: if filter_guide_hint is absent, id was last set to that id, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
