/*
 * Inflates drag_view, a CardView containing a seek bar, a content frame, several image views and
 * two plain views, and exposes each as a typed field. The inflate overloads create the card and
 * pass it to bind. bind looks up the seven children by id in the order the fields are declared and
 * builds the binding only when every one is found. The first id that cannot be found stops the
 * search and is named in the thrown NullPointerException; later ids are not checked.
 */
package com.mp.imarry.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mp.imarry.widget.R;

public final class DragViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Held as a plain View, as is dragVFlash; callers must cast for anything more specific.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final FrameLayout dragFlContent;

  @NonNull
  public final ImageView dragIvBlock;

  @NonNull
  public final ImageView dragIvCover;

  @NonNull
  public final SeekBar dragSb;

  @NonNull
  public final View dragVFlash;

  @NonNull
  public final ImageView imageFinger;

  private DragViewBinding(@NonNull CardView rootView, @NonNull View anchor,
      @NonNull FrameLayout dragFlContent, @NonNull ImageView dragIvBlock,
      @NonNull ImageView dragIvCover, @NonNull SeekBar dragSb, @NonNull View dragVFlash,
      @NonNull ImageView imageFinger) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.dragFlContent = dragFlContent;
    this.dragIvBlock = dragIvBlock;
    this.dragIvCover = dragIvCover;
    this.dragSb = dragSb;
    this.dragVFlash = dragVFlash;
    this.imageFinger = imageFinger;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DragViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks progress through the seven lookups. If anchor and drag_fl_content are found but
    // drag_iv_block is not, id equals R.id.drag_iv_block at the break and the message names it.
    missingId: {
      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.drag_fl_content;
      FrameLayout dragFlContent = ViewBindings.findChildViewById(rootView, id);
      if (dragFlContent == null) {
        break missingId;
      }

      id = R.id.drag_iv_block;
      ImageView dragIvBlock = ViewBindings.findChildViewById(rootView, id);
      if (dragIvBlock == null) {
        break missingId;
      }

      id = R.id.drag_iv_cover;
      ImageView dragIvCover = ViewBindings.findChildViewById(rootView, id);
      if (dragIvCover == null) {
        break missingId;
      }

      id = R.id.drag_sb;
      // findChildViewById returns the found view typed as SeekBar; a view with this id of another
      // type fails with ClassCastException at this assignment.
      SeekBar dragSb = ViewBindings.findChildViewById(rootView, id);
      if (dragSb == null) {
        break missingId;
      }

      id = R.id.drag_v_flash;
      View dragVFlash = ViewBindings.findChildViewById(rootView, id);
      if (dragVFlash == null) {
        break missingId;
      }

      id = R.id.image_finger;
      ImageView imageFinger = ViewBindings.findChildViewById(rootView, id);
      if (imageFinger == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new DragViewBinding((CardView) rootView, anchor, dragFlContent, dragIvBlock,
          dragIvCover, dragSb, dragVFlash, imageFinger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
