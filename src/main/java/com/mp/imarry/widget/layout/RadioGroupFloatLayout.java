/*
 * Arranges a RadioGroup's children in wrapped rows, capped either by a number of children or by a
 * number of lines. onMeasure works out how many visible children fit. It stores the per-line child
 * counts and widths in mItemNumberInEachLine and mWidthSumInEachLine and the total in
 * measuredChildCount, and it reports line-count changes. onLayout then reads that shared state to
 * place children left, centred or right, and lays the remaining children out at an empty rect.
 * Layout therefore relies on a measure pass having run over the same children first.
 */
package com.mp.imarry.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.mp.imarry.widget.R;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

@SuppressWarnings({"JavadocReference", "unused"})
public class RadioGroupFloatLayout extends RadioGroup {
    // Values of mMaxMode: LINES makes mMaximum a line cap and NUMBER makes it a cap on visible
    // children.
    private static final int LINES = 0;
    private static final int NUMBER = 1;
    // 每个item横向上的间距，单位px
    private int mChildHorizontalSpacing;

    // 每个item纵向的间距，单位px
    private int mChildVerticalSpacing;

    // 使用的是 {@link Gravity} 里的常量
    // 例如居中对齐可以用 Gravity.CENTER_HORIZONTAL（居于水平线上），左对齐可以使用Gravity.LEFT
    private int mGravity;

    // 当前最大模式是哪种模式
    private int mMaxMode = LINES;

    // The maximum amount of the mode;
    // Default is an infinite large
    private int mMaximum = Integer.MAX_VALUE;

    // Visible children that fit under the cap in the last measure pass; the layout methods place
    // exactly this many and lay the rest out at 0,0,0,0.
    private int measuredChildCount;

    // Visible children per line, indexed by line; the first zero entry marks the end of the used
    // lines for the centre and right layouts.
    private int[] mItemNumberInEachLine;
    // Sum of child widths plus inner spacing per line, with the trailing spacing removed, used to
    // offset centred and right-aligned lines.
    private int[] mWidthSumInEachLine;
    // Last reported line count, compared in onMeasure to decide whether to notify the listener.
    private int mLineCount = 0;

    private QMUIFloatLayout.OnLineCountChangeListener mOnLineCountChangeListener;

