/*
 * Binds the chat_contact_information_dialog_layout tree to nineteen typed child references: an
 * input field, a content container, a close image, a next button, an avatar and a name label, a
 * guideline, and matching image, layout and text views for each of the prefixes fb, vt, wa and wx.
 * Both inflate overloads create the tree and then call bind. bind resolves every id in order and
 * returns only when all of them are present. Otherwise it throws a NullPointerException carrying
 * the full resource name of the first absent view. The root is exposed as a ConstraintLayout
 * through getRoot.
 */
package com.mp.imarry.im.databinding;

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

import com.mp.imarry.im.R;
import com.mp.imarry.widget.editext.QMUIRoundEditext;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ChatContactInformationDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the app's own rounded edit field type, so the view under contact_editext must be
   * that class or a subclass.
   */
  @NonNull
  public final QMUIRoundEditext contactEditext;

  @NonNull
  public final QMUIRoundLinearLayout contentLayout;

  @NonNull
  public final ImageView fbImage;

  @NonNull
  public final LinearLayout fbLayout;

  @NonNull
  public final TextView fbText;

  /**
   * Kept even though a Guideline draws nothing, because bind treats it as required like every
   * other view.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgCloseButton;

  @NonNull
  public final QMUIButton nextView;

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
   * Private; bind is the only caller, and it passes views it has already found and null-checked.
   */
  private ChatContactInformationDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundEditext contactEditext, @NonNull QMUIRoundLinearLayout contentLayout,
      @NonNull ImageView fbImage, @NonNull LinearLayout fbLayout, @NonNull TextView fbText,
      @NonNull Guideline guideline3, @NonNull ImageView imgCloseButton,
      @NonNull QMUIButton nextView, @NonNull QMUIRadiusImageView userAvatar,
      @NonNull TextView userName, @NonNull ImageView vtImage, @NonNull LinearLayout vtLayout,
      @NonNull TextView vtText, @NonNull ImageView waImage, @NonNull LinearLayout waLayout,
      @NonNull TextView waText, @NonNull ImageView wxImage, @NonNull LinearLayout wxLayout,
      @NonNull TextView wxText) {
    this.rootView = rootView;
    this.contactEditext = contactEditext;
    this.contentLayout = contentLayout;
    this.fbImage = fbImage;
    this.fbLayout = fbLayout;
    this.fbText = fbText;
    this.guideline3 = guideline3;
    this.imgCloseButton = imgCloseButton;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContactInformationDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes cannot be turned into layout parameters. A
    // later container decides the root's size and placement instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContactInformationDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so inflate returns the new root rather than parent, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.chat_contact_information_dialog_layout, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContactInformationDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. When several views are
      // missing, only the earliest one in this order is reported.
      id = R.id.contact_editext;
      QMUIRoundEditext contactEditext = ViewBindings.findChildViewById(rootView, id);
      if (contactEditext == null) {
        break missingId;
      }

      // findChildViewById searches the whole subtree of rootView, so contentLayout may be nested
      // at any depth, not only a direct child.
      id = R.id.contentLayout;
      QMUIRoundLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Each prefix group needs all three of its image, layout and text ids. Dropping any one of
      // them from the layout makes bind throw, even if the rest of the group exists.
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

      // A Guideline is fetched and null-checked like any view. Deleting it from the layout breaks
      // bind even though nothing visible changes.
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imgCloseButton;
      ImageView imgCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseButton == null) {
        break missingId;
      }

      // findChildViewById casts to the variable's type without checking first. If a view of
      // another class carries this id, this assignment throws a ClassCastException instead of the
      // missing-view error.
      id = R.id.nextView;
      QMUIButton nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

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

      // Reached only when all nineteen lookups succeeded. The cast fails with a ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ChatContactInformationDialogLayoutBinding((ConstraintLayout) rootView,
          contactEditext, contentLayout, fbImage, fbLayout, fbText, guideline3, imgCloseButton,
          nextView, userAvatar, userName, vtImage, vtLayout, vtText, waImage, waLayout, waText,
          wxImage, wxLayout, wxText);
    }
    // Example: if the first fifteen views are present but wa_text is missing, id still holds
    // R.id.wa_text, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
