/*
 * Draws an inline image so that its bottom sits on the bottom of the line, while keeping
 * ImageSpan's own sizing.
 */
package com.mp.imarry.widget.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class BottomAlignedImageSpan extends ImageSpan {

    public BottomAlignedImageSpan(Context context, Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // 将图片底部对齐
        int transY = bottom - drawable.getBounds().bottom;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
