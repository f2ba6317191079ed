/*
 * Binds the report dialog layout and gives direct typed access to its close icon, number view,
 * edit field and submit view. A caller inflates the layout with an inflate overload or passes an
 * existing root to bind. Each path ends in bind, which checks four children in order and throws
 * with the first missing id's resource name.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;
import com.mp.imarry.widget.constraint.QMUIRoundConstraintLayout;
import com.mp.imarry.widget.editext.QMUIRoundEditext;

public final class ReportPostDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final QMUIRoundEditext reportPostEdit;

  @NonNull
  public final TextView submit;

  private ReportPostDialogLayoutBinding(@NonNull QMUIRoundConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView numberView,
      @NonNull QMUIRoundEditext reportPostEdit, @NonNull TextView submit) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.numberView = numberView;
    this.reportPostEdit = reportPostEdit;
    this.submit = submit;
  }

  @Override
  @NonNull
  public QMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportPostDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportPostDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout root that bind expects, never
    // the parent.
    View root = inflater.inflate(R.layout.report_post_dialog_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportPostDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it naming the first absent child.
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.numberView;
      TextView numberView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.reportPostEdit;
      // The cast requires the view found under reportPostEdit to be a QMUIRoundEditext; another
      // type throws ClassCastException.
      QMUIRoundEditext reportPostEdit = (QMUIRoundEditext) ViewBindings.findChildViewById(rootView, id);
      if (reportPostEdit == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root must be a QMUIRoundConstraintLayout. That cast is checked only once all four
      // children exist.
      return new ReportPostDialogLayoutBinding((QMUIRoundConstraintLayout) rootView, closeIcon,
          numberView, reportPostEdit, submit);
    }
    // If closeIcon and numberView exist but reportPostEdit does not, the message names
    // reportPostEdit and submit is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
