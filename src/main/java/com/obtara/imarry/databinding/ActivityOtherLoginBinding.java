/*
 * Binds the activity_other_login layout, a LinearLayout root holding eight children. Phone and
 * code entry use two EditTexts inside two QMUIRoundLinearLayout containers, region selection uses
 * a SelectRegionCodeView, and three TextViews round it out. Callers get an instance from either
 * inflate overload or from bind; the inflate overloads inflate the layout, optionally attach it to
 * a parent, and then call bind. bind resolves the eight children one by one, stops at the first
 * that is absent and throws an exception naming it, so a constructed instance always holds all
 * eight views.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.layout.SelectRegionCodeView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.obtara.imarry.R;

public final class ActivityOtherLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final QMUIRoundLinearLayout phoneCodeLayout;

  @NonNull
  public final QMUIRoundLinearLayout phoneLayout;

  @NonNull
  public final EditText phoneView;

  @NonNull
  public final SelectRegionCodeView selectRegionView;

  @NonNull
  public final TextView sendVerifyCode;

  @NonNull
  public final EditText verifyCode;

  private ActivityOtherLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView nextButton,
      @NonNull TextView otherText, @NonNull QMUIRoundLinearLayout phoneCodeLayout,
      @NonNull QMUIRoundLinearLayout phoneLayout, @NonNull EditText phoneView,
      @NonNull SelectRegionCodeView selectRegionView, @NonNull TextView sendVerifyCode,
      @NonNull EditText verifyCode) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.otherText = otherText;
    this.phoneCodeLayout = phoneCodeLayout;
    this.phoneLayout = phoneLayout;
    this.phoneView = phoneView;
    this.selectRegionView = selectRegionView;
    this.sendVerifyCode = sendVerifyCode;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the layout root itself; with true it would
    // return the parent, and bind's cast would then fail or bind the wrong tree.
    View root = inflater.inflate(R.layout.activity_other_login, parent, false);
    // A true flag with a null parent fails on addView, so a parent must be supplied whenever
    // attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherLoginBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order is nextButton, other_text, phone_code_layout, phone_layout, phone_view,
      // select_region_view, send_verify_code, verifyCode. When several children are absent, only
      // the earliest in this order is reported.
      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.other_text;
      TextView otherText = ViewBindings.findChildViewById(rootView, id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.phone_code_layout;
      // The container type is inferred from the assignment, so a child of another class under this
      // id throws ClassCastException instead of taking the null path.
      QMUIRoundLinearLayout phoneCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeLayout == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      QMUIRoundLinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_view;
      EditText phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.select_region_view;
      // The custom SelectRegionCodeView is matched the same way as the platform widgets: the
      // lookup searches only below rootView.
      SelectRegionCodeView selectRegionView = ViewBindings.findChildViewById(rootView, id);
      if (selectRegionView == null) {
        break missingId;
      }

      id = R.id.send_verify_code;
      TextView sendVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyCode == null) {
        break missingId;
      }

      id = R.id.verifyCode;
      EditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type fails here even when every child
      // was found.
      return new ActivityOtherLoginBinding((LinearLayout) rootView, nextButton, otherText,
          phoneCodeLayout, phoneLayout, phoneView, selectRegionView, sendVerifyCode, verifyCode);
    }
    // id is the one whose lookup failed, and getResourceName expands it to package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
