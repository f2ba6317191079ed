/*
 * Binds the wallet layout, a LinearLayout root holding ten children. These are a close image, a
 * title, a species text, a selection row with its text, a RecyclerView of wallet entries, three
 * TextView-based options and a Button. bind finds all ten by id in a fixed order and hands them to
 * the private constructor. Whether reached through inflate or called on an existing view, bind
 * either yields a binding with every field non-null or throws.
 */
package com.mp.imarry.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.im.R;

public final class WalletLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView although named as a button, so only TextView methods are available
   * without a cast; googleButton and wxButton are the same.
   */
  @NonNull
  public final TextView aliButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView googleButton;

  /**
   * The only Button-typed child; a play_button view of a different class fails the typed
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final Button playButton;

  @NonNull
  public final LinearLayout selectPlayLayout;

  @NonNull
  public final TextView selectPlayView;

  @NonNull
  public final TextView speciesView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView walletRecycler;

  @NonNull
  public final TextView wxButton;

  private WalletLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView aliButton,
      @NonNull ImageView closeImage, @NonNull TextView googleButton, @NonNull Button playButton,
      @NonNull LinearLayout selectPlayLayout, @NonNull TextView selectPlayView,
      @NonNull TextView speciesView, @NonNull TextView titleView,
      @NonNull RecyclerView walletRecycler, @NonNull TextView wxButton) {
    this.rootView = rootView;
    this.aliButton = aliButton;
    this.closeImage = closeImage;
    this.googleButton = googleButton;
    this.playButton = playButton;
    this.selectPlayLayout = selectPlayLayout;
    this.selectPlayView = selectPlayView;
    this.speciesView = speciesView;
    this.titleView = titleView;
    this.walletRecycler = walletRecycler;
    this.wxButton = wxButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent because addView is called on it; with attach
    // false the parent only supplies layout params.
    View root = inflater.inflate(R.layout.wallet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ten lookups run from ali_button to wx_button, and the first null breaks past the return with
    // id naming that view. If selectPlayLayout and titleView are both absent, only
    // selectPlayLayout appears in the error.
    missingId: {
      id = R.id.ali_button;
      TextView aliButton = ViewBindings.findChildViewById(rootView, id);
      if (aliButton == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.google_button;
      TextView googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.play_button;
      Button playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.selectPlayLayout;
      LinearLayout selectPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectPlayLayout == null) {
        break missingId;
      }

      id = R.id.selectPlayView;
      TextView selectPlayView = ViewBindings.findChildViewById(rootView, id);
      if (selectPlayView == null) {
        break missingId;
      }

      id = R.id.speciesView;
      TextView speciesView = ViewBindings.findChildViewById(rootView, id);
      if (speciesView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.wallet_recycler;
      RecyclerView walletRecycler = ViewBindings.findChildViewById(rootView, id);
      if (walletRecycler == null) {
        break missingId;
      }

      id = R.id.wx_button;
      TextView wxButton = ViewBindings.findChildViewById(rootView, id);
      if (wxButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, which is checked only after
      // all ten children are found.
      return new WalletLayoutBinding((LinearLayout) rootView, aliButton, closeImage, googleButton,
          playButton, selectPlayLayout, selectPlayView, speciesView, titleView, walletRecycler,
          wxButton);
    }
    // The id left by the failed lookup becomes its full resource name, ending in
    // :id/selectPlayLayout for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
