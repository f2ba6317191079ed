/*
 * Holds typed references to the views of the chat-records layout, so callers can skip repeated id
 * lookups. inflate builds the tree from R.layout.activity_chat_records and passes its root to
 * bind. bind finds each required child by id, throws if one is absent, and otherwise returns an
 * instance whose fields never change. The root LinearLayout is kept twice, as rootView for getRoot
 * and as the public main field.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obtara.imarry.R;

public final class ActivityChatRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityChatRecordsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.main = main;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a given parent supply layout params for the
    // root. The explicit addView below then does the attaching, and only when the caller asks for
    // it.
    View root = inflater.inflate(R.layout.activity_chat_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRecordsBinding bind(@NonNull View rootView) {
    // main needs no lookup because it is the root view itself. The cast throws ClassCastException
    // if bind is given a root that is not a LinearLayout, and it runs before any child is checked.
    LinearLayout main = (LinearLayout) rootView;

    int id;
    // id always holds the id currently being checked, so breaking out of this block leaves it on
    // the first missing view. The exception message below can then name that view.
    missingId: {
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

      return new ActivityChatRecordsBinding((LinearLayout) rootView, main, recyclerView,
          smartRefreshLayout);
    }
    // The message names only the first absent view in lookup order (recycler_view, then
    // smart_refresh_layout), even when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
