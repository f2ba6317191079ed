/*
 * Gives typed access to the six named children of the dialog_vip_upgrade layout and to its
 * ConstraintLayout root. inflate creates the layout and passes its root to bind; bind can also be
 * called directly on a root inflated elsewhere. bind resolves the children by id in a fixed order
 * and returns an instance only if none are missing. Otherwise it throws, so a half-filled binding
 * is never handed out.
 */
package com.mp.imarry.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.im.R;
import com.mp.imarry.widget.constraint.QMUIRoundConstraintLayout;

public final class DialogVipUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundConstraintLayout bottomBgView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVipIcon;

  /**
   * bind only finds this list; any adapter or layout manager has to be set by the code that uses
   * the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so bind accepts any view type with this id.
   */
  @NonNull
  public final View topBgView;

  @NonNull
  public final View view;

  private DialogVipUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundConstraintLayout bottomBgView, @NonNull ImageView ivClose,
      @NonNull ImageView ivVipIcon, @NonNull RecyclerView recyclerView, @NonNull View topBgView,
      @NonNull View view) {
    this.rootView = rootView;
    this.bottomBgView = bottomBgView;
    this.ivClose = ivClose;
    this.ivVipIcon = ivVipIcon;
    this.recyclerView = recyclerView;
    this.topBgView = topBgView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root; the parent, if given,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_vip_upgrade, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipUpgradeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.bottomBgView;
      QMUIRoundConstraintLayout bottomBgView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBgView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topBgView;
      View topBgView = ViewBindings.findChildViewById(rootView, id);
      if (topBgView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogVipUpgradeBinding((ConstraintLayout) rootView, bottomBgView, ivClose,
          ivVipIcon, recyclerView, topBgView, view);
    }
    // Example: if ivClose is absent, id still holds R.id.ivClose when the block is left, and the
    // thrown message ends with ":id/ivClose". Views after it are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
