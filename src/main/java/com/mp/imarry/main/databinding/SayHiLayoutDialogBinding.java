/*
 * Binds the dialog layout that holds a background image, a recycler list, text views and a plain
 * view, exposing each as a typed field. The inflate overloads inflate the layout without attaching
 * it during inflation and pass the root to bind. bind resolves eight ids in a fixed order and
 * reuses the root for rootViewBg. It throws at the first missing id, so a returned instance always
 * has every field set.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;

public final class SayHiLayoutDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView iamge1;

  @NonNull
  public final TextView loginBotton;

  @NonNull
  public final ConstraintLayout rootViewBg;

  @NonNull
  public final RecyclerView sayRecyclerView;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view3;

  /**
   * Typed only as View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View view4;

  private SayHiLayoutDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImg,
      @NonNull ImageView iamge1, @NonNull TextView loginBotton,
      @NonNull ConstraintLayout rootViewBg, @NonNull RecyclerView sayRecyclerView,
      @NonNull TextView view1, @NonNull TextView view2, @NonNull TextView view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.iamge1 = iamge1;
    this.loginBotton = loginBotton;
    // rootViewBg is the same object as rootView, so getRoot() and rootViewBg refer to one layout.
    this.rootViewBg = rootViewBg;
    this.sayRecyclerView = sayRecyclerView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SayHiLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller must attach getRoot() and the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SayHiLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the dialog root; otherwise it would return the
    // parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.say_hi_layout_dialog, parent, false);
    // addView on a null parent throws NullPointerException, so a true flag requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SayHiLayoutDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. Only when all eight ids resolve is the constructor reached.
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.iamge1;
      ImageView iamge1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iamge1 == null) {
        break missingId;
      }

      id = R.id.login_botton;
      TextView loginBotton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginBotton == null) {
        break missingId;
      }

      // The background layout is the root layout itself.
      ConstraintLayout rootViewBg = (ConstraintLayout) rootView;

      // The root assignment above set no id, so id is refreshed here before the next check can
      // break.
      id = R.id.say_recycler_view;
      RecyclerView sayRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sayRecyclerView == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      TextView view3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      // No cast is applied, so view4 can be any View and only its absence can fail.
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root cast is the last check; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new SayHiLayoutDialogBinding((ConstraintLayout) rootView, bgImg, iamge1, loginBotton,
          rootViewBg, sayRecyclerView, view1, view2, view3, view4);
    }
    // If the first seven lookups succeed and view4 is absent, id holds R.id.view4. The message
    // ends with a name of the form package:id/view4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
