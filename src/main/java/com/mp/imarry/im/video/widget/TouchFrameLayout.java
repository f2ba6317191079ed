/*
 * A FrameLayout whose background is a QMUIRoundButtonDrawable read from the same XML attributes as
 * the layout itself; setCornerRadius later changes the radius on that same drawable.
 */
package com.mp.imarry.im.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;

public class TouchFrameLayout extends FrameLayout {

    private QMUIRoundButtonDrawable bg;

    public TouchFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public TouchFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bg = QMUIRoundButtonDrawable.fromAttributeSet(
                context, attrs, defStyleAttr);
        // Keeps the padding the layout already had, which setting a background can otherwise
        // reset.
        QMUIViewHelper.setBackgroundKeepingPadding(this, bg);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only forwards to FrameLayout; touch handling is unchanged.
        return super.dispatchTouchEvent(ev);
    }

    public void setCornerRadius(int arr){
        bg.setCornerRadius(arr);
    }
}
