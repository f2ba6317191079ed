/*
 * Binds the base_experienc_layout, a ConstraintLayout with one ImageView and four TextViews held
 * as public final fields. Inflation and direct binding both funnel through bind. bind checks
 * backView, edit_query, job, nameView and timeView in that order and throws on the first one not
 * found, so it never returns a partly filled instance.
 */
package com.mp.imarry.widget.databinding;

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

import com.mp.imarry.widget.R;

public final class BaseExperiencLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  /**
   * Typed TextView, so any TextView subclass under the edit_query id satisfies the lookup.
   */
  @NonNull
  public final TextView editQuery;

  @NonNull
  public final TextView job;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  private BaseExperiencLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backView, @NonNull TextView editQuery, @NonNull TextView job,
      @NonNull TextView nameView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.backView = backView;
    this.editQuery = editQuery;
    this.job = job;
    this.nameView = nameView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseExperiencLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseExperiencLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the root's layout attributes
    // for that parent type without adding it. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.base_experienc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseExperiencLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If backView and edit_query are found but job is absent, id ends as R.id.job. The remaining
    // lookups are skipped and the exception names job.
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.edit_query;
      TextView editQuery = ViewBindings.findChildViewById(rootView, id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.job;
      TextView job = ViewBindings.findChildViewById(rootView, id);
      if (job == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      return new BaseExperiencLayoutBinding((ConstraintLayout) rootView, backView, editQuery, job,
          nameView, timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
