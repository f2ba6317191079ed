/*
 * Binds the activity_report layout. inflate creates the ConstraintLayout tree, and bind collects
 * seven child views by id, plus main (the root itself), into one object. Callers reach the text
 * views, the image RecyclerView and the QMUIRoundEditext through the public fields. bind either
 * returns a binding with each field set or throws, naming the first id it could not find.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.editext.QMUIRoundEditext;
import com.obtara.imarry.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyButtonView;

  @NonNull
  public final RecyclerView imageRecyclerView;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final QMUIRoundEditext reportEditext;

  @NonNull
  public final TextView view;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view3;

  /**
   * Receives main separately from rootView, although bind supplies the same object for both.
   */
  private ActivityReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyButtonView, @NonNull RecyclerView imageRecyclerView,
      @NonNull ConstraintLayout main, @NonNull TextView numberView,
      @NonNull QMUIRoundEditext reportEditext, @NonNull TextView view, @NonNull TextView view2,
      @NonNull TextView view3) {
    this.rootView = rootView;
    this.emptyButtonView = emptyButtonView;
    this.imageRecyclerView = imageRecyclerView;
    this.main = main;
    this.numberView = numberView;
    this.reportEditext = reportEditext;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached; attachToParent true then adds it to parent, which must not
    // be null in that case.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the missing view.
    int id;
    // The label lets a failed lookup skip the constructor call while id keeps that view's id. For
    // example, if the edit text is absent, id stays R.id.reportEditext, and the view, view2 and
    // view3 lookups never run.
    missingId: {
      id = R.id.empty_button_view;
      TextView emptyButtonView = ViewBindings.findChildViewById(rootView, id);
      if (emptyButtonView == null) {
        break missingId;
      }

      id = R.id.imageRecyclerView;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so it cannot be missing and does not change
      // id. A root that is not a ConstraintLayout throws ClassCastException here, before the
      // remaining lookups.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.numberView;
      TextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.reportEditext;
      QMUIRoundEditext reportEditext = ViewBindings.findChildViewById(rootView, id);
      if (reportEditext == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      TextView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new ActivityReportBinding((ConstraintLayout) rootView, emptyButtonView,
          imageRecyclerView, main, numberView, reportEditext, view, view2, view3);
    }
    // The resource name gives the message a readable id, such as one ending in id/numberView,
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
