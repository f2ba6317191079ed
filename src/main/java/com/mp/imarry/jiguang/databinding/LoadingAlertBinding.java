/*
 * Binds the loading_alert layout, a RelativeLayout root that must hold a ProgressBar with id
 * progressBar1. The inflate overloads create the view, optionally attach it, and defer to bind.
 * bind locates the progress bar and either returns a binding exposing it or throws naming the
 * missing ID.
 */
package com.mp.imarry.jiguang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.jiguang.R;

/**
 * 加载动画
 */
public final class LoadingAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar1;

  private LoadingAlertBinding(
          @NonNull RelativeLayout rootView,
          @NonNull ProgressBar progressBar1
  ) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
  }


  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static LoadingAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static LoadingAlertBinding inflate(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent,
          boolean attachToParent
  ) {
    // Passing false keeps inflate returning the RelativeLayout root, which the cast in bind
    // depends on.
    View root = inflater.inflate(R.layout.loading_alert, parent, false);
    if (attachToParent) {
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingAlertBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the success return and reaches the error throw below.
    missingId:
    {
      id = R.id.progressBar1;
      // Returns null when no descendant of rootView carries this id.
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a RelativeLayout.
      return new LoadingAlertBinding((RelativeLayout) rootView, progressBar1);
    }
    // Resolves the id to its package:id/progressBar1 name so the NullPointerException message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
