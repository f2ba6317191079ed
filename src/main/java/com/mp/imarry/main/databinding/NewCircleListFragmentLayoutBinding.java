/*
 * Gives typed access to the six required child views of the new_circle_list_fragment_layout layout
 * and to its ConstraintLayout root. inflate creates the tree, and bind, which also works on an
 * existing tree, finds each child by id. bind keeps them in one instance whose fields cannot
 * change and throws NullPointerException naming the first child it cannot find.
 */
package com.mp.imarry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.main.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NewCircleListFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noticeView;

  @NonNull
  public final ImageView pushImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This SmartRefreshLayout comes from com.scwang.smart.refresh.layout, not the package
   * MessageFragmentBinding uses, so the two bindings' refresh fields are of different types.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final QMUIRoundButton systemNumber;

  @NonNull
  public final ConstraintLayout topLayout;

  private NewCircleListFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noticeView, @NonNull ImageView pushImage,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull QMUIRoundButton systemNumber, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.noticeView = noticeView;
    this.pushImage = pushImage;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.systemNumber = systemNumber;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCircleListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCircleListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root itself, and the parent only
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.new_circle_list_fragment_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCircleListFragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // If push_image and top_layout were both absent, the message would name push_image, the
    // earlier of the six checks.
    missingId: {
      id = R.id.notice_view;
      ImageView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.push_image;
      ImageView pushImage = ViewBindings.findChildViewById(rootView, id);
      if (pushImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.system_number;
      QMUIRoundButton systemNumber = ViewBindings.findChildViewById(rootView, id);
      if (systemNumber == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Only a ConstraintLayout root passes this cast; any other root throws ClassCastException
      // even after all six lookups have succeeded.
      return new NewCircleListFragmentLayoutBinding((ConstraintLayout) rootView, noticeView,
          pushImage, recyclerView, smartRefreshLayout, systemNumber, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
