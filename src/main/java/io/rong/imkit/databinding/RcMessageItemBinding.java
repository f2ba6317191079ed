/*
 * Binds the message item layout, whose ConstraintLayout root holds the content frame, portraits,
 * progress bars, read receipt views, edit status views, error texts, warning and selection marks,
 * and a QMUIRoundButton. inflate builds the layout and delegates to bind. bind looks up all but
 * one of the public views by id in the order shown; rcClContent is taken from the root itself. The
 * private constructor stores them in final fields, so a binding stays tied to one view tree. The
 * first id that cannot be found stops bind with a NullPointerException naming it.
 */
package io.rong.imkit.databinding;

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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import io.rong.imkit.R;

public final class RcMessageItemBinding implements ViewBinding {
  /**
   * Also stored as rcClContent, so getRoot() and rcClContent return the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorMessageText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Not looked up by id: bind casts the root into it, so this field can never trigger the
   * missing-id error and always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rcClContent;

  /**
   * Found by id inside the root; the FrameLayout type means a view of another class with this id
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout rcContent;

  @NonNull
  public final TextView rcEditStatusContent;

  @NonNull
  public final ImageView rcEditStatusFailed;

  @NonNull
  public final LinearLayout rcEditStatusLayout;

  @NonNull
  public final ProgressBar rcEditStatusProgress;

  @NonNull
  public final LinearLayout rcLayout;

  @NonNull
  public final ImageView rcLeftPortrait;

  @NonNull
  public final ProgressBar rcProgress;

  @NonNull
  public final ImageView rcReadReceipt;

  @NonNull
  public final TextView rcReadReceiptRequest;

  @NonNull
  public final TextView rcReadReceiptStatus;

  @NonNull
  public final ImageView rcRightPortrait;

  @NonNull
  public final ImageView rcSelected;

  @NonNull
  public final TextView rcTime;

  @NonNull
  public final TextView rcTitle;

  /**
   * Typed as plain View, so the view with this id may be of any View class without a cast failure
   * in bind.
   */
  @NonNull
  public final View rcVEdit;

  @NonNull
  public final ImageView rcWarning;

  /**
   * Button class from the QMUI library; a view with this id of another type fails the implicit
   * cast in bind with ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton species;

  /**
   * Private, so every instance comes from bind after each looked-up view was found; arguments
   * follow the field order.
   */
  private RcMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorMessageText, @NonNull TextView errorText, @NonNull LinearLayout llContent,
      @NonNull ConstraintLayout rcClContent, @NonNull FrameLayout rcContent,
      @NonNull TextView rcEditStatusContent, @NonNull ImageView rcEditStatusFailed,
      @NonNull LinearLayout rcEditStatusLayout, @NonNull ProgressBar rcEditStatusProgress,
      @NonNull LinearLayout rcLayout, @NonNull ImageView rcLeftPortrait,
      @NonNull ProgressBar rcProgress, @NonNull ImageView rcReadReceipt,
      @NonNull TextView rcReadReceiptRequest, @NonNull TextView rcReadReceiptStatus,
      @NonNull ImageView rcRightPortrait, @NonNull ImageView rcSelected, @NonNull TextView rcTime,
      @NonNull TextView rcTitle, @NonNull View rcVEdit, @NonNull ImageView rcWarning,
      @NonNull QMUIRoundButton species) {
    this.rootView = rootView;
    this.errorMessageText = errorMessageText;
    this.errorText = errorText;
    this.llContent = llContent;
    this.rcClContent = rcClContent;
    this.rcContent = rcContent;
    this.rcEditStatusContent = rcEditStatusContent;
    this.rcEditStatusFailed = rcEditStatusFailed;
    this.rcEditStatusLayout = rcEditStatusLayout;
    this.rcEditStatusProgress = rcEditStatusProgress;
    this.rcLayout = rcLayout;
    this.rcLeftPortrait = rcLeftPortrait;
    this.rcProgress = rcProgress;
    this.rcReadReceipt = rcReadReceipt;
    this.rcReadReceiptRequest = rcReadReceiptRequest;
    this.rcReadReceiptStatus = rcReadReceiptStatus;
    this.rcRightPortrait = rcRightPortrait;
    this.rcSelected = rcSelected;
    this.rcTime = rcTime;
    this.rcTitle = rcTitle;
    this.rcVEdit = rcVEdit;
    this.rcWarning = rcWarning;
    this.species = species;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not generated from any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens below under the flag, and a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.rc_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcMessageItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a failed lookup the break leaves it on that id for the
    // error message.
    int id;
    // Any null lookup breaks out of this labeled block to the throw after it; the block returns
    // only when every lookup succeeds.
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

      // Taken from the root without a lookup or null check, so it cannot reach the missing-id
      // path; a root that is not a ConstraintLayout throws ClassCastException here, before the
      // remaining lookups run.
      ConstraintLayout rcClContent = (ConstraintLayout) rootView;

      id = R.id.rc_content;
      FrameLayout rcContent = ViewBindings.findChildViewById(rootView, id);
      if (rcContent == null) {
        break missingId;
      }

      id = R.id.rc_edit_status_content;
      TextView rcEditStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (rcEditStatusContent == null) {
        break missingId;
      }

      id = R.id.rc_edit_status_failed;
      ImageView rcEditStatusFailed = ViewBindings.findChildViewById(rootView, id);
      if (rcEditStatusFailed == null) {
        break missingId;
      }

      id = R.id.rc_edit_status_layout;
      LinearLayout rcEditStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcEditStatusLayout == null) {
        break missingId;
      }

      id = R.id.rc_edit_status_progress;
      ProgressBar rcEditStatusProgress = ViewBindings.findChildViewById(rootView, id);
      if (rcEditStatusProgress == null) {
        break missingId;
      }

      id = R.id.rc_layout;
      LinearLayout rcLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcLayout == null) {
        break missingId;
      }

      id = R.id.rc_left_portrait;
      ImageView rcLeftPortrait = ViewBindings.findChildViewById(rootView, id);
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
      ImageView rcRightPortrait = ViewBindings.findChildViewById(rootView, id);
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
      // Any view class is accepted here, since the target type is View.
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
      // Last lookup; reaching the return below means every required id was present.
      QMUIRoundButton species = ViewBindings.findChildViewById(rootView, id);
      if (species == null) {
        break missingId;
      }

      // The root is cast again here; it already passed the same cast when rcClContent was taken,
      // so this cast cannot fail.
      return new RcMessageItemBinding((ConstraintLayout) rootView, errorMessageText, errorText,
          llContent, rcClContent, rcContent, rcEditStatusContent, rcEditStatusFailed,
          rcEditStatusLayout, rcEditStatusProgress, rcLayout, rcLeftPortrait, rcProgress,
          rcReadReceipt, rcReadReceiptRequest, rcReadReceiptStatus, rcRightPortrait, rcSelected,
          rcTime, rcTitle, rcVEdit, rcWarning, species);
    }
    // Worked case: with rc_title missing, lookups through rc_time succeed, id is set to
    // R.id.rc_title, the break skips rc_v_edit, rc_warning and species, and the message ends with
    // rc_title's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
