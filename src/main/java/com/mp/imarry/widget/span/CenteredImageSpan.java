/*
 * Draws an image from a resource inline with text, keeps the line height set by the text's own
 * metrics, and shifts the image vertically relative to the text. getSize and draw both get the
 * drawable through getCachedDrawable. That method holds it only weakly, so it is fetched again
 * from ImageSpan once it has been collected.
 */
package com.mp.imarry.widget.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, int drawableRes) {
        super(context, drawableRes);
    }

    /**
     * Weak, so the cache never keeps the drawable alive by itself.
     */
    private WeakReference<Drawable> mDrawableRef;

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getCachedDrawable();
        Rect rect = drawable.getBounds();
        // Copying the paint metrics stops the image from enlarging the line.
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            fm.ascent = fmPaint.ascent;
            fm.descent = fmPaint.descent;

            fm.top = fmPaint.top;
            fm.bottom = fmPaint.bottom;
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getCachedDrawable();
        canvas.save();
        int dHeight = drawable.getIntrinsicHeight();
        int fromAscent = paint.getFontMetricsInt().ascent;
        int fromDescent = paint.getFontMetricsInt().descent;
        // This starts from bottom alignment and shifts by half the gap between the image height
        // and the text height (descent minus ascent). With a line bottom of 60, a bounds bottom of
        // 40, an image height of 40, an ascent of -30 and a descent of 8, the image is translated
        // to 60 - 40 + 1 = 21.
        canvas.translate(x, bottom - drawable.getBounds().bottom + (dHeight - fromDescent + fromAscent) / 2);
        drawable.draw(canvas);
        canvas.restore();
    }

    private Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = mDrawableRef;
        Drawable d = null;

        if (wr != null)
            d = wr.get();

        // A collected or never-set reference falls back to getDrawable, and the result is cached
        // again.
        if (d == null) {
            d = getDrawable();
            mDrawableRef = new WeakReference<>(d);
        }

        return d;
    }
}
