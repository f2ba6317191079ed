/*
 * Holds the activity_pay_type layout's LinearLayout root and its six children: three TextViews
 * under ali_button, google_button and wx_button, a Button under play_button, and TextViews under
 * number_view and price_view. The inflate overloads inflate the layout and hand the root to bind.
 * bind looks up each child and either returns a complete holder or throws for the first missing
 * one. Because the fields are final and only bind calls the constructor, every instance carries
 * all six views.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.imarry.R;

public final class ActivityPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aliButton;

  @NonNull
  public final TextView googleButton;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final Button playButton;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView wxButton;

  private ActivityPayTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView aliButton,
      @NonNull TextView googleButton, @NonNull TextView numberView, @NonNull Button playButton,
      @NonNull TextView priceView, @NonNull TextView wxButton) {
    this.rootView = rootView;
    this.aliButton = aliButton;
    this.googleButton = googleButton;
    this.numberView = numberView;
    this.playButton = playButton;
    this.priceView = priceView;
    this.wxButton = wxButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own top view; attaching, when asked for, is done explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_pay_type, parent, false);
    // A null parent with attachToParent true fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayTypeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Order of lookup: ali_button, google_button, number_view, play_button, price_view,
      // wx_button. If number_view and wx_button are both missing, only number_view is named.
      id = R.id.ali_button;
      TextView aliButton = ViewBindings.findChildViewById(rootView, id);
      if (aliButton == null) {
        break missingId;
      }

      id = R.id.google_button;
      TextView googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.number_view;
      TextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.play_button;
      // Button is inferred from the assignment, so a view of another class under play_button
      // throws ClassCastException rather than being treated as missing.
      Button playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.wx_button;
      TextView wxButton = ViewBindings.findChildViewById(rootView, id);
      if (wxButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws even after every child
      // lookup has succeeded.
      return new ActivityPayTypeBinding((LinearLayout) rootView, aliButton, googleButton,
          numberView, playButton, priceView, wxButton);
    }
    // id holds the lookup that broke out, and the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
