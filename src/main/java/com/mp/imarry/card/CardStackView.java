/*
 * RecyclerView for a CardStackLayoutManager. The constructor attaches the snap helper that settles
 * a released card. The adapter observer keeps the manager's top position valid after a full data
 * change or a removal. On each touch-down, the touch point and dragging state are handed to the
 * manager before normal handling. swipeLeft and swipeRight replace the swipe animation setting and
 * request a smooth scroll past the top card. Every path first checks that the layout manager is a
 * CardStackLayoutManager and otherwise does nothing special.
 */
package com.mp.imarry.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView for a CardStackLayoutManager: a dragged card is swiped out or snaps back when
 * released (CardStackSnapHelper), and swipeLeft / swipeRight swipe the top card by code.
 */
public class CardStackView extends RecyclerView {
    /**
     * Keeps the top position valid while the adapter's data changes; insertions and item changes
     * are not handled here.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            CardStackLayoutManager manager = manager();
            // After a full data change old positions mean nothing, so the stack starts again from
            // the first item.
            if (manager != null) manager.setTopPosition(0);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            CardStackLayoutManager manager = manager();
            // Only removals that start before the top card move it; removing the top card itself
            // or later items leaves the index unchanged.
            if (manager != null && positionStart < manager.getTopPosition()) {
                int top = manager.getTopPosition();
                // Moves the top back by the number of removed items that lay before it. With top
                // 5, removing 2 items from position 2 gives 3; removing 10 items from position 3
                // counts only the 2 before the top, which also gives 3.
                manager.setTopPosition(Math.max(0, top - Math.min(itemCount, top - positionStart)));
            }
        }
    };

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attached once per view; it reads the layout manager when a drag ends, so the manager may
        // be set later.
        new CardStackSnapHelper().attachToRecyclerView(this);
        // Turns off the edge glow that would otherwise show when a card is dragged at the ends of
        // the list.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private CardStackLayoutManager manager() {
        return getLayoutManager() instanceof CardStackLayoutManager ? (CardStackLayoutManager) getLayoutManager() : null;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Moves the observer to the new adapter before the switch, so the old adapter's later
        // changes no longer reset the top position.
        if (getAdapter() != null) getAdapter().unregisterAdapterDataObserver(observer);
        if (adapter != null) adapter.registerAdapterDataObserver(observer);
        super.setAdapter(adapter);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        CardStackLayoutManager manager = manager();
        // Runs on touch-down only, before normal handling, so the manager has the touch point and
        // dragging state when the drag begins. The event is never intercepted here.
        if (manager != null && e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            manager.updateProportion(e.getX(), e.getY());
            manager.detectIsDragging(true);
        }
        return super.onInterceptTouchEvent(e);
    }

    public void swipeLeft() {
        swipe(Direction.Left);
    }

    public void swipeRight() {
        swipe(Direction.Right);
    }

    private void swipe(Direction direction) {
        CardStackLayoutManager manager = manager();
        if (manager == null) return;
        // Keeps the configured duration but replaces the direction and uses an
        // AccelerateInterpolator, and the new setting stays in place for later swipes.
        manager.setSwipeAnimationSetting(new SwipeAnimationSetting(direction,
                manager.getCardStackSetting().swipeAnimationSetting.getDuration(), new AccelerateInterpolator()));
        // Requests a smooth scroll one past the top card; the layout manager gets the setting
        // stored just above for it.
        smoothScrollToPosition(manager.getTopPosition() + 1);
    }
}
