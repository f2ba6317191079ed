/*
 * Gives typed access to the views of layout_image_scan_item, a FrameLayout that holds a countdown
 * card, a lock image, a loading image, a PhotoView, a SubsamplingScaleImageView, an inner frame
 * and a time text. The inflate methods create the layout and then call bind. Code that already has
 * the root can call bind directly. bind resolves the seven children one at a time and stops at the
 * first one that is absent, so the binding exists only when the whole set is present.
 */
package com.obtara.imarry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.luck.picture.lib.photoview.PhotoView;
import com.obtara.imarry.R;

/**
 * Instances are immutable holders of the seven child views plus the root. They can be created only
 * through bind, so every public field is non-null.
 */
public final class LayoutImageScanItemBinding implements ViewBinding {
  /**
   * The root FrameLayout that getRoot returns. It is distinct from tilesFrameLayout, which is a
   * child found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardCountDown;

  @NonNull
  public final ImageView ivLayoutImageScanLock;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final PhotoView photoViewImageSplash;

  @NonNull
  public final SubsamplingScaleImageView scaleImageView;

  @NonNull
  public final FrameLayout tilesFrameLayout;

  @NonNull
  public final TextView tvImageSplashTime;

  private LayoutImageScanItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardCountDown, @NonNull ImageView ivLayoutImageScanLock,
      @NonNull ImageView ivLoading, @NonNull PhotoView photoViewImageSplash,
      @NonNull SubsamplingScaleImageView scaleImageView, @NonNull FrameLayout tilesFrameLayout,
      @NonNull TextView tvImageSplashTime) {
    this.rootView = rootView;
    this.cardCountDown = cardCountDown;
    this.ivLayoutImageScanLock = ivLayoutImageScanLock;
    this.ivLoading = ivLoading;
    this.photoViewImageSplash = photoViewImageSplash;
    this.scaleImageView = scaleImageView;
    this.tilesFrameLayout = tilesFrameLayout;
    this.tvImageSplashTime = tvImageSplashTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and false. The root's layout
   * params from the XML are then not resolved against any container.
   */
  @NonNull
  public static LayoutImageScanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageScanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root matching layout params without
    // adding it. The view is added only when attachToParent is true, and that case needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_image_scan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageScanItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Each lookup that finds nothing jumps past the return to the throw at the end. If several
    // children are missing, only the first in this order is reported; for example, a layout
    // lacking both iv_loading and tv_image_splash_time reports iv_loading.
    missingId: {
      id = R.id.card_count_down;
      CardView cardCountDown = ViewBindings.findChildViewById(rootView, id);
      if (cardCountDown == null) {
        break missingId;
      }

      id = R.id.iv_layout_image_scan_lock;
      ImageView ivLayoutImageScanLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutImageScanLock == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.photo_view_image_splash;
      PhotoView photoViewImageSplash = ViewBindings.findChildViewById(rootView, id);
      if (photoViewImageSplash == null) {
        break missingId;
      }

      id = R.id.scale_image_view;
      // The view is fetched by id and assigned to its declared type. A view with this id but of
      // another class causes a ClassCastException here rather than the missing-view exception.
      SubsamplingScaleImageView scaleImageView = ViewBindings.findChildViewById(rootView, id);
      if (scaleImageView == null) {
        break missingId;
      }

      id = R.id.tiles_frame_layout;
      FrameLayout tilesFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (tilesFrameLayout == null) {
        break missingId;
      }

      id = R.id.tv_image_splash_time;
      TextView tvImageSplashTime = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSplashTime == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A root that is not a FrameLayout
      // therefore raises ClassCastException at this point.
      return new LayoutImageScanItemBinding((FrameLayout) rootView, cardCountDown,
          ivLayoutImageScanLock, ivLoading, photoViewImageSplash, scaleImageView, tilesFrameLayout,
          tvImageSplashTime);
    }
    // The id left in id is the one that failed. getResourceName turns it into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
