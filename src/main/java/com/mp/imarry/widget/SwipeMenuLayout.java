/*
 * Lays out the first child as the row content and the other visible children side by side as a
 * menu just outside it. It opens and closes the menu by scrolling the whole layout horizontally: 0
 * to menuWidth for leftSwipe, -menuWidth to 0 otherwise. Touches reach dispatchTouchEvent first,
 * where a new press closes any other open row. onInterceptTouchEvent takes horizontal drags from
 * children, onTouchEvent follows the finger, and a Scroller then animates to fully open or fully
 * closed. The static sOpened holds the open row; it is set on expand and cleared on close or
 * detach.
 */
package com.mp.imarry.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Row with a swipe-to-reveal menu: the first child is the content, the other children form the
 * menu beside it (right side, or left side when leftSwipe is false). Only one row is open at a
 * time; with ios on, touching another row while one is open just closes it.
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * Shared by all instances, and holds at most one row at a time.
     */
    private static SwipeMenuLayout sOpened;
    private boolean swipeEnable = true, ios = true, leftSwipe = true;
    private final int touchSlop, minFling;
    private final Scroller scroller;
    private VelocityTracker velocity;
    private int menuWidth;
    private float downX, downY, lastX;
    private boolean dragging, blocked;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        // The fling threshold is four times the system minimum, so only a clear flick decides by
        // speed.
        minFling = vc.getScaledMinimumFlingVelocity() * 4;
        scroller = new Scroller(context);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeMenuLayout, defStyleAttr, 0);
            swipeEnable = a.getBoolean(R.styleable.SwipeMenuLayout_swipeEnable, true);
            ios = a.getBoolean(R.styleable.SwipeMenuLayout_ios, true);
            leftSwipe = a.getBoolean(R.styleable.SwipeMenuLayout_leftSwipe, true);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        if (count == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        // The content is measured with its margins against the parent's specs, and its height sets
        // the row height.
        measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
        int height = content.getMeasuredHeight();
        menuWidth = 0;
        for (int i = 1; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Menu items get exactly the content's height and keep their own width. GONE items are
            // skipped and do not count towards menuWidth.
            child.measure(getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            menuWidth += child.getMeasuredWidth();
        }
        // Width is the content's width plus padding, resolved against the spec. Height is not
        // resolved, so the row is always as tall as the content plus padding.
        setMeasuredDimension(resolveSize(content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) return;
        View content = getChildAt(0);
        int top = getPaddingTop(), left = getPaddingLeft();
        content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        // With leftSwipe, the menu sits right of the content, outside the row's width. Otherwise
        // the items are placed leftward from the left padding, outside on the left.
        int x = leftSwipe ? left + content.getMeasuredWidth() : left;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            if (leftSwipe) {
                child.layout(x, top, x + w, top + child.getMeasuredHeight());
                x += w;
            } else {
                child.layout(x - w, top, x, top + child.getMeasuredHeight());
                x -= w;
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * measureChildWithMargins reads margins, so every child must carry MarginLayoutParams. The
     * generate methods convert any other params.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A press while another row is open starts closing that row. With ios, the whole gesture
        // up to UP or CANCEL is consumed here and never reaches the children.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            blocked = false;
            if (sOpened != null && sOpened != this) {
                sOpened.smoothClose();
                blocked = ios;
            }
        }
        if (blocked) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) blocked = false;
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return super.onInterceptTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // A touch during the open or close animation stops it where it is.
                if (!scroller.isFinished()) scroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX, dy = ev.getY() - downY;
                // Only a move beyond touchSlop that is more horizontal than vertical is taken. The
                // parent is then told not to intercept, so a vertical list does not take the
                // gesture.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    lastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row closes it instead of clicking the content.
                if (getScrollX() != 0 && isOnContent(ev.getX())) {
                    smoothClose();
                    return true;
                }
                break;
        }
        return false;
    }

    private boolean isOnContent(float x) {
        // Event x is in visible coordinates, while the content is shifted by scrollX. With
        // leftSwipe, width 400 and scrollX 120, the content covers x below 280. With the menu on
        // the left and scrollX -120, it covers x above 120.
        return leftSwipe ? x < getWidth() - getScrollX() : x > -getScrollX();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return super.onTouchEvent(ev);
        // The tracker is obtained on first use and recycled on UP or CANCEL.
        if (velocity == null) velocity = VelocityTracker.obtain();
        velocity.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                // Claiming DOWN keeps the later events of the gesture coming here when no child
                // takes them.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Here, dragging starts on horizontal distance alone, for gestures that no child
                // consumed.
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // Moving the finger left raises scrollX, and clamp keeps it within the menu
                    // range.
                    scrollTo(clamp(getScrollX() + (int) (lastX - ev.getX())), 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is measured in pixels per second.
                velocity.computeCurrentVelocity(1000);
                float vx = velocity.getXVelocity();
                velocity.recycle();
                velocity = null;
                if (dragging) {
                    // A fast fling opens the menu when it moves toward it (left for leftSwipe) and
                    // closes it otherwise. A slow release opens past 30% of the menu: with
                    // menuWidth 200, scrollX 70 opens and 50 closes.
                    boolean open = Math.abs(vx) > minFling ? (leftSwipe ? vx < 0 : vx > 0)
                            : Math.abs(getScrollX()) > menuWidth * 0.3f;
                    if (open) smoothExpand();
                    else smoothClose();
                } else if (getScrollX() != 0) {
                    // A tap that reached here on an open row closes it.
                    smoothClose();
                }
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private int clamp(int x) {
        return leftSwipe ? Math.max(0, Math.min(menuWidth, x)) : Math.max(-menuWidth, Math.min(0, x));
    }

    private void smoothExpand() {
        sOpened = this;
        // The target is the full menu width, signed by side. The Scroller runs for 250 ms, and
        // computeScroll applies each step.
        int target = leftSwipe ? menuWidth : -menuWidth;
        scroller.startScroll(getScrollX(), 0, target - getScrollX(), 0, 250);
        invalidate();
    }

    public void smoothClose() {
        if (sOpened == this) sOpened = null;
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 250);
        invalidate();
    }

    private void quickClose() {
        // Closes at once, with no animation.
        if (sOpened == this) sOpened = null;
        scroller.abortAnimation();
        scrollTo(0, 0);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the shared reference and resets the scroll, so a reused row starts closed.
        if (sOpened == this) sOpened = null;
        quickClose();
        super.onDetachedFromWindow();
    }
}
