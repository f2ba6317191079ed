/*
 * Decides when a touch gesture becomes a pull-to-zoom and turns it into calls to subclass hooks.
 * onInterceptTouchEvent takes the gesture once a downward move begins while isReadyForPullStart
 * holds, passes touch slop and outweighs the sideways move. onTouchEvent then feeds
 * pullHeaderToZoom with the pull distance and calls smoothScrollToTop on release. Subclasses
 * supply the root view, the header and zoom handling and the readiness test. createRootView and
 * handleStyledAttributes run from this constructor, before subclass field initialisers.
 */
package com.mp.imarry.widget.zoom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.mp.imarry.widget.R;

/**
 * Base of the pull-to-zoom containers: wraps a scrolling root view and, when the root is at its
 * start and the user pulls down, hands the pull distance to pullHeaderToZoom; on release
 * smoothScrollToTop lets the header spring back.
 */
public abstract class PullToZoomBase<T extends View> extends LinearLayout {
    /**
     * The finger distance is divided by this, so the pull value is half the distance moved.
     */
    private static final float FRICTION = 2.0f;
    protected T mRootView;
    protected View mHeaderView;
    protected View mZoomView;
    private final int touchSlop;
    private boolean parallax = true, zoomEnabled = true, hideHeader, zooming, beingDragged;
    private float initY, lastY, lastX;

    public PullToZoomBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRootView = createRootView(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullToZoomView);
            LayoutInflater inflater = LayoutInflater.from(context);
            int zoomRes = a.getResourceId(R.styleable.PullToZoomView_zoomView, 0);
            // The header and zoom views are only inflated here; this class does not add them to
            // the layout.
            if (zoomRes != 0) mZoomView = inflater.inflate(zoomRes, null, false);
            int headerRes = a.getResourceId(R.styleable.PullToZoomView_headerView, 0);
            if (headerRes != 0) mHeaderView = inflater.inflate(headerRes, null, false);
            parallax = a.getBoolean(R.styleable.PullToZoomView_isHeaderParallax, true);
            handleStyledAttributes(a);
            a.recycle();
        }
        // The root view fills the container.
        addView(mRootView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public T getPullRootView() {
        return mRootView;
    }

    public boolean isPullToZoomEnabled() {
        return zoomEnabled;
    }

    public boolean isParallax() {
        return parallax;
    }

    public boolean isHideHeader() {
        return hideHeader;
    }

    public void setHideHeader(boolean hideHeader) {
        this.hideHeader = hideHeader;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With zoom disabled or the header hidden, touches go straight to the children.
        if (!zoomEnabled || hideHeader) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            beingDragged = false;
            return false;
        }
        // Once a drag has started, every later event of the gesture is taken until UP or CANCEL.
        if (action != MotionEvent.ACTION_DOWN && beingDragged) return true;
        if (action == MotionEvent.ACTION_DOWN) {
            // The start point is recorded only while the root is ready for a pull.
            if (isReadyForPullStart()) {
                initY = lastY = event.getY();
                lastX = event.getX();
                beingDragged = false;
            }
        } else if (action == MotionEvent.ACTION_MOVE && isReadyForPullStart()) {
            float dy = event.getY() - lastY, dx = event.getX() - lastX;
            // Needs a downward move (dy positive) past touch slop that is larger than the
            // horizontal move, so sideways swipes and upward scrolls stay with the root view.
            if (dy > touchSlop && dy > Math.abs(dx)) {
                lastY = event.getY();
                lastX = event.getX();
                beingDragged = true;
            }
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled || hideHeader) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPullStart()) {
                    initY = lastY = event.getY();
                    // Claiming DOWN keeps the rest of the gesture coming here when no child took
                    // it.
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (beingDragged) {
                    lastY = event.getY();
                    // initY - lastY is negative when pulling down, and min caps it at 0 above the
                    // start point. Example: a finger 200 px below the start gives
                    // pullHeaderToZoom(-100).
                    pullHeaderToZoom(Math.round(Math.min(initY - lastY, 0) / FRICTION));
                    zooming = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    // The header springs back only if at least one move was applied.
                    if (zooming) {
                        smoothScrollToTop();
                        zooming = false;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    public abstract void setHeaderView(View headerView);

    public abstract void setZoomView(View zoomView);

    protected abstract T createRootView(Context context, AttributeSet attrs);

    protected abstract void smoothScrollToTop();

    protected abstract void pullHeaderToZoom(int newScrollValue);

    protected abstract boolean isReadyForPullStart();

    public abstract void handleStyledAttributes(TypedArray array);
}
