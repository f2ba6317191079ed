/*
 * Binds the views of the contactinformation_dialog layout, rooted at a ConstraintLayout, to
 * eighteen final typed fields. inflate loads the layout and calls bind, which checks each ID in
 * turn. bind stops at the first ID absent from the tree and otherwise builds the instance with
 * every field set. Besides the userAvatar, userName, content, ignoreHer and next views, it uses
 * the same contact_editext ID and fb, vt, wa and wx layout, image and text trios as
 * ContactDetailsDialogBinding, under a different root type.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;
import com.mp.imarry.widget.editext.QMUIRoundEditext;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ContactinformationDialogBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundEditext contactEditext;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView fbImage;

  @NonNull
  public final LinearLayout fbLayout;

  @NonNull
  public final TextView fbText;

  @NonNull
  public final TextView ignoreHer;

  @NonNull
  public final TextView nextView;

  /**
   * QMUIRadiusImageView, so the userAvatar view in the XML must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView userAvatar;

  @NonNull
  public final TextView userName;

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
   * Private; only bind constructs it, and only after all eighteen views were found, so none of the
   * fields can hold null.
   */
  private ContactinformationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundEditext contactEditext, @NonNull TextView content,
      @NonNull ImageView fbImage, @NonNull LinearLayout fbLayout, @NonNull TextView fbText,
      @NonNull TextView ignoreHer, @NonNull TextView nextView,
      @NonNull QMUIRadiusImageView userAvatar, @NonNull TextView userName,
      @NonNull ImageView vtImage, @NonNull LinearLayout vtLayout, @NonNull TextView vtText,
      @NonNull ImageView waImage, @NonNull LinearLayout waLayout, @NonNull TextView waText,
      @NonNull ImageView wxImage, @NonNull LinearLayout wxLayout, @NonNull TextView wxText) {
    this.rootView = rootView;
    this.contactEditext = contactEditext;
    this.content = content;
    this.fbImage = fbImage;
    this.fbLayout = fbLayout;
    this.fbText = fbText;
    this.ignoreHer = ignoreHer;
    this.nextView = nextView;
    this.userAvatar = userAvatar;
    this.userName = userName;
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

  /**
   * Returns the root already typed as ConstraintLayout, sparing callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactinformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not resolved and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactinformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so inflate returns the layout root itself; the parent,
    // when given, is used only to create its layout parameters.
    View root = inflater.inflate(R.layout.contactinformation_dialog, parent, false);
    // Manual attach; calling with attachToParent true and a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout: IDs are searched among its descendants only, and the root
   * itself must be a ConstraintLayout.
   */
  @NonNull
  public static ContactinformationDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so that, after an early exit, it names the failing view; e.g.
    // with userAvatar present but userName missing, id equals R.id.userName when the block ends.
    missingId: {
      // Same ID name as in ContactDetailsDialogBinding; each binding resolves it only inside its
      // own root, so the two never interfere.
      id = R.id.contact_editext;
      QMUIRoundEditext contactEditext = ViewBindings.findChildViewById(rootView, id);
      if (contactEditext == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.ignoreHer;
      TextView ignoreHer = ViewBindings.findChildViewById(rootView, id);
      if (ignoreHer == null) {
        break missingId;
      }

      id = R.id.next_view;
      TextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      // userAvatar and userName are camelCase IDs; each lookup must match the layout's ID name
      // exactly.
      id = R.id.userAvatar;
      QMUIRadiusImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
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

      // Only reached when all eighteen lookups returned a view; throws ClassCastException if the
      // root is of another class.
      return new ContactinformationDialogBinding((ConstraintLayout) rootView, contactEditext,
          content, fbImage, fbLayout, fbText, ignoreHer, nextView, userAvatar, userName, vtImage,
          vtLayout, vtText, waImage, waLayout, waText, wxImage, wxLayout, wxText);
    }
    // Converts the failing numeric ID to its full package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; e.g. if both content and wx_text
    // are absent, the message names content.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
