/*
 * Immutable holder for the three values an automatic swipe uses. CardStackSmoothScroller reads its
 * direction only for an automatic swipe, but reads its duration and interpolator for manual and
 * automatic swipes alike.
 */
package com.mp.imarry.card;

import android.view.animation.Interpolator;

/** How an automatic swipe animates: its direction, duration (ms) and interpolator. */
public class SwipeAnimationSetting {
    private final Direction direction;
    private final int duration;
    private final Interpolator interpolator;

    public SwipeAnimationSetting(Direction direction, int duration, Interpolator interpolator) {
        this.direction = direction;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    public Direction getDirection() {
        return direction;
    }

    public int getDuration() {
        return duration;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }
}
