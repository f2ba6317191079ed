/*
 * Binds the activity_adolescent layout, whose root is a LinearLayout. inflate builds the tree, and
 * bind fetches four required children by id into final fields for callers. If any child is absent,
 * binding fails with a NullPointerException that names that id rather than returning a partial
 * binding.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.obtara.imarry.R;

public final class ActivityAdolescentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adolescentView;

  @NonNull
  public final QMUISpanTouchFixTextView agreementView;

  @NonNull
  public final LinearLayout buttomLayout;

  @NonNull
  public final TextView openView;

  private ActivityAdolescentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adolescentView, @NonNull QMUISpanTouchFixTextView agreementView,
      @NonNull LinearLayout buttomLayout, @NonNull TextView openView) {
    this.rootView = rootView;
    this.adolescentView = adolescentView;
    this.agreementView = agreementView;
    this.buttomLayout = buttomLayout;
    this.openView = openView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdolescentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdolescentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned is the layout's own LinearLayout; parent only provides layout parameters,
    // and adding to it happens below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_adolescent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdolescentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id set to the view that was not found. The views are checked in the order
    // adolescent_view, agreement_view, buttom_layout, open_view, so if two are missing, the
    // earlier one in that order is reported.
    missingId: {
      id = R.id.adolescent_view;
      TextView adolescentView = ViewBindings.findChildViewById(rootView, id);
      if (adolescentView == null) {
        break missingId;
      }

      id = R.id.agreement_view;
      QMUISpanTouchFixTextView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.buttom_layout;
      LinearLayout buttomLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttomLayout == null) {
        break missingId;
      }

      id = R.id.open_view;
      TextView openView = ViewBindings.findChildViewById(rootView, id);
      if (openView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityAdolescentBinding((LinearLayout) rootView, adolescentView, agreementView,
          buttomLayout, openView);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
