/*
 * A ConstraintLayout with a QMUI rounded background whose fill and border colours can change at
 * runtime. Every constructor creates the QMUIRoundButtonDrawable from the XML attributes and sets
 * it as the background, keeping the padding. setBackgroundColor and setStrokeColors then write
 * single-colour ColorStateLists into that same drawable instead of swapping the background.
 */
package com.mp.imarry.widget.constraint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;

public class QMUIRoundConstraintLayout extends ConstraintLayout {
    private QMUIRoundButtonDrawable mRoundBg;
    
    public QMUIRoundConstraintLayout(Context context) {
        super(context);
        init(context, null, 0);
    }
    
    public QMUIRoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, R.attr.QMUIButtonStyle);
    }
    
    public QMUIRoundConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }
    
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // The drawable gets a default style attribute of 0, whatever defStyleAttr the constructor
        // passed in.
        mRoundBg = QMUIRoundButtonDrawable.fromAttributeSet(context, attrs, 0);
        QMUIViewHelper.setBackgroundKeepingPadding(this, mRoundBg);
    }
    
    @Override
    public void setBackgroundColor(int color) {
        mRoundBg.setBgData(ColorStateList.valueOf(color));
    }
    
    /**
     * Uses one border colour for every view state.
     */
    public void setStrokeColors(int color) {
        mRoundBg.setStrokeColors(ColorStateList.valueOf(color));
    }

}
