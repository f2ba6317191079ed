/*
 * Places item i at distance i * itemOffset - offset along the path, centred on the point
 * PathMeasure gives there. offset is the only scroll state, and fill lays every visible item out
 * again from it on each scroll and layout. scrollBy clamps the new offset according to the scroll
 * mode. fill skips items whose distance falls outside 0..pathLength, so only items on the path are
 * attached. The pos and tan arrays are reused for every item.
 */
package com.mp.imarry.widget.path;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out one after another along a Path, itemOffset pixels apart, and scrolls them
 * along it. Scroll modes: NORMAL stops at the ends, OVERFLOW lets items run past the ends, LOOP
 * wraps the items around. Item scale can vary along the path (setItemScaleRatio) and items can
 * turn with the path's tangent unless setItemDirectionFixed(true).
 */
public class PathLayoutManager extends RecyclerView.LayoutManager {
    public static final int SCROLL_MODE_NORMAL = 0, SCROLL_MODE_OVERFLOW = 1, SCROLL_MODE_LOOP = 2;
    public static final int HORIZONTAL = 0, VERTICAL = 1;

    /**
     * Null when there is no path; scrolling and fill then do nothing.
     */
    private PathMeasure measure;
    private float pathLength;
    private final int itemOffset;
    private float offset;
    private int scrollMode = SCROLL_MODE_NORMAL, orientation = VERTICAL;
    private boolean directionFixed, flingEnable = true, flinging;
    private float[] scaleRatio;
    private final float[] pos = new float[2], tan = new float[2];

    public PathLayoutManager(Path path, int itemOffset, RecyclerView recyclerView) {
        // At least 1, so the item spacing and the loop length are never zero.
        this.itemOffset = Math.max(1, itemOffset);
        setPath(path);
        if (recyclerView != null) {
            recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
                @Override
                public boolean onFling(int velocityX, int velocityY) {
                    // Returning true consumes the fling so none starts. Returning false lets
                    // RecyclerView fling, which is marked by flinging until the state leaves
                    // SETTLING.
                    if (!flingEnable) return true;
                    flinging = true;
                    return false;
                }
            });
        }
    }

    private void setPath(Path path) {
        measure = path == null ? null : new PathMeasure(path, false);
        pathLength = measure == null ? 0 : measure.getLength();
    }

    public void updatePath(Path path) {
        setPath(path);
        requestLayout();
    }

    /** Pairs of (scale, fraction of the path 0..1), in increasing fraction. */
    public void setItemScaleRatio(float... ratios) {
        // Fewer than two values cannot form a (scale, fraction) pair, so scaling is turned off.
        scaleRatio = ratios == null || ratios.length < 2 ? null : ratios;
        requestLayout();
    }

    public void setItemDirectionFixed(boolean fixed) {
        directionFixed = fixed;
        requestLayout();
    }

    public void setScrollMode(int mode) {
        scrollMode = mode;
        requestLayout();
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        requestLayout();
    }

    public void setFlingEnable(boolean enable) {
        flingEnable = enable;
    }

    public boolean isFlinging() {
        return flinging;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_SETTLING) flinging = false;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    private int scrollBy(int d, RecyclerView.Recycler recycler) {
        if (measure == null || getItemCount() == 0) return 0;
        float target = offset + d;
        float content = (getItemCount() - 1) * (float) itemOffset;
        if (scrollMode == SCROLL_MODE_NORMAL) {
            // NORMAL keeps offset within 0..max(0, content - pathLength). Example: 10 items,
            // itemOffset 100 and a path of 600 give content 900, so offset runs 0..300, and at 300
            // the last item sits at distance 600, the path's end.
            target = Math.max(0, Math.min(Math.max(0, content - pathLength), target));
        } else if (scrollMode == SCROLL_MODE_OVERFLOW
                || (scrollMode == SCROLL_MODE_LOOP && getItemCount() * (float) itemOffset < pathLength)) {
            // Used for OVERFLOW, and for LOOP when all items fit on the path so no wrapping
            // happens. offset runs -pathLength..content, letting the first item reach the far end
            // and the last item reach the start.
            target = Math.max(-pathLength, Math.min(content, target));
        }
        // Reporting less than d tells RecyclerView that the scroll hit a limit.
        int consumed = Math.round(target - offset);
        offset = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        fill(recycler);
    }

    private void fill(RecyclerView.Recycler recycler) {
        // Every pass detaches all views and re-adds the visible ones. Views not picked up again
        // stay in scrap and are recycled at the end.
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        if (measure == null || count == 0) return;
        float loop = count * (float) itemOffset;
        for (int i = 0; i < count; i++) {
            float d = i * (float) itemOffset - offset;
            // In LOOP mode with items covering the path, the distance wraps into 0..loop. Example:
            // with loop 1000, d = -150 becomes 850.
            if (scrollMode == SCROLL_MODE_LOOP && loop >= pathLength) d = ((d % loop) + loop) % loop;
            if (d < 0 || d > pathLength) continue;
            measure.getPosTan(d, pos, tan);
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child), h = getDecoratedMeasuredHeight(child);
            // Centres the view on the path point. Scale and rotation are set after layout and act
            // around the view's pivot, which is its centre by default.
            int left = Math.round(pos[0] - w / 2f), top = Math.round(pos[1] - h / 2f);
            layoutDecoratedWithMargins(child, left, top, left + w, top + h);
            float scale = scaleAt(d / pathLength);
            child.setScaleX(scale);
            child.setScaleY(scale);
            // Rotation follows the tangent's angle; for example, a tangent of (0, 1) gives 90
            // degrees.
            child.setRotation(directionFixed ? 0 : (float) Math.toDegrees(Math.atan2(tan[1], tan[0])));
        }
        // Copied to an array because recycleView removes the holder from the scrap list being
        // walked.
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            recycler.recycleView(holder.itemView);
        }
    }

    /**
     * Piecewise-linear interpolation over (scale, fraction) pairs. Fractions before the first pair
     * take its scale, and fractions after the last pair take the last scale. Example: pairs (0.5,
     * 0), (1, 0.5), (0.5, 1) at fraction 0.25 give 0.5 + 0.5 * 0.25 / 0.5 = 0.75.
     */
    private float scaleAt(float fraction) {
        if (scaleRatio == null) return 1f;
        int n = scaleRatio.length / 2;
        if (fraction <= scaleRatio[1]) return scaleRatio[0];
        for (int i = 1; i < n; i++) {
            float f0 = scaleRatio[i * 2 - 1], f1 = scaleRatio[i * 2 + 1];
            if (fraction <= f1) {
                float s0 = scaleRatio[i * 2 - 2], s1 = scaleRatio[i * 2];
                // Equal neighbouring fractions would divide by zero, so the later scale is taken
                // instead.
                return f1 == f0 ? s1 : s0 + (s1 - s0) * (fraction - f0) / (f1 - f0);
            }
        }
        return scaleRatio[(n - 1) * 2];
    }
}
