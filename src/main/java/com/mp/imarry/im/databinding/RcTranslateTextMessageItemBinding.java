/*
 * Gives typed access to the views of the rc_translate_text_message_item layout. inflate creates
 * the tree and hands it to bind. bind looks up five children by id in a fixed order and stops at
 * the first one that is absent, throwing an exception that names it. rcLayout1 is not looked up;
 * it is the ConstraintLayout root itself, the same object getRoot returns.
 */
package com.mp.imarry.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.im.R;

public final class RcTranslateTextMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as plain View, so any view class that carries lin_view is accepted here
   * without a cast failure.
   */
  @NonNull
  public final View linView;

  @NonNull
  public final ConstraintLayout rcLayout1;

  @NonNull
  public final TextView rcText;

  @NonNull
  public final ConstraintLayout rcTextLayout;

  @NonNull
  public final TextView rcTranslatedText;

  @NonNull
  public final ImageView translateView;

  private RcTranslateTextMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View linView, @NonNull ConstraintLayout rcLayout1, @NonNull TextView rcText,
      @NonNull ConstraintLayout rcTextLayout, @NonNull TextView rcTranslatedText,
      @NonNull ImageView translateView) {
    this.rootView = rootView;
    this.linView = linView;
    this.rcLayout1 = rcLayout1;
    this.rcText = rcText;
    this.rcTextLayout = rcTextLayout;
    this.rcTranslatedText = rcTranslatedText;
    this.translateView = translateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcTranslateTextMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcTranslateTextMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The view is attached below only when attachToParent
    // is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.rc_translate_text_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcTranslateTextMessageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants and not the root itself. An id placed on
      // the root would therefore count as missing.
      id = R.id.lin_view;
      View linView = ViewBindings.findChildViewById(rootView, id);
      if (linView == null) {
        break missingId;
      }

      ConstraintLayout rcLayout1 = (ConstraintLayout) rootView;

      id = R.id.rc_text;
      TextView rcText = ViewBindings.findChildViewById(rootView, id);
      if (rcText == null) {
        break missingId;
      }

      id = R.id.rc_text_layout;
      // The result is cast to ConstraintLayout at this assignment. If a view of another class
      // carries this id, the bind throws ClassCastException here rather than the missing-view
      // error.
      ConstraintLayout rcTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcTextLayout == null) {
        break missingId;
      }

      id = R.id.rc_translated_text;
      TextView rcTranslatedText = ViewBindings.findChildViewById(rootView, id);
      if (rcTranslatedText == null) {
        break missingId;
      }

      id = R.id.translate_view;
      ImageView translateView = ViewBindings.findChildViewById(rootView, id);
      if (translateView == null) {
        break missingId;
      }

      return new RcTranslateTextMessageItemBinding((ConstraintLayout) rootView, linView, rcLayout1,
          rcText, rcTextLayout, rcTranslatedText, translateView);
    }
    // id holds whichever lookup broke out of the block. For example, it is R.id.rc_translated_text
    // when only that view is absent, and getResourceName turns it into the full name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
