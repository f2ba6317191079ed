/*
 * Binds the message_visitor_dialog_layout layout to four typed child views and its
 * ConstraintLayout root. Callers either inflate a new tree or pass an existing one to bind, and
 * both paths end in bind. bind checks the four ids in a fixed order and throws
 * NullPointerException naming the first one that is absent.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;
import com.mp.imarry.widget.text.QMUITextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class MessageVisitorDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView headPortrait;

  /**
   * QMUITextView here is imported from com.mp.imarry.widget.text, not from the package of
   * QMUIRadiusImageView, so the view in the layout must be of that class for the cast in bind to
   * pass.
   */
  @NonNull
  public final QMUITextView openAdolescent;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView userName;

  private MessageVisitorDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView headPortrait, @NonNull QMUITextView openAdolescent,
      @NonNull TextView tagText, @NonNull TextView userName) {
    this.rootView = rootView;
    this.headPortrait = headPortrait;
    this.openAdolescent = openAdolescent;
    this.tagText = tagText;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageVisitorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without LayoutParams from any container; a caller that needs
    // it on screen adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageVisitorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_visitor_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageVisitorDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // For example, a tree that lacks both tag_text and userName fails at tag_text, the earlier
    // check, and never looks for userName.
    missingId: {
      id = R.id.headPortrait;
      QMUIRadiusImageView headPortrait = ViewBindings.findChildViewById(rootView, id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.open_adolescent;
      QMUITextView openAdolescent = ViewBindings.findChildViewById(rootView, id);
      if (openAdolescent == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout, or ClassCastException is thrown.
      return new MessageVisitorDialogLayoutBinding((ConstraintLayout) rootView, headPortrait,
          openAdolescent, tagText, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
