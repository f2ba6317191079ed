/*
 * Holds typed references to the views of the rc_message_item layout, so callers can reach them
 * without repeated findViewById calls. A caller gets an instance through inflate, which builds the
 * layout from R.layout.rc_message_item and hands the root to bind. A caller can also call bind
 * alone on a view that was already inflated. bind looks up seventeen named views below the root,
 * and the root itself doubles as rcClContent. Every field is final, so the references stay fixed
 * for the life of the binding.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.obtara.imarry.R;

public final class RcMessageItemBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; the same object is also exposed as rcClContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot refer
   * to one object.
   */
  @NonNull
  public final ConstraintLayout rcClContent;

  @NonNull
  public final FrameLayout rcContent;

  @NonNull
  public final LinearLayout rcLayout;

  @NonNull
  public final QMUIRadiusImageView rcLeftPortrait;

  @NonNull
  public final ImageView rcReadReceipt;

  @NonNull
  public final TextView rcReadReceiptRequest;

  @NonNull
  public final TextView rcReadReceiptStatus;

  @NonNull
  public final QMUIRadiusImageView rcRightPortrait;

  @NonNull
  public final TextView rcTime;

  @NonNull
  public final TextView rcTitle;

  @NonNull
  public final View rcVEdit;

  @NonNull
  public final ImageView rcWarning;

  @NonNull
  public final TextView errorMessageText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar rcProgress;

  @NonNull
  public final ImageView rcSelected;

  @NonNull
  public final QMUIRoundButton species;

  /**
   * Private so that instances only come from bind, which has checked that every argument was
   * found. The parameter order differs from the field order, so a new view must be added to both
   * this list and the call in bind.
   */
  private RcMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorMessageText, @NonNull TextView errorText,
      @NonNull LinearLayout llContent, @NonNull ConstraintLayout rcClContent,
      @NonNull FrameLayout rcContent, @NonNull LinearLayout rcLayout,
      @NonNull QMUIRadiusImageView rcLeftPortrait, @NonNull ProgressBar rcProgress,
      @NonNull ImageView rcReadReceipt, @NonNull TextView rcReadReceiptRequest,
      @NonNull TextView rcReadReceiptStatus, @NonNull QMUIRadiusImageView rcRightPortrait,
      @NonNull ImageView rcSelected, @NonNull TextView rcTime, @NonNull TextView rcTitle,
      @NonNull View rcVEdit, @NonNull ImageView rcWarning, @NonNull QMUIRoundButton species) {
    this.rootView = rootView;
    this.rcClContent = rcClContent;
    this.rcContent = rcContent;
    this.rcLayout = rcLayout;
    this.rcLeftPortrait = rcLeftPortrait;
    this.rcReadReceipt = rcReadReceipt;
    this.rcReadReceiptRequest = rcReadReceiptRequest;
    this.rcReadReceiptStatus = rcReadReceiptStatus;
    this.rcRightPortrait = rcRightPortrait;
    this.rcTime = rcTime;
    this.rcTitle = rcTitle;
    this.rcVEdit = rcVEdit;
    this.rcWarning = rcWarning;
    this.errorMessageText = errorMessageText;
    this.errorText = errorText;
    this.llContent = llContent;
    this.rcProgress = rcProgress;
    this.rcSelected = rcSelected;
    this.species = species;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout parameters from a container and is left
   * detached.
   */
  @NonNull
  public static RcMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static RcMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while false keeps the
    // returned view the inflated root rather than parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.rc_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the missing id if any required child is absent, and
   * ClassCastException if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static RcMessageItemBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the throw below; reaching
    // the return means all seventeen lookups succeeded.
    missingId: {
      id = R.id.error_message_text;
      TextView errorMessageText = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageText == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Cast rather than looked up, because the root serves as the content ConstraintLayout. This
      // cast runs before the remaining lookups, so a root of the wrong type fails here even if the
      // later views exist.
      ConstraintLayout rcClContent = (ConstraintLayout) rootView;

      id = R.id.rc_content;
      FrameLayout rcContent = ViewBindings.findChildViewById(rootView, id);
      if (rcContent == null) {
        break missingId;
      }

      id = R.id.rc_layout;
      LinearLayout rcLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcLayout == null) {
        break missingId;
      }

      id = R.id.rc_left_portrait;
      QMUIRadiusImageView rcLeftPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rcLeftPortrait == null) {
        break missingId;
      }

      id = R.id.rc_progress;
      ProgressBar rcProgress = ViewBindings.findChildViewById(rootView, id);
      if (rcProgress == null) {
        break missingId;
      }

      id = R.id.rc_read_receipt;
      ImageView rcReadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (rcReadReceipt == null) {
        break missingId;
      }

      id = R.id.rc_read_receipt_request;
      TextView rcReadReceiptRequest = ViewBindings.findChildViewById(rootView, id);
      if (rcReadReceiptRequest == null) {
        break missingId;
      }

      id = R.id.rc_read_receipt_status;
      TextView rcReadReceiptStatus = ViewBindings.findChildViewById(rootView, id);
      if (rcReadReceiptStatus == null) {
        break missingId;
      }

      id = R.id.rc_right_portrait;
      QMUIRadiusImageView rcRightPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rcRightPortrait == null) {
        break missingId;
      }

      id = R.id.rc_selected;
      ImageView rcSelected = ViewBindings.findChildViewById(rootView, id);
      if (rcSelected == null) {
        break missingId;
      }

      id = R.id.rc_time;
      TextView rcTime = ViewBindings.findChildViewById(rootView, id);
      if (rcTime == null) {
        break missingId;
      }

      id = R.id.rc_title;
      TextView rcTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcTitle == null) {
        break missingId;
      }

      id = R.id.rc_v_edit;
      View rcVEdit = ViewBindings.findChildViewById(rootView, id);
      if (rcVEdit == null) {
        break missingId;
      }

      id = R.id.rc_warning;
      ImageView rcWarning = ViewBindings.findChildViewById(rootView, id);
      if (rcWarning == null) {
        break missingId;
      }

      id = R.id.species;
      QMUIRoundButton species = ViewBindings.findChildViewById(rootView, id);
      if (species == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; both fields end up pointing at the
      // same view.
      return new RcMessageItemBinding((ConstraintLayout) rootView, errorMessageText, errorText,
          llContent, rcClContent, rcContent, rcLayout, rcLeftPortrait, rcProgress, rcReadReceipt,
          rcReadReceiptRequest, rcReadReceiptStatus, rcRightPortrait, rcSelected, rcTime, rcTitle,
          rcVEdit, rcWarning, species);
    }
    // Example: if rc_time is missing, id is R.id.rc_time here and the message ends with that
    // view's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
