/*
 * A top view for QMUI continuous nested scrolling, driven by this layout's own vertical scroll
 * position. The coordinator passes scroll deltas to consumeScroll, which moves the view only
 * within 0 to getScrollOffsetRange and hands back what it could not use. Each resulting scroll
 * change is forwarded to the notifier set through injectScrollNotifier, and the raw offset can be
 * saved into a Bundle.
 */
package com.mp.imarry.widget.constraint;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedScrollCommon;
import com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedTopView;

public class QMUIContinuousNestedView extends ConstraintLayout implements IQMUIContinuousNestedTopView {
    /**
     * The Bundle key under which saveScrollInfo stores the vertical scroll offset.
     */
    public static final String KEY_SCROLL_INFO = "@qmui_scroll_info_top_webview1";
    private IQMUIContinuousNestedScrollCommon.OnScrollNotifier mScrollNotifier;

    public QMUIContinuousNestedView(Context context) {
        super(context);
        init();
    }

    public QMUIContinuousNestedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QMUIContinuousNestedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVerticalScrollBarEnabled(false);
    }

    @Override
    public int consumeScroll(int dy) {
        int scrollY = getScrollY();
        int scrollRange = getScrollOffsetRange();
        // Clamps the current offset first, so the amount consumed is measured from a position
        // inside the valid range.
        int realScrollY = Math.max(0, Math.min(scrollY, scrollRange));
        int consumeY = 0;
        // With scrollY 30 and range 100, dy -50 consumes -30 and returns -20, while dy 90 consumes
        // 70 and returns 20. A dy of 0 consumes nothing.
        if (dy < 0) {
            consumeY = Math.max(dy, -realScrollY);
        } else if (dy > 0) {
            consumeY = Math.min(dy, scrollRange - realScrollY);
        }
        scrollBy(0, consumeY);
        return dy - consumeY;
    }

    @Override
    public int getCurrentScroll() {
        return Math.max(0, Math.min(getScrollY(), getScrollOffsetRange()));
    }

    @Override
    public int getScrollOffsetRange() {
        // The scrollable distance is the total vertical content extent minus the visible height.
        return computeVerticalScrollRange() - getHeight();
    }

    @Override
    public void restoreScrollInfo(Bundle state) {
    }

    @Override
    public void injectScrollNotifier(IQMUIContinuousNestedScrollCommon.OnScrollNotifier notifier) {
        this.mScrollNotifier = notifier;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollNotifier != null) {
            mScrollNotifier.notify(getCurrentScroll(), getScrollOffsetRange());
        }
    }

    @Override
    public void saveScrollInfo(Bundle bundle) {
        bundle.putInt(KEY_SCROLL_INFO, getScrollY());
    }

}
