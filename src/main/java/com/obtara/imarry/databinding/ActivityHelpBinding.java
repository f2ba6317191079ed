/*
 * Exposes the help layout's six child views as typed final fields beside a LinearLayout root;
 * among them are a submit Button, an EditText, a RecyclerView and two QMUIRoundButtons. inflate
 * creates the tree, and bind finds the children by id in order. bind throws with the name of the
 * first absent id, or else builds the binding through the private constructor.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.obtara.imarry.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butSubmit;

  @NonNull
  public final EditText helpView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final QMUIRoundButton typeButton;

  @NonNull
  public final QMUIRoundButton typeButton1;

  /**
   * Private, so the only way in is bind, after every view was found non-null.
   */
  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull Button butSubmit,
      @NonNull EditText helpView, @NonNull RecyclerView recycler, @NonNull TextView textNumber,
      @NonNull QMUIRoundButton typeButton, @NonNull QMUIRoundButton typeButton1) {
    this.rootView = rootView;
    this.butSubmit = butSubmit;
    this.helpView = helpView;
    this.recycler = recycler;
    this.textNumber = textNumber;
    this.typeButton = typeButton;
    this.typeButton1 = typeButton1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so the returned view is the layout's own
    // root and the parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Checked first, so a layout missing both but_submit and recycler reports but_submit.
      id = R.id.but_submit;
      Button butSubmit = ViewBindings.findChildViewById(rootView, id);
      if (butSubmit == null) {
        break missingId;
      }

      id = R.id.help_view;
      EditText helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.textNumber;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.type_button;
      QMUIRoundButton typeButton = ViewBindings.findChildViewById(rootView, id);
      if (typeButton == null) {
        break missingId;
      }

      id = R.id.type_button1;
      QMUIRoundButton typeButton1 = ViewBindings.findChildViewById(rootView, id);
      if (typeButton1 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new ActivityHelpBinding((LinearLayout) rootView, butSubmit, helpView, recycler,
          textNumber, typeButton, typeButton1);
    }
    // Turns the int held in id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
