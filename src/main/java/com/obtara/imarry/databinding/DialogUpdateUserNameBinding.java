/*
 * Binds the dialog_update_user_name layout to five typed views under a QMUIRoundLinearLayout root:
 * a rounded button, a plain button, a guideline, an image and an EditText. inflate builds the tree
 * and hands it to bind. bind resolves the five ids in order and either returns a holder with every
 * field set or throws for the first absent id.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.obtara.imarry.R;

/**
 * A view binding that is a wrapper around a layout to provide direct access to view fields.
 */
@SuppressWarnings("unchecked")
public final class DialogUpdateUserNameBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton clearLayout;

  @NonNull
  public final Button determineButton;

  /**
   * A Guideline is still a View with an id, so it is looked up and null-checked like the others; a
   * layout without guideline3 makes bind fail.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageDelete;

  /**
   * Only the reference is held; reading or changing the text is left to the code that uses the
   * binding.
   */
  @NonNull
  public final EditText userName;

  private DialogUpdateUserNameBinding(@NonNull QMUIRoundLinearLayout rootView,
                                      @NonNull QMUIRoundButton clearLayout, @NonNull Button determineButton,
                                      @NonNull Guideline guideline3, @NonNull ImageView imageDelete,
                                      @NonNull EditText userName) {
    this.rootView = rootView;
    this.clearLayout = clearLayout;
    this.determineButton = determineButton;
    this.guideline3 = guideline3;
    this.imageDelete = imageDelete;
    this.userName = userName;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps root as the inflated view itself; when attachToParent
   * is true, root is then added with addView, which needs a non-null parent.
   */
  @NonNull
  public static DialogUpdateUserNameBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateUserNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.clear_layout;
      QMUIRoundButton clearLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearLayout == null) {
        break missingId;
      }

      // R.id.determine_button is also used by another layout in this package, but the lookup runs
      // only against this rootView, so it resolves this layout's button.
      id = R.id.determine_button;
      Button determineButton = ViewBindings.findChildViewById(rootView, id);
      if (determineButton == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.image_delete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new DialogUpdateUserNameBinding((QMUIRoundLinearLayout) rootView, clearLayout,
          determineButton, guideline3, imageDelete, userName);
    }
    // getResourceName turns the numeric id into its full package:id/entry form, for example one
    // ending in user_name when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