    // The defStyle argument is not passed on; RadioGroup is built with context and attrs only.
    public RadioGroupFloatLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        init(context, attrs);
    }

    public RadioGroupFloatLayout(Context context) {
        this(context, null);
    }

    public RadioGroupFloatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // Reads spacing, gravity and the two caps from attributes; gravity defaults to Gravity.LEFT
    // and both spacings to 0.
    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RadioGroupFloatLayout);
        mChildHorizontalSpacing = ta.getDimensionPixelSize(R.styleable.RadioGroupFloatLayout_qmui_childHorizontalSpacing, 0);
        mChildVerticalSpacing = ta.getDimensionPixelSize(R.styleable.RadioGroupFloatLayout_qmui_childVerticalSpacing, 0);
        mGravity = ta.getInteger(R.styleable.RadioGroupFloatLayout_android_gravity, Gravity.LEFT);
        int maxLines = ta.getInt(R.styleable.RadioGroupFloatLayout_android_maxLines, -1);
        // Only a non-negative maxLines is applied. If both maxLines and maxNumber are set,
        // setMaxNumber runs second and its mode and value replace these.
        if (maxLines >= 0) {
            setMaxLines(maxLines);
        }
        int maxNumber = ta.getInt(R.styleable.RadioGroupFloatLayout_qmui_maxNumber, -1);
        if (maxNumber >= 0) {
            setMaxNumber(maxNumber);
        }
        ta.recycle();
    }

    // Two strategies: with an EXACTLY width, children wrap into lines within the padded width;
    // otherwise they are measured into one line and the width becomes their sum.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int widthUsed;
        int heightUsed;

        int childCount = getChildCount();
        // Sized to childCount because every line holds at least one child, so there can never be
        // more lines than children.
        mItemNumberInEachLine = new int[childCount];
        mWidthSumInEachLine = new int[childCount];

        int rowCount = 0;
        // Example: width 300, padding 10 each side, horizontal spacing 10, children 100 wide.
        // maxWidth is 290; the first child ends with currentLineWidth 120, the second with 230,
        // and the third wraps because 230 + 100 > 290.
        if (modeWidth == MeasureSpec.EXACTLY) { // 确定了宽的模式
            measuredChildCount = 0;
            widthUsed = 0;
            heightUsed = getPaddingTop();
            int currentLineWidth = getPaddingLeft();
            int currentLineHeight = 0;
            int maxWidth = widthSize - getPaddingRight();
            for (int i = 0; i < childCount; ++i) {
                // The child cap stops once mMaximum children are counted; the line cap stops once
                // rowCount has reached mMaximum, so a cap of 0 measures nothing.
                if ((mMaxMode == NUMBER && measuredChildCount >= mMaximum)
                        || (mMaxMode == LINES && rowCount >= mMaximum)) {
                    break;
                }
                View childView = getChildAt(i);

                // GONE children are neither measured nor counted in any line.
                if (childView.getVisibility() == GONE) {
                    continue;
                }

                ViewGroup.LayoutParams lp = childView.getLayoutParams();
                childView.measure(
                        getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width),
                        getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height));

                int usedWidth = childView.getMeasuredWidth();
                int usedHeight = childView.getMeasuredHeight();

                // Wrap when the child would cross the right padding edge and the line is not empty.
                if (currentLineWidth > getPaddingLeft() && currentLineWidth + usedWidth > maxWidth) { // 需要换行
                    // Wrapping would open line rowCount + 1, which is not allowed when that
                    // reaches the line cap; the loop ends and this child and later ones stay
                    // unmeasured.
                    if (mMaxMode == LINES && rowCount + 1 >= mMaximum) {
                        break;
                    }

                    mWidthSumInEachLine[rowCount] -= mChildHorizontalSpacing;
                    rowCount++;
                    currentLineWidth = getPaddingLeft();
                    heightUsed += currentLineHeight + mChildVerticalSpacing;
                    currentLineHeight = 0;
                }
                currentLineHeight = Math.max(currentLineHeight, usedHeight);
                // rowCount always has a slot here because rowCount never exceeds the number of
                // children placed so far.
                mItemNumberInEachLine[rowCount]++;
                mWidthSumInEachLine[rowCount] += usedWidth + mChildHorizontalSpacing;
                measuredChildCount++;
                currentLineWidth += usedWidth + mChildHorizontalSpacing;
            }

            // The length guard covers a group with no children; the > 0 check skips removing
            // spacing from a last line that received no child.
            if (mWidthSumInEachLine.length > 0 && mWidthSumInEachLine[rowCount] > 0) {
                mWidthSumInEachLine[rowCount] -= mChildHorizontalSpacing;
            }

            // With an EXACTLY width the view always takes the full given width, whatever the lines
            // use.
            widthUsed = widthSize;
            // 根据高度的测量模式对测量得到的高度进行调整
            if (heightMode == MeasureSpec.UNSPECIFIED) {
                // Unspecified height: the last line's height and bottom padding complete the
                // content height, which is used as is.
                heightUsed += currentLineHeight;
                heightUsed += getPaddingBottom();
            } else if (heightMode == MeasureSpec.AT_MOST) {
                heightUsed += currentLineHeight;
                heightUsed += getPaddingBottom();
                // AT_MOST: the same content height, clamped to the size the parent allows.
                heightUsed = Math.min(heightUsed, heightSize);
            } else {
                // EXACTLY height: the measured lines are ignored and the given size is used.
                heightUsed = heightSize;
            }
        } else { // 没有确定宽的开路
            // Everything goes on a single line, so rowCount stays 0 and both arrays only get entry
            // 0.
            int childWidthUsed = getPaddingLeft() + getPaddingRight();
            int childHeightUsed = 0;
            measuredChildCount = 0;
            for (int i = 0; i < childCount; ++i) {
                if ((mMaxMode == NUMBER && measuredChildCount >= mMaximum)
                        || (mMaxMode == LINES && rowCount + 1 > mMaximum)) {
                    break;
                }

                View childView = getChildAt(i);
                if (childView.getVisibility() == GONE) {
                    continue;
                }

                ViewGroup.LayoutParams lp = childView.getLayoutParams();
                childView.measure(
                        getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width),
                        getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height));

                childWidthUsed += childView.getMeasuredWidth();
                childHeightUsed = Math.max(childHeightUsed, childView.getMeasuredHeight());

                measuredChildCount++;
            }

            if (measuredChildCount > 0) {
                // Spacing only goes between children, so n children add n - 1 gaps; three children
                // with spacing 10 add 20.
                childWidthUsed += mChildHorizontalSpacing * (measuredChildCount - 1);
            }
            widthUsed = childWidthUsed;
            heightUsed = childHeightUsed + getPaddingTop() + getPaddingBottom();
            if (mItemNumberInEachLine.length > 0) {
                // This stores measuredChildCount, the visible children that fit within the cap.
                // The center and right loops stop once that many children are placed.
                mItemNumberInEachLine[0] = measuredChildCount;
            }
            if (mWidthSumInEachLine.length > 0) {
                // Stores the content width of the single line, without padding, for the centre and
                // right layouts.
                mWidthSumInEachLine[0] = childWidthUsed - getPaddingLeft() - getPaddingRight();
            }
        }
        setMeasuredDimension(widthUsed, heightUsed);


        // The count is rowCount + 1, so a group with no visible children still reports one line.
        // The listener gets the old and new counts before mLineCount is updated.
        if (mLineCount != rowCount + 1) {
            if (mOnLineCountChangeListener != null) {
                mOnLineCountChangeListener.onChange(mLineCount, rowCount + 1);
            }
            mLineCount = rowCount + 1;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int parentWidth = r - l;
        // Only the horizontal bits of the gravity are used. Any value other than CENTER_HORIZONTAL
        // or RIGHT falls through to the left layout.
        int gravity = mGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        switch (gravity) {
            case Gravity.CENTER_HORIZONTAL:
                layoutWithGravityCenterHorizontal(parentWidth);
                break;
            case Gravity.RIGHT:
                layoutWithGravityRight(parentWidth);
                break;
            default:
            case Gravity.LEFT:
                layoutWithGravityLeft(parentWidth);
                break;
        }
    }

    // Walks the lines recorded by onMeasure, centring each one by its stored width. realChildIndex
    // moves over GONE children, while j counts only visible ones so it matches
    // mItemNumberInEachLine.
    private void layoutWithGravityCenterHorizontal(int parentWidth) {
        int currentLineTop = getPaddingTop();
        int currentChildLeft;
        int currentChildRight;
        int currentChildTop;
        int currentChildBottom;
        int realChildIndex = 0;
        int layoutChildCount = 0;
        for (int i = 0; i < mItemNumberInEachLine.length && mItemNumberInEachLine[i] != 0; i++) {
            int lineWidth = mWidthSumInEachLine[i];
            // Centres the line in the padded width. For example, width 300, padding 10 and line
            // width 210 give (300 - 20 - 210) / 2 + 10 = 45.
            int currentLineLeft = (parentWidth - getPaddingLeft() - getPaddingRight() - lineWidth) / 2 + getPaddingLeft();
            int currentLineBottom = 0;
            // 隐藏的子view不计入每行的数量
            for (int j = 0; j < mItemNumberInEachLine[i]; ) {
                View child = getChildAt(realChildIndex);

                if (child.getVisibility() == GONE) {
                    realChildIndex++;
                    continue;
                }
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();

                currentChildLeft = currentLineLeft;
                currentChildRight = currentLineLeft + childWidth;

                currentChildTop = currentLineTop;
                currentChildBottom = currentLineTop + childHeight;

                child.layout(currentChildLeft, currentChildTop, currentChildRight, currentChildBottom);

                currentLineBottom = Math.max(currentLineBottom, childHeight);
                currentLineLeft += childWidth + mChildHorizontalSpacing;

                layoutChildCount++;
                j++;
                realChildIndex++;

                // Stops once measuredChildCount children are placed, so children that were cut off
                // by the cap are not given positions.
                if (layoutChildCount == measuredChildCount) {
                    break;
                }
            }
            if (layoutChildCount == measuredChildCount) {
                break;
            }

            // The next line starts below the tallest child of this line plus the vertical spacing.
            currentLineTop += currentLineBottom + mChildVerticalSpacing;
        }

        int cCount = getChildCount();
        // Visible children left over after the cap are given an empty rect so they take no space
        // on screen.
        while (realChildIndex < cCount) {
            View child = getChildAt(realChildIndex);
            if (child.getVisibility() == GONE) {
                realChildIndex++;
                continue;
            }
            child.layout(0, 0, 0, 0);
            realChildIndex++;
        }
    }

    // Unlike the centre and right layouts, this recomputes the line breaks from parentWidth with
    // the same wrap test onMeasure uses, instead of reading mItemNumberInEachLine; it only uses
    // measuredChildCount to know when to stop.
    private void layoutWithGravityLeft(int parentWidth) {
        int currentChildLeft;
        int currentChildRight;
        int currentChildTop;
        int currentChildBottom;
        int currentLineRight = parentWidth - (getPaddingRight());
        int currentLineLeft = getPaddingLeft();
        int currentLineTop = getPaddingTop();
        int currentLineBottom = 0;
        int childCount = getChildCount();
        int layoutChildCount = 0;
        for (int j = 0; j < childCount; j++) {
            View child = getChildAt(j);
            if (child.getVisibility() == GONE) {
                continue;
            }

            if (layoutChildCount < measuredChildCount) {
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                // A child that would cross the right padding edge starts a new line, unless it is
                // the first on its line; a child wider than the space still takes a line of its
                // own.
                if (currentLineLeft > getPaddingLeft() && currentLineLeft + childWidth > currentLineRight) {
                    currentLineLeft = getPaddingLeft();
                    currentLineTop += currentLineBottom + mChildVerticalSpacing;
                    currentLineBottom = 0;
                }

                currentChildLeft = currentLineLeft;
                currentChildRight = currentLineLeft + childWidth;

                currentChildTop = currentLineTop;
                currentChildBottom = currentLineTop + childHeight;

                child.layout(currentChildLeft, currentChildTop, currentChildRight, currentChildBottom);

                currentLineLeft += childWidth + mChildHorizontalSpacing;
                currentLineBottom = Math.max(currentLineBottom, childHeight);
                layoutChildCount++;
            } else {
                // Visible children past measuredChildCount are collapsed to an empty rect.
                child.layout(0, 0, 0, 0);
            }
        }
    }

    // Same walk as the centred layout, but each line is pushed against the right padding using its
    // stored width.
    private void layoutWithGravityRight(int parentWidth) {
        int currentChildLeft;
        int currentChildRight;
        int currentChildTop;
        int currentChildBottom;
        int currentLineTop = getPaddingTop();
        int currentChildIndex = 0;
        int layoutChildCount = 0;
        for (int i = 0; i < mItemNumberInEachLine.length && mItemNumberInEachLine[i] != 0; i++) {
            int lineWidth = mWidthSumInEachLine[i];

            // For example, width 300, right padding 10 and line width 210 give 80, so two 100-wide
            // children with spacing 10 end exactly at 290.
            int currentLineLeft = parentWidth - getPaddingRight() - lineWidth;
            int currentLineBottom = 0;
            // 隐藏的子view不计入每行的数量
            for (int j = 0; j < mItemNumberInEachLine[i]; ) {
                View child = getChildAt(currentChildIndex);

                if (child.getVisibility() == GONE) {
                    currentChildIndex++;
                    continue;
                }
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();

                currentChildLeft = currentLineLeft;
                currentChildRight = currentLineLeft + childWidth;

                currentChildTop = currentLineTop;
                currentChildBottom = currentLineTop + childHeight;

                child.layout(currentChildLeft, currentChildTop, currentChildRight, currentChildBottom);

                currentLineBottom = Math.max(currentLineBottom, childHeight);
                currentLineLeft += childWidth + mChildHorizontalSpacing;

                layoutChildCount++;
                j++;
                currentChildIndex++;

                if (layoutChildCount == measuredChildCount) {
                    break;
                }
            }
            if (layoutChildCount == measuredChildCount) {
                break;
            }

            currentLineTop += currentLineBottom + mChildVerticalSpacing;
        }

        int cCount = getChildCount();
        while (currentChildIndex < cCount) {
            View child = getChildAt(currentChildIndex);
            if (child.getVisibility() == GONE) {
                currentChildIndex++;
                continue;
            }
            child.layout(0, 0, 0, 0);
            currentChildIndex++;
        }
    }

    /**
     * 设置内容的对齐方式，只有水平方向的对齐方式生效
     *
     * @param gravity 使用的是 {@link Gravity} 里的常量
     *                例如居中对齐可以用 Gravity.CENTER_HORIZONTAL（居于水平线上），左对齐可以使用Gravity.LEFT
     */
    @Override
    public void setGravity(int gravity) {
        // A layout pass is requested only when the value actually changes.
        if (mGravity != gravity) {
            mGravity = gravity;
            requestLayout();
        }
    }

    /**
     * 返回内容的对齐方式
     *
     * @return 使用的是 {@link Gravity} 里的常量
     * 例如居中对齐可以用 Gravity.CENTER_HORIZONTAL（居于水平线上），左对齐可以使用Gravity.LEFT
     */
    @Override
    public int getGravity() {
        return mGravity;
    }

    /**
     * 设置显示的最大数量
     * 设置之后的自动行数改变
     *
     * @param maximum 最大数量
     */
    public void setMaxNumber(int maximum) {
        // mMaximum is shared with the line cap, so this replaces any maxLines setting.
        mMaximum = maximum;
        mMaxMode = NUMBER;
        requestLayout();
    }

    /**
     * 返回最大的显示数量，需要提前设置
     *
     * @return 如果没有设置maxNumber，则返回-1，否则返回设置的最大数量
     */
    public int getMaxNumber() {
        // Returns -1 whenever the current mode is the line cap, even if a number was set earlier.
        return mMaxMode == NUMBER ? mMaximum : -1;
    }

    /**
     * 设置最大的显示行数
     * 设置了最大行数后会导致显示的内容的数量会不一致
     *
     * @param maximum 最大的显示行数
     */
    public void setMaxLines(int maximum) {
        // This replaces any maxNumber setting, because both caps share mMaximum and mMaxMode.
        mMaximum = maximum;
        mMaxMode = LINES;
        requestLayout();
    }

    /**
     * 设置行数改变监听器
     *
     * @param listener 监听器
     */
    public void setOnLineCountChangeListener(QMUIFloatLayout.OnLineCountChangeListener listener) {
        // The listener is called from onMeasure whenever the computed line count differs from the
        // last one; null disables notification.
        mOnLineCountChangeListener = listener;
    }

    /**
     * 当前的行数
     *
     * @return 当前的行数
     */
    public int getLineCount() {
        return mLineCount;
    }

    /**
     * 获取最大的显示行数
     *
     * @return 如果没有设置maxLines，则返回-1，否则返回设置的最大行数
     */
    public int getMaxLines() {
        // Returns -1 whenever the current mode is the child-count cap.
        return mMaxMode == LINES ? mMaximum : -1;
    }

    /**
     * 设置每个item的横向之间的间距，单位px
     * 设置之后会调用invalidate刷新
     *
     * @param mChildHorizontalSpacing 每个item的横向之间的间距，单位px
     */
    public void setChildHorizontalSpacing(int mChildHorizontalSpacing) {
        // The spacing is read during onMeasure and layout, so the new value shapes positions on
        // the next measure and layout pass.
        this.mChildHorizontalSpacing = mChildHorizontalSpacing;
        invalidate();
    }

    /**
     * 设置每个item之间的垂直间距，单位px
     * 设置之后会调用invalidate刷新
     *
     * @param mChildVerticalSpacing 每个item之间的垂直间距，单位px
     */
    public void setChildVerticalSpacing(int mChildVerticalSpacing) {
        // The vertical spacing is used both for the measured height and for line tops during
        // layout.
        this.mChildVerticalSpacing = mChildVerticalSpacing;
        invalidate();
    }

    /**
     * 行数变化的回调
     */
    public interface OnLineCountChangeListener {
        /**
         * Declares a callback that receives the old line count and then the new one;
         * setOnLineCountChangeListener takes QMUIFloatLayout.OnLineCountChangeListener, not this
         * type.
         */
        void onChange(int oldCount, int newCount);
    }

}
