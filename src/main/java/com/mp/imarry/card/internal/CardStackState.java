package com.mp.imarry.card.internal;

import androidx.recyclerview.widget.RecyclerView;

import com.mp.imarry.card.Direction;

/** Where the stack is: top card, drag offset of the top card and the animation status. */
public class CardStackState {
    public Status status = Status.Idle;
    public int width;
    public int height;
    public float dx;
    public float dy;
    public int topPosition;
    public int targetPosition = RecyclerView.NO_POSITION;
    /** Where the finger took the card, +1 at the top edge to -1 at the bottom edge. */
    public float proportion;

    public enum Status {
        Idle, Dragging, RewindAnimating, AutomaticSwipeAnimating, AutomaticSwipeAnimated,
        ManualSwipeAnimating, ManualSwipeAnimated;

        public boolean isBusy() {
            return this != Idle;
        }

        public boolean isDragging() {
            return this == Dragging;
        }

        public boolean isSwipeAnimating() {
            return this == ManualSwipeAnimating || this == AutomaticSwipeAnimating;
        }

        public Status toAnimatedStatus() {
            switch (this) {
                case ManualSwipeAnimating:
                    return ManualSwipeAnimated;
                case AutomaticSwipeAnimating:
                    return AutomaticSwipeAnimated;
                default:
                    return Idle;
            }
        }
    }

    public void next(Status status) {
        this.status = status;
    }

    /** The side the top card is moving to, from its larger offset. */
    public Direction getDirection() {
        if (Math.abs(dy) > Math.abs(dx)) return dy < 0 ? Direction.Top : Direction.Bottom;
        return dx < 0 ? Direction.Left : Direction.Right;
    }

    /** Offset along the main axis over half the card size, capped at 1. */
    public float getRatio() {
        float ratio = Math.abs(dy) > Math.abs(dx) ? Math.abs(dy) / (height / 2f) : Math.abs(dx) / (width / 2f);
        return Math.min(ratio, 1f);
    }

    /** A swipe is done once the top card has left the stack's bounds. */
    public boolean isSwipeCompleted() {
        return status.isSwipeAnimating() && (width < Math.abs(dx) || height < Math.abs(dy));
    }

    public boolean canScrollToPosition(int position, int itemCount) {
        return position != topPosition && position >= 0 && position <= itemCount && !status.isBusy();
    }
}
