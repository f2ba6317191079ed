/*
 * Binds the activity_exposure_interest layout, rooted in a ConstraintLayout, to a holder of nine
 * children found by id, plus main, which is the root itself. Four of the children are
 * QMUIFloatLayout containers; the others are two TextViews, an ImageView, a FrameLayout and a
 * plain View. inflate builds the tree and delegates to bind, which returns a complete holder or
 * throws, naming the first id it could not find. The fields are final, so a holder never switches
 * to another tree.
 */
package com.obtara.imarry.databinding;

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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.obtara.imarry.R;

public final class ActivityExposureInterestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout TopBarLayout;

  @NonNull
  public final View linview;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final QMUIFloatLayout meInterestLayout;

  @NonNull
  public final TextView nextView;

  @NonNull
  public final QMUIFloatLayout qmuiCharacterLayout;

  @NonNull
  public final QMUIFloatLayout qmuiFeaturesLayout;

  @NonNull
  public final QMUIFloatLayout qmuiInterestLayout;

  @NonNull
  public final TextView receiveView;

  @NonNull
  public final ImageView topImage;

  /**
   * Parameters follow the field order; main is passed separately from rootView, although bind
   * supplies the same object for both.
   */
  private ActivityExposureInterestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout TopBarLayout, @NonNull View linview, @NonNull ConstraintLayout main,
      @NonNull QMUIFloatLayout meInterestLayout, @NonNull TextView nextView,
      @NonNull QMUIFloatLayout qmuiCharacterLayout, @NonNull QMUIFloatLayout qmuiFeaturesLayout,
      @NonNull QMUIFloatLayout qmuiInterestLayout, @NonNull TextView receiveView,
      @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.TopBarLayout = TopBarLayout;
    this.linview = linview;
    this.main = main;
    this.meInterestLayout = meInterestLayout;
    this.nextView = nextView;
    this.qmuiCharacterLayout = qmuiCharacterLayout;
    this.qmuiFeaturesLayout = qmuiFeaturesLayout;
    this.qmuiInterestLayout = qmuiInterestLayout;
    this.receiveView = receiveView;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExposureInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExposureInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only to make fitting layout params; the addView below does the
    // attaching when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_exposure_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExposureInterestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported. If me_interest_layout and top_image are both
    // absent, the block breaks at me_interest_layout, the third id checked, and top_image is never
    // searched.
    missingId: {
      id = R.id.TopBarLayout;
      FrameLayout TopBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (TopBarLayout == null) {
        break missingId;
      }

      id = R.id.linview;
      // Typed as plain View, so this lookup fails only when the id is absent, not because of the
      // view's class.
      View linview = ViewBindings.findChildViewById(rootView, id);
      if (linview == null) {
        break missingId;
      }

      // main comes from casting the root, not from a search, so it adds no failure point; the
      // constructor call below casts the root again for rootView.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.me_interest_layout;
      QMUIFloatLayout meInterestLayout = ViewBindings.findChildViewById(rootView, id);
      if (meInterestLayout == null) {
        break missingId;
      }

      // The id here is nextView, while the nextView field of the activity_experience binding comes
      // from next_view, so matching field names do not mean matching ids.
      id = R.id.nextView;
      TextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.qmui_character_layout;
      QMUIFloatLayout qmuiCharacterLayout = ViewBindings.findChildViewById(rootView, id);
      if (qmuiCharacterLayout == null) {
        break missingId;
      }

      id = R.id.qmui_features_layout;
      QMUIFloatLayout qmuiFeaturesLayout = ViewBindings.findChildViewById(rootView, id);
      if (qmuiFeaturesLayout == null) {
        break missingId;
      }

      id = R.id.qmui_interest_layout;
      QMUIFloatLayout qmuiInterestLayout = ViewBindings.findChildViewById(rootView, id);
      if (qmuiInterestLayout == null) {
        break missingId;
      }

      id = R.id.receiveView;
      TextView receiveView = ViewBindings.findChildViewById(rootView, id);
      if (receiveView == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // Reached only when all nine lookups found views; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityExposureInterestBinding((ConstraintLayout) rootView, TopBarLayout, linview,
          main, meInterestLayout, nextView, qmuiCharacterLayout, qmuiFeaturesLayout,
          qmuiInterestLayout, receiveView, topImage);
    }
    // The message carries the resource name looked up from the recorded id, so the failure names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
