/*
 * Exposes the seven child views of the forget-the-password layout as typed final fields beside a
 * LinearLayout root; they include two EditTexts and a SelectRegionCodeView. inflate creates the
 * tree, and bind finds each child by id in a fixed order. bind throws on the first absent child
 * and otherwise builds the binding through the private constructor. The one-argument inflate is
 * the detached case of the three-argument form.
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

public final class ActivityForgetThePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nextButton;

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

  /**
   * Private, so every instance has passed bind's null checks on all seven views.
   */
  private ActivityForgetThePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nextButton, @NonNull QMUIRoundLinearLayout phoneCodeLayout,
      @NonNull QMUIRoundLinearLayout phoneLayout, @NonNull EditText phoneView,
      @NonNull SelectRegionCodeView selectRegionView, @NonNull TextView sendVerifyCode,
      @NonNull EditText verifyCode) {
    this.rootView = rootView;
    this.nextButton = nextButton;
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
  public static ActivityForgetThePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build the root's layout parameters from, and the
    // result is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetThePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of the parent, which bind needs;
    // attaching is done below by hand.
    View root = inflater.inflate(R.layout.activity_forget_the_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetThePasswordBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Order matters only for the error: if both phone_view and verifyCode are absent, phone_view
      // is reported because it is checked first.
      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phone_code_layout;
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

      // rootView must be a LinearLayout here; otherwise the cast throws ClassCastException rather
      // than the missing-view exception.
      return new ActivityForgetThePasswordBinding((LinearLayout) rootView, nextButton,
          phoneCodeLayout, phoneLayout, phoneView, selectRegionView, sendVerifyCode, verifyCode);
    }
    // id still holds the id that came back null, because each assignment comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
