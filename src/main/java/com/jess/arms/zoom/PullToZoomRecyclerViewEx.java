/*
 * Puts a RecyclerView under a pull-to-zoom header: pulling down while the list is at its top
 * stretches the header container, and releasing animates it back. The overridden hooks split this
 * work: isReadyForPullStart reports whether the list's first item sits at the top,
 * pullHeaderToZoom grows the container by the pull distance, and smoothScrollToTop starts
 * ScalingRunnable, which shrinks the container frame by frame through post. mHeaderHeight is the
 * resting height that both the zoom and the parallax offset in onScroll measure against.
 * setHeaderContainer must be called before any pull, since those paths use the container without a
 * null check.
 */
package com.jess.arms.zoom;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mp.imarry.widget.R;
import com.mp.imarry.widget.zoom.PullToZoomBase;

@SuppressWarnings("ConstantConditions")
public class PullToZoomRecyclerViewEx extends PullToZoomBase<RecyclerView>
        implements AbsListView.OnScrollListener {

    private static final String TAG = PullToZoomRecyclerViewEx.class.getSimpleName();

    /**
     * 缩放动画插值器
     */
    private static final Interpolator sInterpolator = new Interpolator() {
        // Quintic ease-out: with f = input - 1 it returns f^5 + 1, so 0 maps to 0, 0.5 to about
        // 0.97 and 1 to 1, with most of the change early.
        public float getInterpolation(float input) {
            float f = input - 1.0F;
            return f * (f * f * f * f) + 1.0F;
        }
    };

    /**
     * Header 默认高度
     */
    private int mHeaderHeight;

    /**
     * Header 容器
     */
    private View mHeaderContainer;


    /**
     * 缩放动画Runnable
     */
    private final ScalingRunnable mScalingRunnable;

    /**
     * The view whose height zooming changes and whose content parallax shifts; it is needed before
     * pullHeaderToZoom, before onScroll runs with a zoom view, and before the animation.
     */
    public void setHeaderContainer(View headerContainer) {
        mHeaderContainer = headerContainer;
    }

    public PullToZoomRecyclerViewEx(final Context context) {
        this(context, null);
    }

    public PullToZoomRecyclerViewEx(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mScalingRunnable = new ScalingRunnable();
        // Forwards every RecyclerView scroll to the AbsListView-style onScroll; the arguments are
        // placeholders because onScroll reads only the header container's position.
        mRootView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                onScroll(null, 0, 0, 0);
            }
        });
    }

    @Override
    public void setHideHeader(boolean hideHeader) {
        // Acts only on a change, so repeated calls with the same value don't run the header update
        // again.
        if (hideHeader != isHideHeader()) {
            super.setHideHeader(hideHeader);
            if (hideHeader) {
                removeHeaderView();
            } else {
                updateHeaderView();
            }
        }
    }

    /**
     * 设置Header View
     *
     * @param headerView HeaderView
     */
    @Override
    public void setHeaderView(final View headerView) {
        if (headerView != null) {
            mHeaderView = headerView;
            updateHeaderView();
        }
    }

    /**
     * 设置Zoom View
     *
     * @param zoomView zoomView
     */
    @Override
    public void setZoomView(final View zoomView) {
        if (zoomView != null) {
            mZoomView = zoomView;
            updateHeaderView();
        }
    }


    /**
     * 设置 Adapter 和 LayoutManager
     *
     * @param adapter       Adapter
     * @param layoutManager LayoutManager
     */
    public void setAdapterAndLayoutManager(RecyclerView.Adapter adapter,
                                           LinearLayoutManager layoutManager) {
        // The layout manager is set before the adapter; isFirstItemVisible casts it to
        // LinearLayoutManager, which is why this method takes that type.
        mRootView.setLayoutManager(layoutManager);
        mRootView.setAdapter(adapter);
        updateHeaderView();
    }

    @Override
    protected RecyclerView createRootView(final Context context, final AttributeSet attrs) {
        // attrs are passed straight to the RecyclerView, and it gets a fixed id.
        RecyclerView recyclerView = new RecyclerView(context, attrs);
        recyclerView.setId(R.id.pulltozoomRecyclerViewId);
        return recyclerView;
    }

    @Override
    protected void smoothScrollToTop() {
        // The return to rest lasts 200 ms; ScalingRunnable shrinks the height over that time.
        mScalingRunnable.startAnimation(200L);
    }

    @Override
    protected void pullHeaderToZoom(final int newScrollValue) {
        // 取消动画
        if (mScalingRunnable != null && !mScalingRunnable.isFinished()) {
            mScalingRunnable.abortAnimation();
        }

        ViewGroup.LayoutParams localObject = mHeaderContainer.getLayoutParams();
        // Height is resting height plus the pull distance with the sign dropped: a value of -120
        // with mHeaderHeight 400 gives 520.
        localObject.height = (Math.abs(newScrollValue) + mHeaderHeight);
        mHeaderContainer.setLayoutParams(localObject);
    }

    @Override
    protected boolean isReadyForPullStart() {
        return isFirstItemVisible();
    }

    private void removeHeaderView() {
    }

    private void updateHeaderView() {
    }

    @Override
    public void handleStyledAttributes(TypedArray array) {
    }

    private boolean isFirstItemVisible() {
        if (mRootView != null) {
            RecyclerView.Adapter adapter = mRootView.getAdapter();
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRootView.getLayoutManager();
            // An empty or missing adapter counts as being at the top, so the header can be pulled
            // on an empty list.
            if (adapter == null || adapter.getItemCount() == 0) {
                return true;
            }
            // Defaults to position 0 when there is no layout manager, which then falls through to
            // the child top check.
            int[] firstVisiblePositions = {0, 0};
            if (layoutManager != null) {
                firstVisiblePositions[0] = layoutManager.findFirstVisibleItemPosition();
            }
            // Positions 0 and 1 are accepted; then the first attached child's top must not be
            // above the RecyclerView's own top.
            if (firstVisiblePositions[0] <= 1) {
                final View firstVisibleChild = mRootView.getChildAt(0);
                if (firstVisibleChild != null) {
                    return firstVisibleChild.getTop() >= mRootView.getTop();
                }
            }
        }

        return false;
    }

    /**
     * 设置HeaderView的大小
     *
     * @param width  宽度
     * @param height 高度
     */
    public void setHeaderViewSize(int width, int height) {
        if (mHeaderContainer != null) {
            ViewGroup.LayoutParams localObject = mHeaderContainer.getLayoutParams();
            // A container without layout params gets AbsListView params; either way the new height
            // also becomes the zoom baseline.
            if (localObject == null) {
                localObject = new AbsListView.LayoutParams(width, height);
            }
            localObject.width = width;
            localObject.height = height;
            mHeaderContainer.setLayoutParams(localObject);
            mHeaderHeight = height;
        }
    }

    public void setHeaderLayoutParams(AbsListView.LayoutParams localObject) {
        if (mHeaderContainer != null) {
            mHeaderContainer.setLayoutParams(localObject);
            // The baseline is taken from the given params, so with a non-null container the params
            // must be non-null too.
            mHeaderHeight = localObject.height;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        Log.d(TAG, "onLayout --> ");
        // Only a baseline that is still zero is filled from the measured container height, so a
        // size set through setHeaderViewSize or setHeaderLayoutParams is kept.
        if (mHeaderHeight == 0 && mHeaderContainer != null) {
            mHeaderHeight = mHeaderContainer.getHeight();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        Log.d(TAG, "onScrollStateChanged --> ");
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Parallax is skipped without a zoom view, with the header hidden or with zooming
        // disabled.
        if (mZoomView == null || isHideHeader() || !isPullToZoomEnabled()) {
            return;
        }

        // f is how far the container's bottom has moved above its resting height: with
        // mHeaderHeight 400 and bottom 300, f is 100.
        float f = mHeaderHeight - mHeaderContainer.getBottom();
        Log.d(TAG, "onScroll --> f = " + f);

        // 修改HeaderView的 scrollTo值，实现视差滚动效果
        if (isParallax()) {
            if (f > 0.0F && f < mHeaderHeight) {
                // For f 100 the content is scrolled to -65, shifting it down inside the container
                // so it moves at 35 percent of the list's speed; outside 0 to mHeaderHeight a
                // leftover offset is reset.
                mHeaderContainer.scrollTo(0, -(int) (0.65D * f));
            } else if (mHeaderContainer.getScrollY() != 0) {
                mHeaderContainer.scrollTo(0, 0);
            }
        }
    }


    /**
     * 缩放动画Runnable
     */
    class ScalingRunnable implements Runnable {
        /**
         * These fields are written by startAnimation and read by run; both run on the view's
         * thread through post.
         */
        protected long mDuration;
        protected boolean mIsFinished = true;
        protected float mScale;
        protected long mStartTime;

        /**
         * 结束动画
         */
        public void abortAnimation() {
            mIsFinished = true;
        }

        /**
         * 动画是否结束
         *
         * @return true 结束；false 进行中
         */
        public boolean isFinished() {
            return mIsFinished;
        }

        public void run() {
            // Scale runs from mScale toward 1 along the interpolator: elapsed time over duration
            // feeds getInterpolation, and f2 is the share of the extra scale already removed.
            if (mZoomView != null && !mIsFinished && mScale > 1.0D) {
                float f2 = (mScale - 1.0F)
                        * PullToZoomRecyclerViewEx.sInterpolator.getInterpolation(((float) SystemClock.uptimeMillis() - (float) mStartTime)
                        / (float) mDuration);
                float f1 = mScale - f2;
                ViewGroup.LayoutParams localLayoutParams = mHeaderContainer.getLayoutParams();
                Log.d(TAG, "ScalingRunnable --> f2 = " + f1);
                // 修改HeaderView的高度
                if (f1 > 1.0F) {
                    // With mScale 1.5 and mHeaderHeight 400, the first frame gives f1 1.5 and
                    // height 600; once the duration has passed, f1 is at or below 1 and the loop
                    // stops.
                    localLayoutParams.height = ((int) (f1 * mHeaderHeight));
                    mHeaderContainer.setLayoutParams(localLayoutParams);
                    // Posting itself again schedules the next frame; abortAnimation ends the chain
                    // because the next run sees mIsFinished.
                    post(this);
                    return;
                }
                mIsFinished = true;
            }
        }

        /**
         * 开始动画
         *
         * @param duration 执行时间
         */
        public void startAnimation(long duration) {
            if (mZoomView != null) {
                mStartTime = SystemClock.uptimeMillis();
                mDuration = duration;
                // The starting scale is the container's current bottom over the resting height,
                // e.g. 600 / 400 = 1.5; at or below 1, run changes nothing.
                mScale = ((float) mHeaderContainer.getBottom() / mHeaderHeight);
                mIsFinished = false;
                post(this);
            }
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {

    }

}
