/*
 * A ConstraintLayout with a rounded background that always measures square. Each constructor
 * builds a QMUIRoundButtonDrawable from the XML attributes and installs it as the background while
 * keeping the padding. setBackgroundColor then recolours that drawable instead of replacing the
 * background, and onMeasure gives the width spec to both dimensions.
 */
package com.mp.imarry.widget.constraint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;

public class PushQMUIRoundConstraintLayout extends ConstraintLayout {
    private QMUIRoundButtonDrawable mRoundBg;

    public PushQMUIRoundConstraintLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public PushQMUIRoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, R.attr.QMUIButtonStyle);
    }

    public PushQMUIRoundConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // The drawable is created with a default style attribute of 0, whatever defStyleAttr the
        // constructor received.
        mRoundBg = QMUIRoundButtonDrawable.fromAttributeSet(context, attrs, 0);
        QMUIViewHelper.setBackgroundKeepingPadding(this, mRoundBg);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Wraps the colour in a single-state ColorStateList, so every view state shows the same
        // fill.
        mRoundBg.setBgData(ColorStateList.valueOf(color));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height follows the width spec, keeping the layout square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
