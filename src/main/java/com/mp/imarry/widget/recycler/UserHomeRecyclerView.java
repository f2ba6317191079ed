/*
 * Makes a vertical list hand a drag to its parent only when the list is already at its top or
 * bottom edge, and keeps the gesture otherwise. The scroll listener added in the constructor
 * recomputes two public edge flags from the first and last completely visible positions, and
 * dispatchTouchEvent reads those flags on each touch. The flags change only in onScrolled, so both
 * stay false until the first scroll callback. Each scroll also reports the last completely visible
 * position to an optional ScrollListener.
 */
package com.mp.imarry.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class UserHomeRecyclerView extends RecyclerView {
    /**
     * Optional; onScrolled checks it for null, so leaving it unset only skips the callback.
     */
    private ScrollListener onScroll;
    /**
     * Both positions are overwritten on every onScrolled and can be -1 when no item is fully on
     * screen.
     */
    private int lastCompletelyVisibleItemPosition;
    private int firstCompletelyVisibleItemPosition;
    /**
     * True when the last item is fully visible; together with isScollTop it decides in
     * dispatchTouchEvent which drag directions the parent may intercept.
     */
    public boolean isScollButton = false;
    public boolean isScollTop = false;

    public void setOnScroll(ScrollListener onScroll) {
        this.onScroll = onScroll;
    }

    public UserHomeRecyclerView(Context context) {
        this(context, null);
    }

    public UserHomeRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserHomeRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Any other layout manager throws on the first scroll, because the
                // visible-position lookups below exist only on LinearLayoutManager.
                if (!(layoutManager instanceof LinearLayoutManager))
                    throw new RuntimeException("Unsupported LayoutManager.");
                LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
                lastCompletelyVisibleItemPosition = lm.findLastCompletelyVisibleItemPosition();
                firstCompletelyVisibleItemPosition = lm.findFirstCompletelyVisibleItemPosition();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                if (visibleItemCount > 0) {
                    // With children present, exactly one of the four branches matches, so both
                    // flags are rewritten each time. For 10 items with positions 0 to 4 fully
                    // visible, this fails, the second and third fail, and the fourth sets
                    // isScollTop true and isScollButton false. If every item fits on screen, both
                    // become true.
                    if (lastCompletelyVisibleItemPosition >= totalItemCount - 1 && firstCompletelyVisibleItemPosition == 0) {
                        isScollButton = true;
                        isScollTop = true;
                    } else if (firstCompletelyVisibleItemPosition != 0 && lastCompletelyVisibleItemPosition < totalItemCount - 1) {
                        isScollButton = false;
                        isScollTop = false;
                    } else if (lastCompletelyVisibleItemPosition >= totalItemCount - 1 && firstCompletelyVisibleItemPosition != 0) {
                        isScollButton = true;
                        isScollTop = false;
                    } else if (firstCompletelyVisibleItemPosition == 0 && lastCompletelyVisibleItemPosition < totalItemCount - 1) {
                        isScollButton = false;
                        isScollTop = true;
                    }
                }
                // Reports the last completely visible position, which may be -1.
                if (onScroll != null) {
                    onScroll.onScroll(lastCompletelyVisibleItemPosition);
                }
            }
        });
    }

    private int getMaxPosition(int[] positions) {
        int maxPosition = positions[0];
        for (int i = 1; i < positions.length; i++) {
            if (positions[i] > maxPosition) {
                maxPosition = positions[i];
            }
        }
        return maxPosition;
    }

    private float yStart;

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // yStart is recorded only inside this branch, so it keeps the value from the last down
        // event that happened while an edge flag was set.
        if (isScollButton || isScollTop) {
            int action = e.getAction();
            switch (action) {
                case MotionEvent.ACTION_MOVE:
                    float y = e.getY();
                    float value = y - yStart;
                    // A positive value means the finger has moved down since the down event. At
                    // the top, that drag goes to super without blocking the parent, so an outer
                    // container can take it. At the bottom only, the list keeps it.
                    if (value > 0) {
                        if (isScollTop) {
                            return super.dispatchTouchEvent(e);
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    } else {
                        // An upward drag is left to the parent only when the bottom is reached. At
                        // the top only, the list keeps it.
                        if (!isScollButton) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    yStart = e.getY();
                    break;
            }
            return super.dispatchTouchEvent(e);
        } else {
            // Away from both edges, every event asks the parent not to intercept, so the list
            // scrolls alone.
            getParent().requestDisallowInterceptTouchEvent(true);
            return super.dispatchTouchEvent(e);
        }
    }

    /**
     * Called from onScrolled with the last completely visible adapter position.
     */
    public interface ScrollListener {
        void onScroll(int position);
    }
}
