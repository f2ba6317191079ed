/*
 * Binds the activity_experience layout, whose root is a ConstraintLayout, to a holder of typed
 * references that bind fills by id; inflate creates the tree and delegates to bind. Unlike the
 * other fields, main is not looked up: it is the root itself, so main and getRoot return the same
 * object. If any of the five searched ids is absent, no holder is made and an exception names that
 * id.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.editext.QMUIRoundEditext;
import com.obtara.imarry.R;

public final class ActivityExperienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exampleView;

  @NonNull
  public final QMUIRoundEditext experienceView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView nextView;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final TextView view;

  private ActivityExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exampleView, @NonNull QMUIRoundEditext experienceView,
      @NonNull ConstraintLayout main, @NonNull TextView nextView, @NonNull TextView numberView,
      @NonNull TextView view) {
    this.rootView = rootView;
    this.exampleView = exampleView;
    this.experienceView = experienceView;
    this.main = main;
    this.nextView = nextView;
    this.numberView = numberView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here; the addView below attaches the root when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExperienceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, and the first failure leaves the block with id naming it. If
    // numberView and view are both absent, only the numberView id is reported, because the block
    // is left before view is searched.
    missingId: {
      id = R.id.exampleView;
      TextView exampleView = ViewBindings.findChildViewById(rootView, id);
      if (exampleView == null) {
        break missingId;
      }

      id = R.id.experience_view;
      QMUIRoundEditext experienceView = ViewBindings.findChildViewById(rootView, id);
      if (experienceView == null) {
        break missingId;
      }

      // main is taken from the root itself rather than searched for, so it can never cause a break
      // and adds no id check.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.next_view;
      TextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.numberView;
      TextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The first argument and main are the same root, cast to ConstraintLayout twice; a root of
      // another class throws ClassCastException.
      return new ActivityExperienceBinding((ConstraintLayout) rootView, exampleView,
          experienceView, main, nextView, numberView, view);
    }
    // The int id is turned into its resource name, so the message names the missing view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
