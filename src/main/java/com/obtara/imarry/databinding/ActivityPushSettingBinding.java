/*
 * Binds the activity_push_setting layout, whose root is a ConstraintLayout. inflate builds the
 * tree, and bind looks up three child views and builds the binding. The field main is the same
 * object as the root, so only line, switchBtn and tvUsePushTitle can be reported missing.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.imarry.R;

public final class ActivityPushSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View line;

  /**
   * Same object as rootView, assigned from the root in bind.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final TextView tvUsePushTitle;

  private ActivityPushSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull ConstraintLayout main, @NonNull Switch switchBtn,
      @NonNull TextView tvUsePushTitle) {
    this.rootView = rootView;
    this.line = line;
    this.main = main;
    this.switchBtn = switchBtn;
    this.tvUsePushTitle = tvUsePushTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation; attachToParent true adds it by hand and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushSettingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // main is the root itself, so it is cast rather than looked up, needs no null check and
      // leaves id unchanged. A root of another type fails here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.switch_btn;
      Switch switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tv_use_push_title;
      TextView tvUsePushTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePushTitle == null) {
        break missingId;
      }

      return new ActivityPushSettingBinding((ConstraintLayout) rootView, line, main, switchBtn,
          tvUsePushTitle);
    }
    // Only the first missing id in lookup order reaches this point. For example, an absent
    // switch_btn gives a message ending in id/switch_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
