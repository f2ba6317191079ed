/*
 * Binds the activity_exposure_contact layout, rooted in a ConstraintLayout, to a holder that
 * exposes eighteen child views plus the root again as main. Among the children are four groups,
 * fb, vt, wa and wx, each an ImageView, LinearLayout and TextView triple, along with a top bar, a
 * QMUIRoundEditext, several text views and a plain View. inflate builds the tree and delegates to
 * bind, which searches each child by id in a fixed order. bind returns a holder only when every
 * search succeeds, and otherwise throws an exception that names the first missing id.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.editext.QMUIRoundEditext;
import com.obtara.imarry.R;

public final class ActivityExposureContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly as its id TopBarLayout, unlike ids such as contact_editext, which appear here in
   * camel case.
   */
  @NonNull
  public final FrameLayout TopBarLayout;

  @NonNull
  public final QMUIRoundEditext contactEditext;

  @NonNull
  public final ImageView fbImage;

  @NonNull
  public final LinearLayout fbLayout;

  @NonNull
  public final TextView fbText;

  @NonNull
  public final TextView giveUpView;

  /**
   * Typed as plain View, so a widget of any class carrying this id is accepted.
   */
  @NonNull
  public final View linview;

  /**
   * The root itself, not a looked-up child; it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView receiveView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView vtImage;

  @NonNull
  public final LinearLayout vtLayout;

  @NonNull
  public final TextView vtText;

  @NonNull
  public final ImageView waImage;

  @NonNull
  public final LinearLayout waLayout;

  @NonNull
  public final TextView waText;

  @NonNull
  public final ImageView wxImage;

  @NonNull
  public final LinearLayout wxLayout;

  @NonNull
  public final TextView wxText;

  /**
   * Parameters follow field order; bind passes the same root object for both rootView and main.
   */
  private ActivityExposureContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout TopBarLayout, @NonNull QMUIRoundEditext contactEditext,
      @NonNull ImageView fbImage, @NonNull LinearLayout fbLayout, @NonNull TextView fbText,
      @NonNull TextView giveUpView, @NonNull View linview, @NonNull ConstraintLayout main,
      @NonNull TextView receiveView, @NonNull ImageView topImage, @NonNull ImageView vtImage,
      @NonNull LinearLayout vtLayout, @NonNull TextView vtText, @NonNull ImageView waImage,
      @NonNull LinearLayout waLayout, @NonNull TextView waText, @NonNull ImageView wxImage,
      @NonNull LinearLayout wxLayout, @NonNull TextView wxText) {
    this.rootView = rootView;
    this.TopBarLayout = TopBarLayout;
    this.contactEditext = contactEditext;
    this.fbImage = fbImage;
    this.fbLayout = fbLayout;
    this.fbText = fbText;
    this.giveUpView = giveUpView;
    this.linview = linview;
    this.main = main;
    this.receiveView = receiveView;
    this.topImage = topImage;
    this.vtImage = vtImage;
    this.vtLayout = vtLayout;
    this.vtText = vtText;
    this.waImage = waImage;
    this.waLayout = waLayout;
    this.waText = waText;
    this.wxImage = wxImage;
    this.wxLayout = wxLayout;
    this.wxText = wxText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExposureContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExposureContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent feeds layout params only; attaching happens through addView when requested, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exposure_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExposureContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eighteen lookups run in declaration order, each recording its id first, and the first null
    // leaves the block. If wa_layout and wx_text are both missing, id holds the wa_layout id and
    // wx_text is never searched.
    missingId: {
      id = R.id.TopBarLayout;
      FrameLayout TopBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (TopBarLayout == null) {
        break missingId;
      }

      id = R.id.contact_editext;
      QMUIRoundEditext contactEditext = ViewBindings.findChildViewById(rootView, id);
      if (contactEditext == null) {
        break missingId;
      }

      id = R.id.fb_image;
      // Each result is typed by its variable, so a view with the right id but another class throws
      // ClassCastException instead of reaching the null check.
      ImageView fbImage = ViewBindings.findChildViewById(rootView, id);
      if (fbImage == null) {
        break missingId;
      }

      id = R.id.fb_layout;
      LinearLayout fbLayout = ViewBindings.findChildViewById(rootView, id);
      if (fbLayout == null) {
        break missingId;
      }

      id = R.id.fb_text;
      TextView fbText = ViewBindings.findChildViewById(rootView, id);
      if (fbText == null) {
        break missingId;
      }

      id = R.id.give_up_view;
      TextView giveUpView = ViewBindings.findChildViewById(rootView, id);
      if (giveUpView == null) {
        break missingId;
      }

      id = R.id.linview;
      // Because the type is View, this lookup can fail only when the id is absent, never by class.
      View linview = ViewBindings.findChildViewById(rootView, id);
      if (linview == null) {
        break missingId;
      }

      // main reuses the root without any search, so it can never trigger the missing-view path.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.vt_image;
      ImageView vtImage = ViewBindings.findChildViewById(rootView, id);
      if (vtImage == null) {
        break missingId;
      }

      id = R.id.vt_layout;
      LinearLayout vtLayout = ViewBindings.findChildViewById(rootView, id);
      if (vtLayout == null) {
        break missingId;
      }

      id = R.id.vt_text;
      TextView vtText = ViewBindings.findChildViewById(rootView, id);
      if (vtText == null) {
        break missingId;
      }

      id = R.id.wa_image;
      ImageView waImage = ViewBindings.findChildViewById(rootView, id);
      if (waImage == null) {
        break missingId;
      }

      id = R.id.wa_layout;
      LinearLayout waLayout = ViewBindings.findChildViewById(rootView, id);
      if (waLayout == null) {
        break missingId;
      }

      id = R.id.wa_text;
      TextView waText = ViewBindings.findChildViewById(rootView, id);
      if (waText == null) {
        break missingId;
      }

      id = R.id.wx_image;
      ImageView wxImage = ViewBindings.findChildViewById(rootView, id);
      if (wxImage == null) {
        break missingId;
      }

      id = R.id.wx_layout;
      LinearLayout wxLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLayout == null) {
        break missingId;
      }

      id = R.id.wx_text;
      TextView wxText = ViewBindings.findChildViewById(rootView, id);
      if (wxText == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups found views; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityExposureContactBinding((ConstraintLayout) rootView, TopBarLayout,
          contactEditext, fbImage, fbLayout, fbText, giveUpView, linview, main, receiveView,
          topImage, vtImage, vtLayout, vtText, waImage, waLayout, waText, wxImage, wxLayout, wxText);
    }
    // Resolves the recorded int id to its resource name, so the exception message shows a readable
    // id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
