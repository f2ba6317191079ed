/*
 * Binds the activity_setting layout, exposing the root LinearLayout and a single QMUIGroupListView
 * found by id in bind. inflate builds the tree and delegates to bind, which throws if the group
 * list is absent.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.obtara.imarry.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIGroupListView qmuiGroupList;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIGroupListView qmuiGroupList) {
    this.rootView = rootView;
    this.qmuiGroupList = qmuiGroupList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the missing view.
    int id;
    // With one lookup, id can only be R.id.qmui_group_list when the block is left early.
    missingId: {
      id = R.id.qmui_group_list;
      QMUIGroupListView qmuiGroupList = ViewBindings.findChildViewById(rootView, id);
      if (qmuiGroupList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivitySettingBinding((LinearLayout) rootView, qmuiGroupList);
    }
    // The message names the resource, ending in id/qmui_group_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
