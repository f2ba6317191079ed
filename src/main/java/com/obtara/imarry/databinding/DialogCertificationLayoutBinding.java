/*
 * Binds the dialog_certification_layout tree to three typed child views, a button, an image and a
 * text view, under a QMUIRoundConstraintLayout root. Both inflate overloads lead into bind, which
 * resolves the three ids in a fixed order and either returns a fully populated holder or throws,
 * naming the first missing id.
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
import com.obtara.imarry.R;

/**
 * A view binding that is a wrapper around a layout to provide direct access to view fields.
 */
@SuppressWarnings("unchecked")
public final class DialogCertificationLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the concrete rounded-layout type rather than a
   * plain View.
   */
  @NonNull
  private final QMUIRoundConstraintLayout rootView;

  @NonNull
  public final Button certifiedNow;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextView contentText;

  private DialogCertificationLayoutBinding(@NonNull QMUIRoundConstraintLayout rootView,
                                           @NonNull Button certifiedNow, @NonNull ImageView clear,
                                           @NonNull TextView contentText) {
    this.rootView = rootView;
    this.certifiedNow = certifiedNow;
    this.clear = clear;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public QMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the tree is created detached, and the caller
   * must add getRoot() to a container.
   */
  @NonNull
  public static DialogCertificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCertificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_certification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCertificationLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that failed.
    missingId: {
      id = R.id.certified_now;
      Button certifiedNow = ViewBindings.findChildViewById(rootView, id);
      if (certifiedNow == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // All three fields are non-null at this point; the root cast fails if the layout's top view
      // is not a QMUIRoundConstraintLayout.
      return new DialogCertificationLayoutBinding((QMUIRoundConstraintLayout) rootView, certifiedNow,
          clear, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
