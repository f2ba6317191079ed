/*
 * Draws grouped section headers for a RecyclerView list of LanguageBean items, grouping
 * consecutive items by their index tag. getItemOffsets reserves header space above position 0 and
 * above each item whose tag differs from the previous one, and a 2-pixel gap above the rest.
 * onDraw then paints the tag text into each header space or a thin bar into each gap. setData must
 * be given before layout, and the list must match the adapter's items position for position,
 * because both methods index it by layout position.
 */
package com.jess.arms.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mp.imarry.bean.LanguageBean;
import com.mp.imarry.icon.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class SectionDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "TitleItemDecoration";
    /**
     * Static, so every instance shares it, and each new construction overwrites it with a size for
     * its own context.
     */
    private static int mTitleTextSize;
    //标题背景颜色
    private static int TITLE_BG_COLOR = Color.parseColor("#80E6E8E7");
    //标题颜色
    private int TITLE_TEXT_COLOR = 0;
    private int mTitleHeight; //title的高
    private Paint mPaint;
    private List<LanguageBean> mData;
    private Rect mBounds;
    public SectionDecoration(Context context) {
        TITLE_TEXT_COLOR = ContextCompat.getColor(context, R.color.title_text_color);
        mPaint = new Paint();
        mBounds = new Rect();
        // The 50dp header height and 18dp text size are converted to pixels for the display
        // density; at density 3 they become 150px and 54px.
        mTitleHeight = QMUIDisplayHelper.dp2px(context, 50);
        mTitleTextSize = QMUIDisplayHelper.dp2px(context, 18);
        mPaint.setTextSize(mTitleTextSize);
        mPaint.setAntiAlias(true);
    }

    public List<LanguageBean> getData() {
        return mData;
    }

    public void setData(List<LanguageBean> data) {
        // The given list is kept by reference and is not modified.
        mData = data;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int position = lp.getViewLayoutPosition();
            // Children without a layout position report -1 and are skipped.
            if (position > -1) {
                if (position == 0) {
                    drawTitle(c, left, right, child, lp, position);
                } else {
                    // A null tag on the current or previous item draws a bar rather than a title.
                    if (mData.get(position).getIndexTag() != null && mData.get(position - 1).getIndexTag() != null && !mData.get(position).getIndexTag().equals(mData.get(position - 1).getIndexTag())) {
                        //分组变化时绘制标题
                        drawTitle(c, left, right, child, lp, position);
                    } else {
                        drawRect(c, left, right, child, lp, position);
                    }
                }
            }
        }
    }

    /**
     * Paints a header for the child. For positions after the first, it draws a 2-pixel strip at
     * the upper edge of the reserved header space, then the tag text. Both are inset horizontally
     * by a third of the header height, for example 50px with a 150px header.
     */
    private void drawTitle(Canvas c, int left, int right, View child, RecyclerView.LayoutParams lp, int position) {
        if (position > 0) {  //第一个不需要绘制
            mPaint.setColor(TITLE_BG_COLOR);
            c.drawRect(mTitleHeight / 3, child.getTop() - mTitleHeight + 2, right - mTitleHeight / 3, child.getTop() - mTitleHeight, mPaint);
        }
        mPaint.setColor(TITLE_TEXT_COLOR);
        mPaint.getTextBounds(mData.get(position).getIndexTag(), 0, mData.get(position).getIndexTag().length(), mBounds);
        // The text baseline sits above the child's top margin by a quarter of the header height
        // minus a quarter of the text height. With a 150px header and 40px text bounds, integer
        // division gives 37 - 10 = 27px.
        c.drawText(mData.get(position).getIndexTag(), mTitleHeight / 3, child.getTop() - lp.topMargin - (mTitleHeight / 4 - mBounds.height() / 4), mPaint);
    }
    /**
     * Fills the 2-pixel gap that getItemOffsets reserves above a non-header item, directly above
     * the child's top margin.
     */
    private void drawRect(Canvas c, int left, int right, View child, RecyclerView.LayoutParams lp, int position) {
        mPaint.setColor(TITLE_BG_COLOR);
        c.drawRect(mTitleHeight / 3, child.getTop() - lp.topMargin - 2, right - mTitleHeight / 3, child.getTop() - lp.topMargin, mPaint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = lp.getViewLayoutPosition();
        // Position 0 always gets a header. Later positions get one only when both beans and both
        // tags are non-null and the tags differ, so a null bean or tag falls back to the 2-pixel
        // gap.
        if (position > -1) {
            if (position == 0) {
                outRect.set(0, mTitleHeight, 0, 0);
            } else {
                LanguageBean nextLanguageBean = mData.get(position);
                LanguageBean prevLanguageBean = mData.get(position - 1);
                if (nextLanguageBean != null && prevLanguageBean != null
                        && nextLanguageBean.getIndexTag() != null && prevLanguageBean.getIndexTag() != null
                        && !nextLanguageBean.getIndexTag().equals(prevLanguageBean.getIndexTag())) {
                    outRect.set(0, mTitleHeight, 0, 0);
                } else {
                    // This 2-pixel gap must stay equal to the height that drawRect paints into.
                    outRect.set(0, 2 * 1, 0, 0);
                }
            }
        }
    }
}
