/*
 * Binds the activity_set_password layout. inflate builds the LinearLayout tree, and bind finds the
 * TextView, the QMUIRoundLinearLayout and the EditText by id, then passes them with the root to
 * the private constructor. Every field is non-null once bind returns; any missing view makes bind
 * throw with that view's resource name.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.obtara.imarry.R;

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final QMUIRoundLinearLayout phoneCodeLayout;

  @NonNull
  public final EditText verifyCode;

  /**
   * Only bind calls this, with all three views already found.
   */
  private ActivitySetPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView nextButton,
      @NonNull QMUIRoundLinearLayout phoneCodeLayout, @NonNull EditText verifyCode) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.phoneCodeLayout = phoneCodeLayout;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand when attachToParent is true; a null
    // parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the missing view.
    int id;
    // The first missing view ends the block with id set to it. For example, a missing verifyCode
    // is reported only after nextButton and phone_code_layout were found.
    missingId: {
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

      id = R.id.verifyCode;
      EditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new ActivitySetPasswordBinding((LinearLayout) rootView, nextButton, phoneCodeLayout,
          verifyCode);
    }
    // The message ends with the failing entry name, for example id/phone_code_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
