/*
 * Decides how the top card settles when a drag ends. RecyclerView calls onFling on a fling, and
 * SnapHelper calls calculateDistanceToFinalSnap when scrolling goes idle. Both paths lead to
 * settle, which starts a CardStackSmoothScroller that either swipes the card out or brings it
 * back. onFling stores the fling velocities first so settle can see them, and they are reset to
 * zero after every settle so a later idle snap decides on the drag distance alone.
 */
package com.mp.imarry.card;

import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.mp.imarry.card.internal.CardStackSetting;
import com.mp.imarry.card.internal.CardStackSmoothScroller;
import com.mp.imarry.card.internal.CardStackState;

/**
 * When a drag ends (release or fling), swipes the top card out if it went past the threshold or
 * was flung toward an allowed side, and otherwise brings it back.
 */
class CardStackSnapHelper extends SnapHelper {
    /**
     * Kept here because settle needs a Context for the fling threshold and onFling needs the
     * layout manager.
     */
    private RecyclerView recyclerView;
    /**
     * Fling speed in pixels per second along each axis. It is non-zero only between onFling and
     * the settle call it triggers.
     */
    private int velocityX, velocityY;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Assigned before super because SnapHelper's attach already runs a snap pass, which
        // reaches settle and its use of recyclerView.
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        RecyclerView.LayoutManager lm = recyclerView == null ? null : recyclerView.getLayoutManager();
        View top = findSnapView(lm);
        // With no top card there is nothing to settle, so returning false leaves the fling to
        // RecyclerView.
        if (top == null) return false;
        this.velocityX = velocityX;
        this.velocityY = velocityY;
        // The result is ignored: the work is settle's side effect, and returning true consumes the
        // fling so RecyclerView does not scroll on its own.
        calculateDistanceToFinalSnap(lm, top);
        return true;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager lm, View targetView) {
        // Other layout managers get no settling, only the zero distance below.
        if (lm instanceof CardStackLayoutManager) settle((CardStackLayoutManager) lm);
        velocityX = velocityY = 0;
        // A zero distance keeps SnapHelper from scrolling the RecyclerView itself; all movement
        // comes from the smooth scroller started in settle.
        return new int[2];
    }

    private void settle(CardStackLayoutManager m) {
        CardStackState s = m.getCardStackState();
        CardStackSetting set = m.getCardStackSetting();
        // A swipe or rewind animation is already running its own scroller, so starting another
        // would interrupt it.
        if (s.status.isSwipeAnimating() || s.status == CardStackState.Status.RewindAnimating) return;
        // Under one pixel on both axes counts as no drag. A leftover fraction such as dx 0.4 is
        // zeroed and laid out again so the card sits exactly in place, and no scroller starts.
        if (Math.abs(s.dx) < 1 && Math.abs(s.dy) < 1) {
            if (s.dx != 0 || s.dy != 0) {
                s.dx = s.dy = 0;
                m.requestLayout();
            }
            return;
        }
        Direction d = s.getDirection();
        // Only the velocity along the drag's axis counts: velocityX for Left or Right, velocityY
        // for Top or Bottom.
        int v = d == Direction.Left || d == Direction.Right ? velocityX : velocityY;
        // Left and Top need a negative velocity, Right and Bottom a positive one. For example, a
        // card dragged left and flung with velocityX -800 counts as moving toward its side.
        boolean towards = (d == Direction.Left || d == Direction.Top) ? v < 0 : v > 0;
        // The fling must beat four times the platform's minimum fling velocity. If that minimum is
        // 150, it takes more than 600 toward the side.
        boolean fast = towards && Math.abs(v) > ViewConfiguration.get(recyclerView.getContext()).getScaledMinimumFlingVelocity() * 4;
        // A swipe also needs manual swiping enabled and the side allowed. Then either the drag
        // ratio reaches the threshold, say ratio 0.5 against 0.3, or the fling is fast enough.
        // Anything else becomes ManualCancel and the card returns.
        boolean swipe = set.swipeableMethod.canSwipeManually() && set.directions.contains(d)
                && (s.getRatio() >= set.swipeThreshold || fast);
        CardStackSmoothScroller scroller = new CardStackSmoothScroller(swipe
                ? CardStackSmoothScroller.ScrollType.ManualSwipe : CardStackSmoothScroller.ScrollType.ManualCancel, m);
        // Both scroll types act on the card at the current top position.
        scroller.setTargetPosition(m.getTopPosition());
        m.startSmoothScroll(scroller);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager lm) {
        // The top card is the only snap candidate; any other layout manager yields null, so
        // onFling returns false.
        return lm instanceof CardStackLayoutManager ? ((CardStackLayoutManager) lm).getTopView() : null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager lm, int velocityX, int velocityY) {
        // No adapter position is ever chosen here; where the card ends up is decided in settle.
        return RecyclerView.NO_POSITION;
    }
}
