/*
 * Wraps the activity_verification_code_login layout, whose root is a LinearLayout, in an object
 * with one field per required view. inflate builds the tree and delegates to bind. bind searches
 * for nine views by id in declaration order, stopping at the first that is missing. When all nine
 * are found it constructs the binding; otherwise it resolves the failing id to its resource name
 * and throws a NullPointerException. Callers therefore either get a fully populated binding or an
 * exception, never a binding with null fields.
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

public final class ActivityVerificationCodeLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, matching the root element of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forgetThePassword;

  @NonNull
  public final TextView loginType;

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
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivityVerificationCodeLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forgetThePassword, @NonNull TextView loginType, @NonNull TextView nextButton,
      @NonNull QMUIRoundLinearLayout phoneCodeLayout, @NonNull QMUIRoundLinearLayout phoneLayout,
      @NonNull EditText phoneView, @NonNull SelectRegionCodeView selectRegionView,
      @NonNull TextView sendVerifyCode, @NonNull EditText verifyCode) {
    // Each field is assigned exactly once here and is final, so later reassignment of a view
    // reference is not possible.
    this.rootView = rootView;
    this.forgetThePassword = forgetThePassword;
    this.loginType = loginType;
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
  public static ActivityVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false; the caller is responsible
    // for adding getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when requested, happens separately through
    // addView so the returned root is the inflated view itself and not the parent.
    View root = inflater.inflate(R.layout.activity_verification_code_login, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block replaces nested ifs: any failed lookup jumps straight past the constructor
    // call to the error path with id still set.
    missingId: {
      // ViewBindings.findChildViewById searches beneath rootView, so the ids must belong to
      // descendants of the passed view, not to the view itself.
      id = R.id.forgetThePassword;
      TextView forgetThePassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetThePassword == null) {
        break missingId;
      }

      id = R.id.loginType;
      TextView loginType = ViewBindings.findChildViewById(rootView, id);
      if (loginType == null) {
        break missingId;
      }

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

      // Arguments must stay in the constructor's parameter order; several share the type TextView
      // or EditText, so swapping two would still compile but wire fields to the wrong views.
      return new ActivityVerificationCodeLoginBinding((LinearLayout) rootView, forgetThePassword,
          loginType, nextButton, phoneCodeLayout, phoneLayout, phoneView, selectRegionView,
          sendVerifyCode, verifyCode);
    }
    // Converts the numeric id into its full resource name so the exception message identifies
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
