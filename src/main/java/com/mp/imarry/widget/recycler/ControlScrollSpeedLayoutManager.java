/*
 * Smooth scrolls use a LinearSmoothScroller whose time per pixel is multiplied by speed, so speed
 * 2 takes twice as long and 0.5 takes half as long. Layout itself is plain LinearLayoutManager.
 */
package com.mp.imarry.widget.recycler;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A linear layout manager whose smooth scrolls run speed times slower than the default
 * (speed 1 is the platform speed).
 */
public class ControlScrollSpeedLayoutManager extends LinearLayoutManager {
    private float speed = 1f;

    public ControlScrollSpeedLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is made per call. speed acts through the milliseconds-per-pixel value the
        // scroller uses to time its movement.
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return super.calculateSpeedPerPixel(displayMetrics) * speed;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
