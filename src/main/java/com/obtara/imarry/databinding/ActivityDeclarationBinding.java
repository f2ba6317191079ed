/*
 * Binds the declaration screen, which has an ImageView, a RecyclerView and a SmartRefreshLayout
 * under a ConstraintLayout root. inflate creates the tree from R.layout.activity_declaration and
 * passes it to bind. bind looks each child up by id and constructs the binding only when all three
 * are present. A missing child makes bind throw, with its resource name in the message, so no
 * half-bound instance escapes.
 */
package com.obtara.imarry.databinding;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obtara.imarry.R;

public final class ActivityDeclarationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the other public fields are assigned once in the private constructor, so callers can
   * hold them for the lifetime of the binding.
   */
  @NonNull
  public final ImageView pushImage;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityDeclarationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pushImage, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.pushImage = pushImage;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView separately keeps bind working on
    // the layout's own root in both cases.
    View root = inflater.inflate(R.layout.activity_declaration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeclarationBinding bind(@NonNull View rootView) {
    // The three lookups run in the order push_image, recycler, smart_refresh_layout, with id
    // updated before each. If push_image and recycler are both absent, the message names only
    // push_image.
    int id;
    missingId: {
      id = R.id.push_image;
      ImageView pushImage = ViewBindings.findChildViewById(rootView, id);
      if (pushImage == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last, after every child is found, so a root of the wrong
      // type surfaces as ClassCastException only when the children are all present.
      return new ActivityDeclarationBinding((ConstraintLayout) rootView, pushImage, recycler,
          smartRefreshLayout);
    }
    // This line runs only after a break, and id then names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
