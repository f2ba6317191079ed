/*
 * Binds the activity_password_login layout, which has a LinearLayout root and seven children.
 * These are two TextViews for forgetThePassword and nextButton, two QMUIRoundLinearLayout
 * containers, a phone EditText, a SelectRegionCodeView and a second EditText under the verifyCode
 * id. Most of these ids are also bound by ActivityOtherLoginBinding, but each binding looks them
 * up only inside its own inflated tree. Both inflate overloads go through bind, which either
 * returns a holder with all seven views or throws for the first one missing.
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

public final class ActivityPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forgetThePassword;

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
  public final EditText verifyCode;

  private ActivityPasswordLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forgetThePassword, @NonNull TextView nextButton,
      @NonNull QMUIRoundLinearLayout phoneCodeLayout, @NonNull QMUIRoundLinearLayout phoneLayout,
      @NonNull EditText phoneView, @NonNull SelectRegionCodeView selectRegionView,
      @NonNull EditText verifyCode) {
    this.rootView = rootView;
    this.forgetThePassword = forgetThePassword;
    this.nextButton = nextButton;
    this.phoneCodeLayout = phoneCodeLayout;
    this.phoneLayout = phoneLayout;
    this.phoneView = phoneView;
    this.selectRegionView = selectRegionView;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as this layout's root, which bind then casts. A
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_password_login, parent, false);
    // With attachToParent true and a null parent, addView throws, so attaching needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run forgetThePassword, nextButton, phone_code_layout, phone_layout, phone_view,
      // select_region_view, verifyCode. The first absent one ends the search.
      id = R.id.forgetThePassword;
      TextView forgetThePassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetThePassword == null) {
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

      id = R.id.verifyCode;
      // The verifyCode id is assigned to an EditText, so its type is inferred from this line; a
      // different view class under this id throws ClassCastException.
      EditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The LinearLayout cast requires the layout's
      // root to have that type.
      return new ActivityPasswordLoginBinding((LinearLayout) rootView, forgetThePassword,
          nextButton, phoneCodeLayout, phoneLayout, phoneView, selectRegionView, verifyCode);
    }
    // The failing id is turned into its package:type/entry resource name so the exception
    // identifies which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
