/*
 * Binds the base_recycler_text_layout, whose RelativeLayout root doubles as baseItemLayout. bind
 * casts the root, then requires a TextView with id baseItemTextView and an ImageView with id
 * rightIcon, throwing for the first one absent. Both inflate overloads end in bind.
 */
package com.mp.imarry.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.R;

public final class BaseRecyclerTextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as getRoot, since bind assigns both from the root view.
   */
  @NonNull
  public final RelativeLayout baseItemLayout;

  @NonNull
  public final TextView baseItemTextView;

  @NonNull
  public final ImageView rightIcon;

  private BaseRecyclerTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseItemLayout, @NonNull TextView baseItemTextView,
      @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.baseItemLayout = baseItemLayout;
    this.baseItemTextView = baseItemTextView;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRecyclerTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRecyclerTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only shapes layout params. attachToParent true then adds
    // the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.base_recycler_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRecyclerTextLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No id lookup is needed for the root, so a root that is not a RelativeLayout fails here
      // with ClassCastException rather than with the missing-view message.
      RelativeLayout baseItemLayout = (RelativeLayout) rootView;

      id = R.id.baseItemTextView;
      TextView baseItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (baseItemTextView == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      return new BaseRecyclerTextLayoutBinding((RelativeLayout) rootView, baseItemLayout,
          baseItemTextView, rightIcon);
    }
    // If baseItemTextView is present but rightIcon is not, id is R.id.rightIcon here and the
    // message ends with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
