/*
 * Holds typed references to the root and three text views of the convention_dialog2 layout. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up the children by
 * id and constructs the holder only when all of them are found, so every field is non-null once an
 * instance exists. Callers that already have an inflated view can call bind directly with that
 * root.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * The holder cannot change: each field is final and is set once, in the private constructor, which
 * only bind calls.
 */
public final class ConventionDialog2Binding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView openAdolescent;

  private ConventionDialog2Binding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull TextView contentView,
      @NonNull TextView openAdolescent) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.contentView = contentView;
    this.openAdolescent = openAdolescent;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConventionDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConventionDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, while parent
    // still supplies layout params. The root is then attached by hand below, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.convention_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConventionDialog2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.content_view;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.open_adolescent;
      TextView openAdolescent = ViewBindings.findChildViewById(rootView, id);
      if (openAdolescent == null) {
        break missingId;
      }

      return new ConventionDialog2Binding((QMUIRoundLinearLayout) rootView, btnSubmit, contentView,
          openAdolescent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
