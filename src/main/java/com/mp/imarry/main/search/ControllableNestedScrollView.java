/*
 * NestedScrollView whose scrolling can be switched off at runtime. While the flag is set, both
 * touch handling and interception return false, so the view neither scrolls nor takes touch
 * streams from its children. The flag starts false, and the three constructors forward to the base
 * class.
 */
package com.mp.imarry.main.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class ControllableNestedScrollView extends NestedScrollView {

    private boolean isScrollDisabled = false;

    public ControllableNestedScrollView(Context context) {
        super(context);
    }

    public ControllableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControllableNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollDisabled(boolean disabled) {
        isScrollDisabled = disabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Short-circuit evaluation: when scrolling is disabled, super is never called, so the base
        // view sees none of these events.
        return !isScrollDisabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !isScrollDisabled && super.onInterceptTouchEvent(ev);
    }
}
