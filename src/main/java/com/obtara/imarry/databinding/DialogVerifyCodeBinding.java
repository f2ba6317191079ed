/*
 * Gives typed access to the dialog_verify_code layout, rooted in a QMUIRoundRelativeLayout, with
 * eight child views: a rounded edit text, two images, a plain View, a LinearLayout and three text
 * views. Both inflate overloads end in bind, which looks up the eight ids in a fixed order and
 * throws for the first missing one, so every field of a returned holder is non-null. Only view
 * references are stored.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.obtara.imarry.R;

/**
 * A view binding that is a wrapper around a layout to provide direct access to view fields.
 */
@SuppressWarnings("unchecked")
public final class DialogVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final QMUIRoundEditext editText;

  @NonNull
  public final ImageView flRefresh;

  /**
   * Typed only as View, so any view class under line_1 satisfies the lookup; callers needing a
   * subclass must cast it themselves.
   */
  @NonNull
  public final View line1;

  /**
   * The lookup result is cast to LinearLayout on assignment, so a different view class under
   * ll_edit throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView verifyCodeView;

  private DialogVerifyCodeBinding(@NonNull QMUIRoundRelativeLayout rootView,
                                  @NonNull QMUIRoundEditext editText, @NonNull ImageView flRefresh,
                                  @NonNull View line1, @NonNull LinearLayout llEdit,
                                  @NonNull TextView textCancel, @NonNull TextView textConfirm,
                                  @NonNull TextView textTitle, @NonNull ImageView verifyCodeView) {
    this.rootView = rootView;
    this.editText = editText;
    this.flRefresh = flRefresh;
    this.line1 = line1;
    this.llEdit = llEdit;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textTitle = textTitle;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the result is detached, and the inflater drops its
   * root-level layout attributes.
   */
  @NonNull
  public static DialogVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so root stays the layout's top view
    // that bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.dialog_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookup order is edit_text, fl_refresh, line_1, ll_edit, text_cancel, text_confirm,
    // text_title, verify_code_view; a failure at any step skips all later lookups.
    missingId: {
      id = R.id.edit_text;
      QMUIRoundEditext editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.fl_refresh;
      ImageView flRefresh = ViewBindings.findChildViewById(rootView, id);
      if (flRefresh == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.verify_code_view;
      ImageView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a QMUIRoundRelativeLayout.
      return new DialogVerifyCodeBinding((QMUIRoundRelativeLayout) rootView, editText, flRefresh,
          line1, llEdit, textCancel, textConfirm, textTitle, verifyCodeView);
    }
    // id still holds the id of the failed lookup, for example R.id.text_confirm if that view is
    // missing, and its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
