/*
 * Drives the top card's animations through RecyclerView's smooth-scroll machinery. onStart sets
 * the stack status first; for a rewind, it also parks the card one card size off toward the rewind
 * side. act turns the current offset into one Action, with the delta, duration and interpolator
 * taken from either the swipe or the rewind settings. onStop reports rewinds and cancels to the
 * listener. The scroller reads and writes the manager's CardStackState directly, so that state is
 * shared with the layout manager during the animation.
 */
package com.mp.imarry.card.internal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mp.imarry.card.CardStackLayoutManager;
import com.mp.imarry.card.CardStackListener;
import com.mp.imarry.card.Direction;

/**
 * Animates the top card: out of the stack (swipe), back from a side (rewind) or back to the
 * middle (cancelled drag). Moves are scroll deltas, which the layout manager subtracts from the
 * card offset.
 */
public class CardStackSmoothScroller extends RecyclerView.SmoothScroller {
    /**
     * The two swipe types fly the card out of the stack; the other two bring it back to the
     * middle.
     */
    public enum ScrollType {
        AutomaticSwipe, AutomaticRewind, ManualSwipe, ManualCancel
    }

    private final ScrollType type;
    private final CardStackLayoutManager manager;

    public CardStackSmoothScroller(ScrollType type, CardStackLayoutManager manager) {
        this.type = type;
        this.manager = manager;
    }

    /**
     * Unit sign of a direction on the x axis; Top and Bottom give 0, so a swipe moves along one
     * axis only.
     */
    private static int sx(Direction d) {
        return d == Direction.Left ? -1 : d == Direction.Right ? 1 : 0;
    }

    private static int sy(Direction d) {
        return d == Direction.Top ? -1 : d == Direction.Bottom ? 1 : 0;
    }

    /**
     * For a swipe, the target is 1.5 card sizes out along the direction, and the delta is the
     * negated distance still to go, since the manager subtracts it. Example: width 1000, Right, dx
     * 200 gives tx 1500 and a delta of -1300, so the offset ends at 1500. For a rewind or cancel,
     * the delta is the offset itself, which brings it back to 0. Both deltas are truncated to int.
     */
    private void act(Action action) {
        CardStackState s = manager.getCardStackState();
        CardStackSetting set = manager.getCardStackSetting();
        if (type == ScrollType.AutomaticSwipe || type == ScrollType.ManualSwipe) {
            Direction d = type == ScrollType.AutomaticSwipe ? set.swipeAnimationSetting.getDirection() : s.getDirection();
            float tx = sx(d) * s.width * 1.5f, ty = sy(d) * s.height * 1.5f;
            action.update(-(int) (tx - s.dx), -(int) (ty - s.dy),
                    set.swipeAnimationSetting.getDuration(), set.swipeAnimationSetting.getInterpolator());
        } else {
            action.update((int) s.dx, (int) s.dy,
                    set.rewindAnimationSetting.getDuration(), set.rewindAnimationSetting.getInterpolator());
        }
    }

    @Override
    protected void onSeekTargetStep(int dx, int dy, RecyclerView.State state, Action action) {
        // The rewound card is laid out only after this scroller starts.
        if (type == ScrollType.AutomaticRewind) act(action);
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        act(action);
    }

    @Override
    protected void onStart() {
        // Status is set before any layout, so the manager sees the animating status for this
        // scroll.
        CardStackState s = manager.getCardStackState();
        CardStackListener listener = manager.getCardStackListener();
        switch (type) {
            case AutomaticSwipe:
                s.next(CardStackState.Status.AutomaticSwipeAnimating);
                // Swipes report the card as gone when the animation starts, not when it ends.
                listener.onCardDisappeared(manager.getTopView(), manager.getTopPosition());
                break;
            case ManualSwipe:
                s.next(CardStackState.Status.ManualSwipeAnimating);
                listener.onCardDisappeared(manager.getTopView(), manager.getTopPosition());
                break;
            case AutomaticRewind:
                s.next(CardStackState.Status.RewindAnimating);
                Direction d = manager.getCardStackSetting().rewindAnimationSetting.getDirection();
                // The card starts one full card size out on the rewind side (e.g. Bottom puts dy
                // at +height). The layout request draws it there before act pulls it back to 0.
                s.dx = sx(d) * s.width;
                s.dy = sy(d) * s.height;
                manager.requestLayout();
                break;
            case ManualCancel:
                s.next(CardStackState.Status.RewindAnimating);
                break;
        }
    }

    @Override
    protected void onStop() {
        CardStackListener listener = manager.getCardStackListener();
        // Swipes report nothing here; they are reported in onStart.
        if (type == ScrollType.AutomaticRewind) {
            listener.onCardRewound();
            listener.onCardAppeared(manager.getTopView(), manager.getTopPosition());
        } else if (type == ScrollType.ManualCancel) {
            listener.onCardCanceled();
        }
    }
}
