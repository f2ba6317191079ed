/*
 * Draws an image inline with text without letting the image change the line height. getSize copies
 * the paint's font metrics into fm and reports the drawable's right bound as the width. draw
 * places the image at the text's descent line when it is at least as tall as the line, and centres
 * it vertically when it is shorter.
 */
package com.mp.imarry.widget.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class BottomAlignImageSpan extends ImageSpan {

    public BottomAlignImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    public BottomAlignImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        // Copying the paint's own metrics into fm keeps the line as tall as the text alone,
        // whatever the image height.
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            fm.ascent = fmPaint.ascent;
            fm.descent = fmPaint.descent;

            fm.top = fmPaint.top;
            fm.bottom = fmPaint.bottom;
        }
        // The right bound works as the width only because the bounds start at x = 0, as
        // SpannableUtils sets them.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // y is the baseline, so this offset puts the drawable's bottom at the descent line.
        int transY = y - drawable.getBounds().bottom + paint.getFontMetricsInt().descent;//绘制在文字的底部

        //拿到drawable高度
        final int drawableHeight = drawable.getBounds().height();
        //如果图片高度小于文字高度就居中显示
        if (drawableHeight < bottom - top) {
            //文字行高度
            final int textViewHeight = bottom - top;
            //计算上下偏移量
            final int distance = (textViewHeight - drawableHeight) / 2;
            //图片y轴偏移量等于行顶部加上下偏移量
            transY = top + distance;
        }
        canvas.translate(x, transY);

        drawable.draw(canvas);
        canvas.restore();
    }
}
