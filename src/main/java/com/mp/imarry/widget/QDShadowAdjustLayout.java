/*
 * A QMUI frame layout that sends every touch event through a ViewDragHelper. Its callback refuses
 * to capture any child, so no child can be dragged, but the layout still consumes each gesture.
 */
package com.mp.imarry.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public class QDShadowAdjustLayout extends QMUIFrameLayout {
    public QDShadowAdjustLayout(@NonNull Context context) {
        this(context, null);
    }

    public QDShadowAdjustLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    ViewDragHelper viewDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Returning false refuses capture, so the clamp callbacks below are never used to move
            // a child.
            return false;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return left;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return top;
        }
    });

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The decision to intercept is left to the helper, which steals events from children only
        // once a drag is under way.
        return viewDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        viewDragHelper.processTouchEvent(event);

        // Returning true consumes the down event, so the later move and up events of the gesture
        // also arrive here.
        return true;
    }
}
