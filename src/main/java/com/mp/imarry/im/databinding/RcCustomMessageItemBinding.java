/*
 * Binds rc_custom_message_item, whose root is a single ImageView exposed both through getRoot and
 * as giftImageView. Nothing is looked up by id, so bind only rejects a null view or a root that is
 * not an ImageView.
 */
package com.mp.imarry.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mp.imarry.im.R;

public final class RcCustomMessageItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView giftImageView;

  private RcCustomMessageItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView giftImageView) {
    this.rootView = rootView;
    this.giftImageView = giftImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RcCustomMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcCustomMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, when requested, happens through addView after inflation, so parent must be
    // non-null then.
    View root = inflater.inflate(R.layout.rc_custom_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcCustomMessageItemBinding bind(@NonNull View rootView) {
    // Needed because casting null would succeed and yield a binding with null fields; this fails
    // early with the argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView giftImageView = (ImageView) rootView;

    return new RcCustomMessageItemBinding((ImageView) rootView, giftImageView);
  }
}
