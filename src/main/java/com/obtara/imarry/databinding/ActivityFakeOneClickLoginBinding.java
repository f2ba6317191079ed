/*
 * Exposes the twelve child views of the fake one-click login layout as typed fields, next to its
 * LinearLayout root. Either inflate overload creates the view tree and passes its root to bind.
 * bind finds each child by id, stops at the first one it cannot find and throws naming that id,
 * and otherwise hands them all to the private constructor. Every field is final and set once, so a
 * binding keeps pointing at the same views for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.obtara.imarry.R;

public final class ActivityFakeOneClickLoginBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUISpanTouchFixTextView bottomTextView;

  @NonNull
  public final LinearLayout buttomLayout;

  @NonNull
  public final ImageView facebookButtom;

  @NonNull
  public final ImageView googleButtom;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView otherLoginButton;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final ImageView qqButtom;

  @NonNull
  public final TextView sLayout;

  @NonNull
  public final QMUIRadiusImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView wxButtom;

  private ActivityFakeOneClickLoginBinding(@NonNull LinearLayout rootView,
      @NonNull QMUISpanTouchFixTextView bottomTextView, @NonNull LinearLayout buttomLayout,
      @NonNull ImageView facebookButtom, @NonNull ImageView googleButtom,
      @NonNull TextView nextButton, @NonNull TextView otherLoginButton, @NonNull TextView phoneView,
      @NonNull ImageView qqButtom, @NonNull TextView sLayout, @NonNull QMUIRadiusImageView userIcon,
      @NonNull TextView userName, @NonNull ImageView wxButtom) {
    this.rootView = rootView;
    this.bottomTextView = bottomTextView;
    this.buttomLayout = buttomLayout;
    this.facebookButtom = facebookButtom;
    this.googleButtom = googleButtom;
    this.nextButton = nextButton;
    this.otherLoginButton = otherLoginButton;
    this.phoneView = phoneView;
    this.qqButtom = qqButtom;
    this.sLayout = sLayout;
    this.userIcon = userIcon;
    this.userName = userName;
    this.wxButtom = wxButtom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFakeOneClickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching forced off, so the parent only supplies layout parameters and the
   * inflater returns the new root rather than the parent. The root is then added by hand when
   * asked, which means attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityFakeOneClickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fake_one_click_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception comes with the root
    // already attached to the parent.
    return bind(root);
  }

  /**
   * Works on any view, not only one from inflate. findChildViewById searches beneath rootView, so
   * rootView must contain all twelve ids and must itself be a LinearLayout for the final cast.
   */
  @NonNull
  public static ActivityFakeOneClickLoginBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in field order and only the first absent id is reported; if both phoneView and
      // userName are missing, the message names phoneView's id.
      id = R.id.bottom_text_view;
      QMUISpanTouchFixTextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.buttom_layout;
      LinearLayout buttomLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttomLayout == null) {
        break missingId;
      }

      id = R.id.facebook_buttom;
      ImageView facebookButtom = ViewBindings.findChildViewById(rootView, id);
      if (facebookButtom == null) {
        break missingId;
      }

      id = R.id.google_buttom;
      ImageView googleButtom = ViewBindings.findChildViewById(rootView, id);
      if (googleButtom == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.otherLoginButton;
      TextView otherLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginButton == null) {
        break missingId;
      }

      id = R.id.phoneView;
      TextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.qq_buttom;
      ImageView qqButtom = ViewBindings.findChildViewById(rootView, id);
      if (qqButtom == null) {
        break missingId;
      }

      id = R.id.s_layout;
      TextView sLayout = ViewBindings.findChildViewById(rootView, id);
      if (sLayout == null) {
        break missingId;
      }

      id = R.id.userIcon;
      QMUIRadiusImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.wx_buttom;
      ImageView wxButtom = ViewBindings.findChildViewById(rootView, id);
      if (wxButtom == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null; the cast throws
      // ClassCastException if the root is another kind of view.
      return new ActivityFakeOneClickLoginBinding((LinearLayout) rootView, bottomTextView,
          buttomLayout, facebookButtom, googleButtom, nextButton, otherLoginButton, phoneView,
          qqButtom, sLayout, userIcon, userName, wxButtom);
    }
    // getResourceName gives the package:type/entry form, so the message shows a readable name
    // instead of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
