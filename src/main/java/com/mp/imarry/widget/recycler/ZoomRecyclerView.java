/*
 * Enlarges a header view while the user drags down from the top of a linear list, and animates it
 * back to its original size on release. setZoomView supplies both the view and the layout manager.
 * Until it is called, onTouchEvent only passes events to RecyclerView. On first touch, the view's
 * measured size and its RelativeLayout parent's layout height are captured as the base values.
 * Move events turn the drag distance into a size increase through setZoom. Up and cancel events
 * run replyImage, which animates setZoom back down to zero.
 */
package com.mp.imarry.widget.recycler;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ZoomRecyclerView extends RecyclerView {
    /**
     * 缩放view
     */
    private View mZoomView;
    /**
     * 原始宽
     */
    private int mZoomViewWidth;
    /**
     * 原始高
     */
    private int mZoomViewHeight;
    /**
     * 父布局控件原始高度
     */
    private int mViewParentHeight;
    /**
     * 缩放系数
     */
    private float mScrollRate = 0.3f;
    /**
     * 回弹速度系数
     */
    private float mReplyRate = 0.3f;
    /**
     * 开始缩放时的触摸Y坐标
     */
    private float mFirstPosition = 0;
    /**
     * 当前是否是放大的状态
     */
    private Boolean mScaling = false;

    /**
     * Set only through setZoomView and used in ACTION_MOVE to find the first visible item and its
     * top.
     */
    LinearLayoutManager mLinearLayoutManager;

    public ZoomRecyclerView(Context context) {
        super(context);
    }

    public ZoomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Stores both values together. When a zoom view is set, move events also call methods on this
     * manager.
     */
    public void setZoomView(View zoomView, LinearLayoutManager linearLayoutManager) {
        mZoomView = zoomView;
        mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (null != mZoomView) {
            //初始化原始Width和Height
            if (mZoomViewWidth <= 0 || mZoomViewHeight <= 0) {
                // A zero or negative value is read again on the next touch, so a view that has not
                // been laid out yet is picked up later.
                mZoomViewWidth = mZoomView.getMeasuredWidth();
                mZoomViewHeight = mZoomView.getMeasuredHeight();
            }
            //初始化父布局控件Height
            if (mViewParentHeight <= 0) {
                // If the parent is not a RelativeLayout, the cast throws and is swallowed. If its
                // height is not a fixed pixel value, it stays non-positive. In both cases, setZoom
                // then resizes only the zoom view.
                try {
                    ViewGroup.LayoutParams params = ((RelativeLayout) mZoomView.getParent()).getLayoutParams();
                    mViewParentHeight = params.height;
                } catch (Exception e) {
                }
            }
            switch (ev.getAction()) {
                // Ends scaling and starts the shrink animation from whatever size the view
                // currently has.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mScaling = false;
                    replyImage();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Before scaling starts, zoom only begins when the first visible item's top
                    // sits exactly at 0, meaning the list is at its top. The anchor Y is reset on
                    // each such move until scaling takes over.
                    if (!mScaling) {
                        int firstPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                        View zoomView = mLinearLayoutManager.findViewByPosition(firstPosition);
                        if (zoomView != null) {
                            if (zoomView.getTop() == 0) {
                                mFirstPosition = ev.getY();
                            } else {
                                return super.onTouchEvent(ev);
                            }
                        } else {
                            return super.onTouchEvent(ev);
                        }
                    }
                    // Only 0.3 of the finger travel becomes growth. For example, a 200 px downward
                    // drag past the anchor gives 60 px.
                    int distance = (int) ((ev.getY() - mFirstPosition) * mScrollRate);
                    // An upward drag passes through without changing the size or mScaling.
                    if (distance < 0) {
                        return super.onTouchEvent(ev);
                    } else {
                        mScaling = true;
                        setZoom(distance);
                    }
                    break;
            }
        }
        // Every path ends in super, so the list still scrolls normally alongside the zoom.
        return super.onTouchEvent(ev);
    }

    private void setZoom(float zoom) {
        if (mZoomViewWidth > 0 && mZoomViewHeight > 0) {
            ViewGroup.LayoutParams params = mZoomView.getLayoutParams();
            // The width expression simplifies to original width plus zoom. The height grows by the
            // same ratio, so for a 1000x500 view and a zoom of 100 the result is 1100x550.
            params.width = (int) (mZoomViewWidth * ((mZoomViewWidth + zoom) / mZoomViewWidth));
            params.height = (int) (mZoomViewHeight * ((mZoomViewWidth + zoom) / mZoomViewWidth));
            mZoomView.setLayoutParams(params);
            try {
                RelativeLayout zoomViewParent = (RelativeLayout) mZoomView.getParent();
                ViewGroup.LayoutParams layoutParams = zoomViewParent.getLayoutParams();
                // The parent is scaled by the same ratio, so the enlarged view still fits inside
                // it.
                if (mViewParentHeight > 0) {
                    layoutParams.height = (int) (mViewParentHeight * ((mZoomViewWidth + zoom) / mZoomViewWidth));
                    zoomViewParent.setLayoutParams(layoutParams);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 回弹动画
     */
    private void replyImage() {
        // The current extra width over the original is the starting point that the animation
        // counts down to 0.
        float dist = mZoomView.getMeasuredWidth() - mZoomViewWidth;
        // Duration is 0.3 ms per extra pixel, so 200 px of growth springs back in 60 ms.
        ValueAnimator anim = ValueAnimator.ofFloat(dist, 0.0F).setDuration((long) (dist * mReplyRate));
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                setZoom((Float) animation.getAnimatedValue());
            }
        });
        anim.start();
    }
}
