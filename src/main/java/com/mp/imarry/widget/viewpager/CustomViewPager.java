/*
 * A ViewPager whose swiping stays off until setSlidingEnable(true) is called.
 */
package com.mp.imarry.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    private boolean isSlidingEnable = false;
    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, the pager's handling is skipped and false is returned, so the touch is
        // neither intercepted nor consumed.
        return isSlidingEnable && super.onTouchEvent(ev);
    }


    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isSlidingEnable && super.onInterceptTouchEvent(ev);
    }

    public void setSlidingEnable(boolean b) {
        this.isSlidingEnable = b;
    }
}
