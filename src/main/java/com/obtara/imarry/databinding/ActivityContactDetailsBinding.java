/*
 * Binds the contact-details form: a QMUIRoundEditext input, a nextView text, and four parallel
 * groups of views prefixed fb, vt, wa and wx. Each group consists of an ImageView, a LinearLayout
 * and a TextView. inflate creates the tree from R.layout.activity_contact_details and passes it to
 * bind. bind checks all fourteen required children in a fixed order and builds the binding only if
 * every one exists. Otherwise it throws with the name of the first one missing. Callers reach the
 * views through the public final fields and the LinearLayout root through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.editext.QMUIRoundEditext;
import com.obtara.imarry.R;

public final class ActivityContactDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The input field is the project's own widget class, so bind needs that exact type behind
   * R.id.contact_editext.
   */
  @NonNull
  public final QMUIRoundEditext contactEditext;

  /**
   * The four groups below repeat one shape with different prefixes. A change to one group's views
   * in the layout needs the matching field, constructor argument and lookup changed here.
   */
  @NonNull
  public final ImageView fbImage;

  @NonNull
  public final LinearLayout fbLayout;

  @NonNull
  public final TextView fbText;

  @NonNull
  public final TextView nextView;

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
   * Only bind calls this constructor, passing the views in field order, which keeps every field
   * non-null as the annotations promise.
   */
  private ActivityContactDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundEditext contactEditext, @NonNull ImageView fbImage,
      @NonNull LinearLayout fbLayout, @NonNull TextView fbText, @NonNull TextView nextView,
      @NonNull ImageView vtImage, @NonNull LinearLayout vtLayout, @NonNull TextView vtText,
      @NonNull ImageView waImage, @NonNull LinearLayout waLayout, @NonNull TextView waText,
      @NonNull ImageView wxImage, @NonNull LinearLayout wxLayout, @NonNull TextView wxText) {
    this.rootView = rootView;
    this.contactEditext = contactEditext;
    this.fbImage = fbImage;
    this.fbLayout = fbLayout;
    this.fbText = fbText;
    this.nextView = nextView;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so a parent given here only supplies
    // layout params until attachToParent asks for the addView.
    View root = inflater.inflate(R.layout.activity_contact_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactDetailsBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so at any break it holds the id whose view came back
    // null. For example, if fb_image is present but fb_layout is absent, the block exits with id
    // equal to R.id.fb_layout, and the later groups are never looked up.
    int id;
    missingId: {
      id = R.id.contact_editext;
      QMUIRoundEditext contactEditext = ViewBindings.findChildViewById(rootView, id);
      if (contactEditext == null) {
        break missingId;
      }

      id = R.id.fb_image;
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

      id = R.id.next_view;
      TextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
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

      // The root is cast to LinearLayout only after all fourteen lookups pass, so a missing child
      // is reported before a wrong root type.
      return new ActivityContactDetailsBinding((LinearLayout) rootView, contactEditext, fbImage,
          fbLayout, fbText, nextView, vtImage, vtLayout, vtText, waImage, waLayout, waText, wxImage,
          wxLayout, wxText);
    }
    // getResourceName gives the package:type/entry form of the id, which makes the thrown
    // NullPointerException readable without a resource table at hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
