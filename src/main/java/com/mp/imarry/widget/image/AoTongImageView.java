/*
 * A QMUIRadiusImageView that is measured square: onMeasure hands the width measure spec to the
 * superclass for both dimensions, so the height is measured against the same constraint as the
 * width.
 */
package com.mp.imarry.widget.image;

import android.content.Context;
import android.util.AttributeSet;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * 矩形圆角头像
 */
public class AoTongImageView extends QMUIRadiusImageView {

    public AoTongImageView(Context context) {
        super(context);
    }

    public AoTongImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AoTongImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度取宽度的测量规格，保持正方形
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
