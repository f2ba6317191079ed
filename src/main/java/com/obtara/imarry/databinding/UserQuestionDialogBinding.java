/*
 * Binds the user_question_dialog layout, whose root is a QMUIRoundConstraintLayout, to typed
 * references for an ImageView, five LinearLayouts and a QMUIRadiusImageView. inflate builds the
 * root and delegates to bind. bind finds the seven children in order and passes them to the
 * private constructor, or throws with the name of the first ID it could not find.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.constraint.QMUIRoundConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.obtara.imarry.R;

public final class UserQuestionDialogBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundConstraintLayout rootView;

  @NonNull
  public final ImageView closeView;

  /**
   * Holds the view found under R.id.layout, passed in through the constructor parameter layout; it
   * is a different view from layout2, which comes from R.id.layout2.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final QMUIRadiusImageView linear;

  /**
   * Argument order must match the call in bind: the five LinearLayout parameters share one type,
   * so swapping two would still compile but bind the wrong views.
   */
  private UserQuestionDialogBinding(@NonNull QMUIRoundConstraintLayout rootView,
      @NonNull ImageView closeView, @NonNull LinearLayout layout, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
      @NonNull QMUIRadiusImageView linear) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.layout_2 = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.linear = linear;
  }

  @Override
  @NonNull
  public QMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserQuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching happens below, and
    // only when asked.
    View root = inflater.inflate(R.layout.user_question_dialog, parent, false);
    // A true attachToParent with a null parent fails at addView, since parent is dereferenced
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserQuestionDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its ID.
    int id;
    // A break from any lookup leaves id at the ID just searched, which the code after this block
    // turns into a resource name for the error.
    missingId: {
      id = R.id.close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.linear;
      QMUIRadiusImageView linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a QMUIRoundConstraintLayout; a different root
      // type throws ClassCastException here.
      return new UserQuestionDialogBinding((QMUIRoundConstraintLayout) rootView, closeView, layout,
          layout1, layout2, layout3, layout4, linear);
    }
    // Resolves the failed ID to its entry name so the error names the view, for example
    // close_view, instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
