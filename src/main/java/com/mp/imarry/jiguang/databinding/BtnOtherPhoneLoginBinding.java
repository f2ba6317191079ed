/*
 * Binds the btn_other_phone_login layout, a FrameLayout root that must contain a Button with id
 * btn_other_pone. inflate builds the view tree and passes it to bind. bind looks up the button and
 * returns a binding holding both, or throws when the button is absent.
 */
package com.mp.imarry.jiguang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.jiguang.R;

/**
 * 其他手机号登陆按钮
 */
public final class BtnOtherPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnOtherPone;

  private BtnOtherPhoneLoginBinding(@NonNull FrameLayout rootView, @NonNull Button btnOtherPone) {
    this.rootView = rootView;
    this.btnOtherPone = btnOtherPone;
  }


  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static BtnOtherPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static BtnOtherPhoneLoginBinding inflate(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent,
          boolean attachToParent
  ) {
    // Detached inflation returns the FrameLayout itself, which bind later casts.
    View root = inflater.inflate(R.layout.btn_other_phone_login, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnOtherPhoneLoginBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this labeled block by break and falls through to the shared error
    // path. id is declared outside the block so the message can name the lookup that failed.
    missingId:
    {
      id = R.id.btn_other_pone;
      // Searches the tree under rootView for the id. Null means the layout lacks the button.
      Button btnOtherPone = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherPone == null) {
        break missingId;
      }

      return new BtnOtherPhoneLoginBinding((FrameLayout) rootView, btnOtherPone);
    }
    // Turns the numeric ID into its resource name, of the form package:id/btn_other_pone, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
