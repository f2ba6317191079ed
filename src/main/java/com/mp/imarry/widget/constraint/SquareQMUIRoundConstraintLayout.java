/*
 * A ConstraintLayout with a rounded background, forced square by measuring with the width spec for
 * both dimensions. The constructors build a QMUIRoundButtonDrawable from the XML attributes and
 * set it as the background without losing padding. setBackgroundColor recolours that drawable in
 * place, so the rounded shape is kept.
 */
package com.mp.imarry.widget.constraint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;

public class SquareQMUIRoundConstraintLayout extends ConstraintLayout {
    private QMUIRoundButtonDrawable mRoundBg;
    
    public SquareQMUIRoundConstraintLayout(Context context) {
        super(context);
        init(context, null, 0);
    }
    
    public SquareQMUIRoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, R.attr.QMUIButtonStyle);
    }
    
    public SquareQMUIRoundConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }
    
    /**
     * The drawable is built with a default style attribute of 0, whatever defStyleAttr the
     * constructor received.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mRoundBg = QMUIRoundButtonDrawable.fromAttributeSet(context, attrs, 0);
        QMUIViewHelper.setBackgroundKeepingPadding(this, mRoundBg);
    }
    
    @Override
    public void setBackgroundColor(int color) {
        // A single-state ColorStateList makes this fill apply to every view state.
        mRoundBg.setBgData(ColorStateList.valueOf(color));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        // Height follows the width spec, keeping the layout square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
