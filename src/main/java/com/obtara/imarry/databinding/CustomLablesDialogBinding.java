/*
 * Wraps an inflated custom_lables_dialog layout and holds typed references to its seven child
 * views and its rounded constraint-layout root. Callers use one of the two inflate overloads,
 * which both end in bind, or call bind directly on a view tree they already have. bind looks up
 * each required id in a fixed order and builds the holder only once every lookup has succeeded.
 * The object keeps nothing but these final view references.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.constraint.QMUIRoundConstraintLayout;
import com.mp.imarry.widget.editext.QMUIRoundEditext;
import com.obtara.imarry.R;

/**
 * A view binding that is a wrapper around a layout to provide direct access to view fields.
 */
@SuppressWarnings("unchecked")
public final class CustomLablesDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out by getRoot with its concrete
   * rounded-layout type.
   */
  @NonNull
  private final QMUIRoundConstraintLayout rootView;

  /**
   * Every public view field is final and non-null, because bind only reaches the constructor after
   * all seven lookups have returned a view.
   */
  @NonNull
  public final QMUIRoundEditext careerEdit;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final Button determineButton;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView view;

  @NonNull
  public final TextView view1;

  /**
   * Private, so instances come only from bind, which has already checked each argument.
   */
  private CustomLablesDialogBinding(@NonNull QMUIRoundConstraintLayout rootView,
                                    @NonNull QMUIRoundEditext careerEdit, @NonNull ImageView closeImage,
                                    @NonNull Button determineButton, @NonNull TextView numberView,
                                    @NonNull TextView titleView, @NonNull TextView view,
                                    @NonNull TextView view1) {
    this.rootView = rootView;
    this.careerEdit = careerEdit;
    this.closeImage = closeImage;
    this.determineButton = determineButton;
    this.numberView = numberView;
    this.titleView = titleView;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public QMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLablesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attaching, so root is the layout's own top view rather
   * than parent, while parent still supplies layout params; the attach is then done by hand, so a
   * true attachToParent needs a non-null parent.
   */
  @NonNull
  public static CustomLablesDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_lables_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLablesDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in field order, so when several ids are absent, the first one in this order
    // (careerEdit before closeImage, and so on) is the one reported.
    missingId:
    {
      id = R.id.careerEdit;
      QMUIRoundEditext careerEdit = ViewBindings.findChildViewById(rootView, id);
      if (careerEdit == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.determine_button;
      Button determineButton = ViewBindings.findChildViewById(rootView, id);
      if (determineButton == null) {
        break missingId;
      }

      id = R.id.numberView;
      TextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a QMUIRoundConstraintLayout, even
      // when all children were found.
      return new CustomLablesDialogBinding((QMUIRoundConstraintLayout) rootView, careerEdit,
          closeImage, determineButton, numberView, titleView, view, view1);
    }
    // Reached only by a break; id then holds the id that was not found, which becomes its full
    // resource name, for example one ending in id/closeImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
