/*
 * Binds the settings layout's root ConstraintLayout and its six child views (three switches, a
 * linear layout and two spinners) into one object with typed final fields. Callers either inflate
 * the layout through one of the inflate overloads, which then call bind, or pass an already
 * inflated root straight to bind. bind looks each child up by id in a fixed order and throws on
 * the first one it cannot find, so any binding it returns has every field non-null.
 */
package com.tencent.thirdbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.thirdbeauty.R;

public final class TeBeautyAdapterSettingsViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch beautyPanelLayoutSwitch;

  @NonNull
  public final Switch cameraSwitcher;

  @NonNull
  public final Switch encoderMirrorSwitcher;

  @NonNull
  public final LinearLayout screenOrientationLayout;

  @NonNull
  public final Spinner screenOrientationSpinner;

  @NonNull
  public final Spinner videoMirrorSpinner;

  /**
   * Private, so instances come only from bind after all six lookups have succeeded.
   */
  private TeBeautyAdapterSettingsViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch beautyPanelLayoutSwitch, @NonNull Switch cameraSwitcher,
      @NonNull Switch encoderMirrorSwitcher, @NonNull LinearLayout screenOrientationLayout,
      @NonNull Spinner screenOrientationSpinner, @NonNull Spinner videoMirrorSpinner) {
    this.rootView = rootView;
    this.beautyPanelLayoutSwitch = beautyPanelLayoutSwitch;
    this.cameraSwitcher = cameraSwitcher;
    this.encoderMirrorSwitcher = encoderMirrorSwitcher;
    this.screenOrientationLayout = screenOrientationLayout;
    this.screenOrientationSpinner = screenOrientationSpinner;
    this.videoMirrorSpinner = videoMirrorSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeBeautyAdapterSettingsViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeBeautyAdapterSettingsViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.te_beauty_adapter_settings_view_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeBeautyAdapterSettingsViewLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message below.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw below with id naming the missing view; for example, if camera_switcher is absent,
    // id holds R.id.camera_switcher and the later four lookups never run.
    missingId: {
      id = R.id.beauty_panel_layout_switch;
      Switch beautyPanelLayoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (beautyPanelLayoutSwitch == null) {
        break missingId;
      }

      id = R.id.camera_switcher;
      Switch cameraSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitcher == null) {
        break missingId;
      }

      id = R.id.encoder_mirror_switcher;
      Switch encoderMirrorSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (encoderMirrorSwitcher == null) {
        break missingId;
      }

      id = R.id.screen_orientation_layout;
      LinearLayout screenOrientationLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenOrientationLayout == null) {
        break missingId;
      }

      id = R.id.screen_orientation_spinner;
      Spinner screenOrientationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (screenOrientationSpinner == null) {
        break missingId;
      }

      id = R.id.video_mirror_spinner;
      Spinner videoMirrorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (videoMirrorSpinner == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new TeBeautyAdapterSettingsViewLayoutBinding((ConstraintLayout) rootView,
          beautyPanelLayoutSwitch, cameraSwitcher, encoderMirrorSwitcher, screenOrientationLayout,
          screenOrientationSpinner, videoMirrorSpinner);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
