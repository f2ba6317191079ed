/*
 * Holds typed references to the dialog_banned_image layout: a LinearLayout root, two text views, a
 * QMUIRoundButton and a plain Button. inflate builds the tree and, only on request, attaches it to
 * a parent before delegating to bind. bind searches the root for each id in a fixed order and
 * returns a holder only when all four views are present; otherwise it throws. An instance
 * therefore never has a null field.
 */
package com.mp.imarry.main.databinding;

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

import com.mp.imarry.main.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogBannedImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bannedTime;

  @NonNull
  public final TextView bannedTitle;

  @NonNull
  public final QMUIRoundButton clearButton;

  @NonNull
  public final Button determineButton;

  private DialogBannedImageBinding(@NonNull LinearLayout rootView, @NonNull TextView bannedTime,
      @NonNull TextView bannedTitle, @NonNull QMUIRoundButton clearButton,
      @NonNull Button determineButton) {
    this.rootView = rootView;
    this.bannedTime = bannedTime;
    this.bannedTitle = bannedTitle;
    this.clearButton = clearButton;
    this.determineButton = determineButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBannedImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBannedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_banned_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBannedImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that lookup's id.
    // For example, if banned_title and clear_button are both absent, banned_time is found, id is
    // left at banned_title, and only that name is reported.
    missingId: {
      id = R.id.banned_time;
      TextView bannedTime = ViewBindings.findChildViewById(rootView, id);
      if (bannedTime == null) {
        break missingId;
      }

      id = R.id.banned_title;
      TextView bannedTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannedTitle == null) {
        break missingId;
      }

      // The found view must be a QMUIRoundButton; a view of another type under this id fails with
      // a ClassCastException at this assignment.
      id = R.id.clear_button;
      QMUIRoundButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.determine_button;
      Button determineButton = ViewBindings.findChildViewById(rootView, id);
      if (determineButton == null) {
        break missingId;
      }

      return new DialogBannedImageBinding((LinearLayout) rootView, bannedTime, bannedTitle,
          clearButton, determineButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
