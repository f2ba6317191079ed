/*
 * Reserves a gap of mDividerHeight pixels under every RecyclerView item, plus optional left and
 * right insets, and paints a drawable across the list's padded width in that gap, on top of the
 * item views. getItemOffsets reads mDividerLeft, mDividerRight and mDividerHeight. onDrawOver
 * places the drawable from each child's bottom margin down by mDividerHeight. Constructors take
 * the size in dp, while the setters take raw pixels.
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

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
   private boolean loading;
   private Drawable mDivider;
   /**
    * In pixels. Constructors convert from dp, but setmDividerHeight stores the value as given.
    */
   private int mDividerHeight;
   private int mDividerLeft;
   private int mDividerRight;
   private int mDividerTop;

   /**
    * Uses the default line drawable with a 2dp gap.
    */
   public SimpleDividerItemDecoration(Context context) {
      this.mDividerLeft = 0;
      this.mDividerTop = 0;
      this.mDividerRight = 0;
      this.loading = false;
      this.mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
      this.loading = false;
      this.mDividerHeight = QMUIDisplayHelper.dp2px(context, 2);
   }

   public SimpleDividerItemDecoration(Context context, int dividerHeightDp) {
      this.mDividerLeft = 0;
      this.mDividerTop = 0;
      this.mDividerRight = 0;
      this.loading = false;
      this.mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
      this.loading = false;
      this.mDividerHeight = QMUIDisplayHelper.dp2px(context, dividerHeightDp);
   }

   public SimpleDividerItemDecoration(Context context, int drawableRes, int dividerHeightDp) {
      this.mDividerLeft = 0;
      this.mDividerTop = 0;
      this.mDividerRight = 0;
      this.loading = false;
      this.mDivider = ContextCompat.getDrawable(context, drawableRes);
      this.mDividerHeight = QMUIDisplayHelper.dp2px(context, dividerHeightDp);
   }

   /**
    * A null drawable falls back to the default resource, so this constructor does not leave
    * mDivider null for that reason.
    */
   public SimpleDividerItemDecoration(Context context, Drawable divider, int dividerHeightDp) {
      this.mDividerLeft = 0;
      this.mDividerTop = 0;
      this.mDividerRight = 0;
      this.loading = false;
      if (divider == null) {
         this.mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
      } else {
         this.mDivider = divider;
      }

      this.mDividerHeight = QMUIDisplayHelper.dp2px(context, dividerHeightDp);
   }

   public int getmDividerHeight() {
      return this.mDividerHeight;
   }

   public int getmDividerLeft() {
      return this.mDividerLeft;
   }

   public int getmDividerRight() {
      return this.mDividerRight;
   }

   public int getmDividerTop() {
      return this.mDividerTop;
   }

   public boolean isLoading() {
      return this.loading;
   }

   /**
    * The super call is followed by set, which replaces every side. The top offset is always 0, and
    * the left and right insets come from the two fields.
    */
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      super.getItemOffsets(outRect, view, parent, state);
      outRect.set(this.mDividerLeft, 0, this.mDividerRight, this.mDividerHeight);
   }

   /**
    * Runs after the children are drawn, so the divider paints over item content. Its horizontal
    * extent is parent padding to parent padding, ignoring mDividerLeft and mDividerRight; for
    * example, width 1080 with 16 px padding on each side gives 16 to 1064.
    */
   public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
      int left = parent.getPaddingLeft();
      int right = parent.getWidth() - parent.getPaddingRight();
      int childCount = parent.getChildCount();

      for(int i = 0; i < childCount; ++i) {
         View child = parent.getChildAt(i);
         RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
         // Every child gets a divider, including the last. The position comes from the child's
         // layout bottom plus its bottom margin, with no translation, so it stays at the layout
         // position while items animate.
         int top = child.getBottom() + params.bottomMargin;
         int bottom = this.mDividerHeight + top;
         this.mDivider.setBounds(left, top, right, bottom);
         this.mDivider.draw(canvas);
      }

   }

   public void setLoading(boolean loading) {
      this.loading = loading;
   }

   /**
    * Takes pixels, so a dp value must be converted by the caller.
    */
   public void setmDividerHeight(int dividerHeight) {
      this.mDividerHeight = dividerHeight;
   }

   /**
    * Changes the left inset returned from getItemOffsets only, not where the divider is drawn.
    */
   public void setmDividerLeft(int dividerLeft) {
      this.mDividerLeft = dividerLeft;
   }

   /**
    * Changes the right inset returned from getItemOffsets only; the drawn divider still spans the
    * padded width.
    */
   public void setmDividerRight(int dividerRight) {
      this.mDividerRight = dividerRight;
   }

   public void setmDividerTop(int dividerTop) {
      this.mDividerTop = dividerTop;
   }
}
