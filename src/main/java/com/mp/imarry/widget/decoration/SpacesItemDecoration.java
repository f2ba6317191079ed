/*
 * Spaces items of a StaggeredGridLayoutManager list with leading header rows. Positions up to
 * headerCount get a top gap of four times space. Other items get a bottom gap of space, the wider
 * leftSpace on the side away from span 0's neighbour, and space on the inner side.
 */
package com.mp.imarry.widget.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
   private int headerCount;
   private int leftSpace;
   private int space;

   /**
    * headerCount stays 0, so position 0 is still treated as a header and gets the top gap.
    */
   public SpacesItemDecoration(Context context) {
      this.headerCount = 0;
      this.space = QMUIDisplayHelper.dp2px(context, 2);
      this.leftSpace = QMUIDisplayHelper.dp2px(context, 12);
   }

   public SpacesItemDecoration(Context context, int headerNum) {
      this.headerCount = 0;
      this.space = QMUIDisplayHelper.dp2px(context, 2);
      this.leftSpace = QMUIDisplayHelper.dp2px(context, 12);
      // Stored as the last header position
      this.headerCount = headerNum - 1;
   }

   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      if (parent.getChildAdapterPosition(view) <= this.headerCount) {
         outRect.top = this.space * 4;
      } else {
         // Non-header items require StaggeredGridLayoutManager layout params; any other layout
         // manager throws ClassCastException here.
         StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams)view.getLayoutParams();
         int spanIndex = params.getSpanIndex();
         outRect.bottom = this.space;
         // Span 0 gets leftSpace on its left edge, and every other span gets it on its right edge.
         // Example: 12dp outer and 2dp inner spacing for the two sides of a column.
         if (spanIndex == 0) {
            outRect.left = this.leftSpace;
            outRect.right = this.space;
         } else {
            outRect.right = this.leftSpace;
            outRect.left = this.space;
         }
      }

   }
}
