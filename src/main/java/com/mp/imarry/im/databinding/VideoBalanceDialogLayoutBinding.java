/*
 * Gives typed access to the three child views of the video_balance_dialog_layout resource and to
 * its ConstraintLayout root. inflate creates the tree and hands it to bind. bind looks up each
 * child by id in order and throws on the first one it cannot find.
 */
package com.mp.imarry.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.im.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class VideoBalanceDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton cancel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final QMUIRoundButton videoRechargeButton;

  /**
   * bind calls this constructor only after all three lookups have returned views. None of the
   * stored references is null.
   */
  private VideoBalanceDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton cancel, @NonNull ImageView image,
      @NonNull QMUIRoundButton videoRechargeButton) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.image = image;
    this.videoRechargeButton = videoRechargeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoBalanceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBalanceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The view is added below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.video_balance_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoBalanceDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break carries the id of the first missing view to the
    // message below.
    missingId: {
      id = R.id.cancel;
      QMUIRoundButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.video_recharge_button;
      QMUIRoundButton videoRechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (videoRechargeButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs only
      // after cancel, image and video_recharge_button have all been found.
      return new VideoBalanceDialogLayoutBinding((ConstraintLayout) rootView, cancel, image,
          videoRechargeButton);
    }
    // If only image is missing, id equals R.id.image here. The message then ends with a resource
    // name in id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
