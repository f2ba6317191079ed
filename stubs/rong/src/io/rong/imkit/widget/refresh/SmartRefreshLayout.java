// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imkit.widget.refresh.constant.RefreshState;
import io.rong.imkit.widget.refresh.listener.OnLoadMoreListener;
import io.rong.imkit.widget.refresh.listener.OnRefreshListener;

/** Pull down at the top of its content to refresh, pull up at the bottom to load more. */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private View header, footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true, enableLoadMore = true;
    private RefreshState state = RefreshState.None;
    private float downY;
    private final int slop;

    public SmartRefreshLayout(Context context) { this(context, null); }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop() * 3;
    }

    public SmartRefreshLayout setRefreshHeader(View view) {
        if (header != null) removeView(header);
        header = add(view, Gravity.TOP);
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(View view) {
        if (footer != null) removeView(footer);
        footer = add(view, Gravity.BOTTOM);
        return this;
    }

    private View add(View v, int gravity) {
        v.setVisibility(GONE);
        addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity | Gravity.CENTER_HORIZONTAL));
        return v;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener l) {
        refreshListener = l;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener l) {
        loadMoreListener = l;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() { return finish(); }

    @Override
    public RefreshLayout finishLoadMore() { return finish(); }

    /**
     * Either finish call ends whatever is running and hides both the header and the footer at
     * once. In the library, finishRefresh and finishLoadMore each end only their own action, and
     * the view animates back.
     */
    private RefreshLayout finish() {
        state = RefreshState.None;
        if (header != null) header.setVisibility(GONE);
        if (footer != null) footer.setVisibility(GONE);
        return this;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i) != header && getChildAt(i) != footer) return getChildAt(i);
        return null;
    }

    private void start(RefreshState s) {
        if (state != RefreshState.None) return;
        state = s;
        if (s == RefreshState.Refreshing) {
            if (header != null) header.setVisibility(VISIBLE);
            if (refreshListener != null) refreshListener.onRefresh(this);
        } else {
            if (footer != null) footer.setVisibility(VISIBLE);
            if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && state == RefreshState.None) {
            View c = content();
            float dy = e.getY() - downY;
            // A drag of three touch slops starts the action at once, before the finger lifts, and
            // the header or footer simply appears. The library view follows the finger instead and
            // triggers only when the drag is released past the header or footer height.
            if (dy > slop && enableRefresh && refreshListener != null && (c == null || !c.canScrollVertically(-1))) {
                start(RefreshState.Refreshing);
                return true;
            }
            if (dy < -slop && enableLoadMore && loadMoreListener != null && (c == null || !c.canScrollVertically(1))) {
                start(RefreshState.Loading);
                return true;
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) { return state != RefreshState.None || super.onTouchEvent(e); }
}
