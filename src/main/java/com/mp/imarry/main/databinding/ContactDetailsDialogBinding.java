/*
 * Binds the views of the contact_details_dialog layout, rooted at a QMUIRoundLinearLayout, to
 * final typed fields. The two inflate methods load the layout and pass its root to bind. bind
 * finds sixteen child views by ID in a fixed order and builds the instance only when all are
 * present. The fb, vt, wa and wx fields each come as a layout, image and text trio, with an edit
 * field and the close, next and title views beside them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;
import com.mp.imarry.widget.editext.QMUIRoundEditext;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ContactDetailsDialogBinding implements ViewBinding {
  /**
   * Private; reached through getRoot, which returns it typed as QMUIRoundLinearLayout.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * Declared as QMUIRoundEditext, so the view with this ID in the XML must be of that class or a
   * subclass, else bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRoundEditext contactEditext;

  @NonNull
  public final ImageView fbImage;

  @NonNull
  public final LinearLayout fbLayout;

  @NonNull
  public final TextView fbText;

  @NonNull
  public final TextView nextView;

  @NonNull
  public final TextView titleView;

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
   * Private; bind calls it only after all sixteen lookups returned a view, so no field is ever
   * null.
   */
  private ContactDetailsDialogBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull QMUIRoundEditext contactEditext,
      @NonNull ImageView fbImage, @NonNull LinearLayout fbLayout, @NonNull TextView fbText,
      @NonNull TextView nextView, @NonNull TextView titleView, @NonNull ImageView vtImage,
      @NonNull LinearLayout vtLayout, @NonNull TextView vtText, @NonNull ImageView waImage,
      @NonNull LinearLayout waLayout, @NonNull TextView waText, @NonNull ImageView wxImage,
      @NonNull LinearLayout wxLayout, @NonNull TextView wxText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.contactEditext = contactEditext;
    this.fbImage = fbImage;
    this.fbLayout = fbLayout;
    this.fbText = fbText;
    this.nextView = nextView;
    this.titleView = titleView;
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
   * Narrows the return type so callers can use QMUIRoundLinearLayout methods on the root without a
   * cast.
   */
  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so LayoutInflater returns the layout root; a non-null parent only supplies
    // fitting layout parameters at this step.
    View root = inflater.inflate(R.layout.contact_details_dialog, parent, false);
    // Requires parent to be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree has these IDs and whose own class is QMUIRoundLinearLayout;
   * the root itself is never searched by ID.
   */
  @NonNull
  public static ContactDetailsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits early at the first absent ID, with id still holding it; e.g. if fb_image is
    // found but fb_layout is not, id equals R.id.fb_layout afterwards.
    missingId: {
      // closeImage and titleView are camelCase IDs among snake_case ones; each lookup uses the ID
      // name exactly as declared in the layout.
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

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

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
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

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a QMUIRoundLinearLayout.
      return new ContactDetailsDialogBinding((QMUIRoundLinearLayout) rootView, closeImage,
          contactEditext, fbImage, fbLayout, fbText, nextView, titleView, vtImage, vtLayout, vtText,
          waImage, waLayout, waText, wxImage, wxLayout, wxText);
    }
    // getResourceName yields the full package:id/entry name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is an error rather than a null field, keeping the @NonNull promise of every
    // public field; only the first absent view in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
