/*
 * Binds the activity_about layout. inflate builds the view tree; bind then looks up six required
 * child views by id and keeps them in final fields, so callers can reach each view without their
 * own lookups. getRoot returns the ConstraintLayout root. If a child is missing, binding ends with
 * a NullPointerException that names its resource id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.obtara.imarry.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView launcherImage;

  @NonNull
  public final QMUIGroupListView qmuiGroupList;

  @NonNull
  public final TextView solin;

  @NonNull
  public final LinearLayout solinLayout;

  @NonNull
  public final QMUIRoundButton updateVersionButton;

  @NonNull
  public final TextView versionView;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView launcherImage, @NonNull QMUIGroupListView qmuiGroupList,
      @NonNull TextView solin, @NonNull LinearLayout solinLayout,
      @NonNull QMUIRoundButton updateVersionButton, @NonNull TextView versionView) {
    this.rootView = rootView;
    this.launcherImage = launcherImage;
    this.qmuiGroupList = qmuiGroupList;
    this.solin = solin;
    this.solinLayout = solinLayout;
    this.updateVersionButton = updateVersionButton;
    this.versionView = versionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the view returned is the layout's own root and
    // not parent. Parent only supplies layout parameters, and the root is added to it by hand
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id first, so a break out of this labelled block leaves id naming the
    // first view not found; the lookups run in the same order as the fields.
    missingId: {
      id = R.id.launcher_image;
      ImageView launcherImage = ViewBindings.findChildViewById(rootView, id);
      if (launcherImage == null) {
        break missingId;
      }

      id = R.id.qmui_group_list;
      QMUIGroupListView qmuiGroupList = ViewBindings.findChildViewById(rootView, id);
      if (qmuiGroupList == null) {
        break missingId;
      }

      id = R.id.solin;
      TextView solin = ViewBindings.findChildViewById(rootView, id);
      if (solin == null) {
        break missingId;
      }

      id = R.id.solin_layout;
      LinearLayout solinLayout = ViewBindings.findChildViewById(rootView, id);
      if (solinLayout == null) {
        break missingId;
      }

      id = R.id.update_version_button;
      QMUIRoundButton updateVersionButton = ViewBindings.findChildViewById(rootView, id);
      if (updateVersionButton == null) {
        break missingId;
      }

      id = R.id.version_view;
      TextView versionView = ViewBindings.findChildViewById(rootView, id);
      if (versionView == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityAboutBinding((ConstraintLayout) rootView, launcherImage, qmuiGroupList,
          solin, solinLayout, updateVersionButton, versionView);
    }
    // getResourceName turns the numeric id into a readable name, so a missing version_view is
    // reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
