package com.mp.imarry.card.internal;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.mp.imarry.card.Direction;
import com.mp.imarry.card.RewindAnimationSetting;
import com.mp.imarry.card.StackFrom;
import com.mp.imarry.card.SwipeAnimationSetting;
import com.mp.imarry.card.SwipeableMethod;

import java.util.List;

/** Configuration of a card stack (see CardStackLayoutManager's setters). */
public class CardStackSetting {
    public StackFrom stackFrom = StackFrom.None;
    public int visibleCount = 3;
    /** dp between stacked cards. */
    public float translationInterval = 8.0f;
    /** Scale of each card relative to the one above. */
    public float scaleInterval = 0.95f;
    /** Fraction of half the card size a drag must pass to swipe. */
    public float swipeThreshold = 0.3f;
    public float maxDegree = 20.0f;
    public List<Direction> directions = Direction.HORIZONTAL;
    public boolean canScrollHorizontal = true;
    public boolean canScrollVertical = true;
    public SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    public SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting(Direction.Right, 200, new AccelerateInterpolator());
    public RewindAnimationSetting rewindAnimationSetting = new RewindAnimationSetting(Direction.Bottom, 200, new DecelerateInterpolator());
    public Interpolator overlayInterpolator = new LinearInterpolator();
    public boolean isUseSwipeLocationProportion = false;
    public float rotationRadio = 1f;
}
