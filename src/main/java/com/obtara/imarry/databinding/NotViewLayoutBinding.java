/*
 * Binds the not_view_layout layout, a LinearLayout root holding two TextViews and a
 * QMUIFloatLayout, to typed fields. Either inflate overload inflates the layout and hands the root
 * to bind. bind looks up the three children by id and either returns a complete binding or throws,
 * naming the first id it could not find.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.obtara.imarry.R;

public final class NotViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView open;

  @NonNull
  public final QMUIFloatLayout userIconView;

  private NotViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView numberText,
      @NonNull TextView open, @NonNull QMUIFloatLayout userIconView) {
    this.rootView = rootView;
    this.numberText = numberText;
    this.open = open;
    this.userIconView = userIconView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching separately keeps the returned view the
    // layout's root rather than parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.not_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order. If both number_text and open were absent, only number_text
      // would be reported, since the first failure ends the block.
      id = R.id.number_text;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.user_icon_view;
      QMUIFloatLayout userIconView = ViewBindings.findChildViewById(rootView, id);
      if (userIconView == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root; another View type throws
      // ClassCastException.
      return new NotViewLayoutBinding((LinearLayout) rootView, numberText, open, userIconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
