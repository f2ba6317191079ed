/*
 * Holds typed references to the exchange_contact_inormation_dialog layout: a QMUIRoundLinearLayout
 * root with an ImageView, three text views and a QMUIRadiusImageView. inflate builds the tree,
 * attaches it to a parent only on request, and passes the root to bind. bind finds the five
 * children by id in a fixed order, then either constructs the holder or throws naming the first
 * absent id. Fields are final and set only by the private constructor, so they never change after
 * bind returns.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ExchangeContactInormationDialogBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView contactView;

  @NonNull
  public final TextView nextView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final QMUIRadiusImageView userIcon;

  private ExchangeContactInormationDialogBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView contactView, @NonNull TextView nextView,
      @NonNull TextView titleView, @NonNull QMUIRadiusImageView userIcon) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.contactView = contactView;
    this.nextView = nextView;
    this.titleView = titleView;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeContactInormationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeContactInormationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of parent, while parent
    // still supplies layout params. The root is attached by hand below, so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.exchange_contact_inormation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeContactInormationDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Order matters for reporting: with closeImage and user_icon both absent, closeImage is the
      // id named in the exception.
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.contactView;
      TextView contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.next_view;
      TextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.user_icon;
      QMUIRadiusImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // QMUIRoundLinearLayout. It runs only after all five lookups succeed.
      return new ExchangeContactInormationDialogBinding((QMUIRoundLinearLayout) rootView, closeImage,
          contactView, nextView, titleView, userIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
