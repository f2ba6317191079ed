/*
 * Wraps the gift_layout_item layout, whose root view is itself a RecyclerView, so the binding
 * holds one view under two names. Callers either inflate the layout through the inflate overloads,
 * which both end in bind, or hand an existing view straight to bind.
 */
package com.mp.imarry.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mp.imarry.im.R;

public final class GiftLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView viewpagerRecycler;

  private GiftLayoutItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView viewpagerRecycler) {
    this.rootView = rootView;
    this.viewpagerRecycler = viewpagerRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout parameters, and attaching
    // happens below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.gift_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftLayoutItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView viewpagerRecycler = (RecyclerView) rootView;

    return new GiftLayoutItemBinding((RecyclerView) rootView, viewpagerRecycler);
  }
}
