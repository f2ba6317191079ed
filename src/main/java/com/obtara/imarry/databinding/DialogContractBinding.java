/*
 * Provides typed access to the dialog_contract layout: a LinearLayout root with two text views and
 * one QMUIRoundButton. inflate builds the tree and defers to bind, which checks the three ids in
 * order and either returns the holder or throws for the first missing one.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.obtara.imarry.R;

/**
 * A view binding that is a wrapper around a layout to provide direct access to view fields.
 */
@SuppressWarnings("unchecked")
public final class DialogContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAgree;

  @NonNull
  public final TextView textContractTips;

  /**
   * Declared as QMUIRoundButton, so a view of any other type under text_disagree makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton textDisagree;

  private DialogContractBinding(@NonNull LinearLayout rootView, @NonNull TextView textAgree,
      @NonNull TextView textContractTips, @NonNull QMUIRoundButton textDisagree) {
    this.rootView = rootView;
    this.textAgree = textAgree;
    this.textContractTips = textContractTips;
    this.textDisagree = textDisagree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; the view is attached explicitly below,
    // which is why a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run as text_agree, text_contract_tips, text_disagree, and the error names the first
    // of these that is absent.
    missingId: {
      id = R.id.text_agree;
      TextView textAgree = ViewBindings.findChildViewById(rootView, id);
      if (textAgree == null) {
        break missingId;
      }

      id = R.id.text_contract_tips;
      TextView textContractTips = ViewBindings.findChildViewById(rootView, id);
      if (textContractTips == null) {
        break missingId;
      }

      id = R.id.text_disagree;
      QMUIRoundButton textDisagree = ViewBindings.findChildViewById(rootView, id);
      if (textDisagree == null) {
        break missingId;
      }

      return new DialogContractBinding((LinearLayout) rootView, textAgree, textContractTips,
          textDisagree);
    }
    // Builds the message from the resource name of the failed id and throws NullPointerException,
    // the same exception type for every missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
