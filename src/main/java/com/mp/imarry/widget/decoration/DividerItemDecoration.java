/*
 * Reserves a gap after each RecyclerView item and paints a drawable in it: below the item for
 * VERTICAL, to its right for HORIZONTAL. getItemOffsets sizes the gap as the drawable's intrinsic
 * size plus mDividerHeight pixels. onDraw chooses drawVertical or drawHorizontal from mOrientation
 * and paints one divider per laid-out child, aligned to the child's decorated bottom or right
 * edge. mIsShowBottomDivider decides whether the last adapter item also gets a gap and divider.
 * Constructors set the drawable, size and orientation, and setters can change them later.
 */
package com.mp.imarry.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mp.imarry.widget.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
   /**
    * setOrientation accepts only these two values; the rest of the class compares mOrientation
    * with the literal 1 for vertical.
    */
   public static final int HORIZONTAL = 0;
   public static final int VERTICAL = 1;
   /**
    * A single rectangle is reused for every child in each draw pass instead of being allocated per
    * child.
    */
   private final Rect mBounds = new Rect();
   private Drawable mDivider;
   /**
    * Extra pixels added to the drawable's intrinsic size. The dp-based constructors convert it
    * with dp2px, while the Drawable constructor stores it unchanged.
    */
   private int mDividerHeight;
   private boolean mIsShowBottomDivider;
   private int mOrientation;

   /**
    * The flag is set to true and then to false, so with this constructor the last item gets no
    * divider. It uses the default drawable and vertical orientation.
    */
   public DividerItemDecoration(Context context, int dividerHeightDp) {
      this.mIsShowBottomDivider = true;
      this.mIsShowBottomDivider = false;
      this.mDivider = ContextCompat.getDrawable(context, R.drawable.line_fff0c7c5_divider);
      this.mDividerHeight = QMUIDisplayHelper.dp2px(context, dividerHeightDp);
      this.setOrientation(1);
   }

   /**
    * Unlike the other single-drawable constructors, this one keeps the bottom divider on, so every
    * item, including the last, gets one.
    */
   public DividerItemDecoration(Context context, int drawableRes, int dividerHeightDp) {
      this.mIsShowBottomDivider = true;
      this.mDivider = ContextCompat.getDrawable(context, drawableRes);
      this.mDividerHeight = QMUIDisplayHelper.dp2px(context, dividerHeightDp);
      this.setOrientation(1);
   }

   /**
    * An orientation other than 0 or 1 makes setOrientation throw here, after the other fields are
    * set.
    */
   public DividerItemDecoration(Context context, int orientation, int dividerHeightDp, boolean showBottomDivider) {
      this.mIsShowBottomDivider = true;
      this.mIsShowBottomDivider = showBottomDivider;
      this.mDivider = ContextCompat.getDrawable(context, R.drawable.line_fff0c7c5_divider);
      this.mDividerHeight = QMUIDisplayHelper.dp2px(context, dividerHeightDp);
      this.setOrientation(orientation);
   }

   /**
    * The extra divider size defaults to 8dp.
    */
   public DividerItemDecoration(Context context, int orientation, boolean showBottomDivider) {
      this.mIsShowBottomDivider = true;
      this.mIsShowBottomDivider = showBottomDivider;
      this.mDivider = ContextCompat.getDrawable(context, R.drawable.line_fff0c7c5_divider);
      this.mDividerHeight = QMUIDisplayHelper.dp2px(context, 8);
      this.setOrientation(orientation);
   }

   public DividerItemDecoration(Context context, Drawable divider, int dividerHeight) {
      this.mIsShowBottomDivider = true;
      this.mDivider = divider;
      // dividerHeight is taken as pixels here, with no dp conversion.
      this.mDividerHeight = dividerHeight;
      this.setOrientation(1);
   }

   private void drawHorizontal(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
      canvas.save();
      int top;
      int bottom;
      // With clipToPadding, dividers span only the padded area and the canvas is clipped so
      // nothing paints into the padding. Without it, they run the full height.
      if (parent.getClipToPadding()) {
         top = parent.getPaddingTop();
         bottom = parent.getHeight() - parent.getPaddingBottom();
         canvas.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
      } else {
         bottom = parent.getHeight();
         top = 0;
      }

      int childCount = parent.getChildCount();
      // Example: with 5 items, lastPosition is 4, so the child at adapter position 4 is skipped
      // unless mIsShowBottomDivider is set.
      int lastPosition = state.getItemCount() - 1;

      for(int i = 0; i < childCount; ++i) {
         View child = parent.getChildAt(i);
         int position = parent.getChildAdapterPosition(child);
         // The last item gets a divider only when the bottom divider is enabled
         if (this.mIsShowBottomDivider || position < lastPosition) {
            // The decorated bounds include the gap from getItemOffsets. The divider is placed
            // ending at that right edge, shifted by translationX so it follows moving children,
            // and is drawn only as wide as the drawable's intrinsic width.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, this.mBounds);
            int right = this.mBounds.right + Math.round(child.getTranslationX());
            int left = right - this.mDivider.getIntrinsicWidth();
            this.mDivider.setBounds(left, top, right, bottom);
            this.mDivider.draw(canvas);
         }
      }

      canvas.restore();
   }

   private void drawVertical(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
      canvas.save();
      int left;
      int right;
      if (parent.getClipToPadding()) {
         left = parent.getPaddingLeft();
         right = parent.getWidth() - parent.getPaddingRight();
         canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
      } else {
         right = parent.getWidth();
         left = 0;
      }

      int childCount = parent.getChildCount();
      int lastPosition = state.getItemCount() - 1;

      for(int i = 0; i < childCount; ++i) {
         View child = parent.getChildAt(i);
         int position = parent.getChildAdapterPosition(child);
         if (this.mIsShowBottomDivider || position < lastPosition) {
            parent.getDecoratedBoundsWithMargins(child, this.mBounds);
            // Adding translationY keeps the divider under a child that is animating vertically.
            int bottom = this.mBounds.bottom + Math.round(child.getTranslationY());
            // The divider fills the whole reserved gap. Example: intrinsic height 1 and
            // mDividerHeight 24 give top = bottom − 25, matching the 25 px offset from
            // getItemOffsets.
            int top = bottom - this.mDivider.getIntrinsicHeight() - this.mDividerHeight;
            this.mDivider.setBounds(left, top, right, bottom);
            this.mDivider.draw(canvas);
         }
      }

      canvas.restore();
   }

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      // With no drawable, no space is reserved; onDraw also draws nothing in this case.
      if (this.mDivider == null) {
         outRect.set(0, 0, 0, 0);
      } else {
         int lastPosition;
         int position;
         int dividerHeight;
         if (this.mOrientation == 1) {
            lastPosition = state.getItemCount() - 1;
            position = parent.getChildAdapterPosition(view);
            // In vertical mode, the last item loses its gap only when it is not at position 0.
            // Example: with 1 item, position 0 still gets the gap; with 3 items, position 2 gets
            // none.
            if (!this.mIsShowBottomDivider && position != 0 && position >= lastPosition) {
               outRect.set(0, 0, 0, 0);
            } else {
               dividerHeight = this.mDividerHeight;
               outRect.set(0, 0, 0, this.mDivider.getIntrinsicHeight() + dividerHeight);
            }
         } else {
            lastPosition = state.getItemCount() - 1;
            position = parent.getChildAdapterPosition(view);
            // In horizontal mode there is no position-0 exception, so with the bottom divider off
            // a single item gets no gap.
            if (!this.mIsShowBottomDivider && position >= lastPosition) {
               outRect.set(0, 0, 0, 0);
            } else {
               dividerHeight = this.mDividerHeight;
               outRect.set(0, 0, this.mDivider.getIntrinsicWidth() + dividerHeight, 0);
            }
         }

      }
   }

   @Override
   public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
      // onDraw paints beneath the item views, and only when a layout manager exists, because
      // drawHorizontal asks it for bounds.
      if (parent.getLayoutManager() != null && this.mDivider != null) {
         if (this.mOrientation == 1) {
            this.drawVertical(canvas, parent, state);
         } else {
            this.drawHorizontal(canvas, parent, state);
         }
      }
   }

   public void setDrawable(Drawable drawable) {
      // A null drawable is refused here, although the Drawable constructor accepts one and the
      // class then simply skips spacing and drawing.
      if (drawable == null) {
         throw new IllegalArgumentException("Drawable cannot be null.");
      } else {
         this.mDivider = drawable;
      }
   }

   public void setOrientation(int orientation) {
      if (orientation != 0 && orientation != 1) {
         throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
      } else {
         this.mOrientation = orientation;
      }
   }

   /**
    * The flag is read by both getItemOffsets and the draw methods, so spacing and drawing stay
    * consistent with each other.
    */
   public void setShowBottomDivider(boolean showBottomDivider) {
      this.mIsShowBottomDivider = showBottomDivider;
   }
}
