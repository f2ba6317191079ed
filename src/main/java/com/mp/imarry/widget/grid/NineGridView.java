/*
 * Shows up to nine adapter views as equal square cells. setAdapter rebuilds the children,
 * onMeasure sizes them and onLayout places them row by row. The cell size always divides the width
 * into three, so a four-item grid uses two columns of those same cells rather than wider ones.
 * Views are kept in cache by index and offered back to the adapter as convertView on the next
 * setAdapter.
 */
package com.mp.imarry.widget.grid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out up to nine item views in a grid of square cells: three columns, or two for exactly
 * four items. Views are recycled across setAdapter calls.
 */
public class NineGridView extends ViewGroup {
    private static final int MAX = 9;
    private final int spacing;
    private final List<View> cache = new ArrayList<>();
    private int columns = 3;

    public interface NineGridAdapter<T> {
        int getCount();

        T getItem(int index);

        View getView(int position, View convertView);
    }

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = Math.round(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridAdapter<?> adapter) {
        // Current children go into cache first, without duplicates, so that removeAllViews does
        // not lose them for reuse.
        for (int i = 0; i < getChildCount(); i++) {
            if (!cache.contains(getChildAt(i))) cache.add(getChildAt(i));
        }
        removeAllViews();
        int count = adapter == null ? 0 : Math.min(adapter.getCount(), MAX);
        columns = count == 4 ? 2 : 3;
        for (int i = 0; i < count; i++) {
            View convert = i < cache.size() ? cache.get(i) : null;
            View child = adapter.getView(i, convert);
            // A returned view may still have a parent, and addView throws for such a view, so it
            // is detached first.
            if (child.getParent() instanceof ViewGroup) ((ViewGroup) child.getParent()).removeView(child);
            if (i < cache.size()) cache.set(i, child);
            else cache.add(child);
            addView(child);
        }
        requestLayout();
    }

    private int cellSize(int width) {
        // Example: width 330, no padding and spacing 3 px give (330 - 6) / 3 = 108 px per cell.
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - spacing * 2) / 3);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int count = getChildCount();
        int rows = (count + columns - 1) / columns;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) getChildAt(i).measure(spec, spec);
        // Example: five items in three columns make 2 rows, giving 2 * 108 + 3 = 219 px plus the
        // vertical padding.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * spacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % columns) * (cell + spacing);
            int top = getPaddingTop() + (i / columns) * (cell + spacing);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
