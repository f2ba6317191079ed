// Stand-in for appupdate (com.azhon.appupdate), not served: a progress bar with its percentage written at the reached end.
package com.azhon.appupdate.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.azhon.appupdate.R;

public class NumberProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int reachedColor, unreachedColor, textColor;
    private int progress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().scaledDensity;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppUpdate_NumberProgressBar);
        reachedColor = a.getColor(R.styleable.AppUpdate_NumberProgressBar_progress_reached_color, 0xFF3F7EF8);
        unreachedColor = a.getColor(R.styleable.AppUpdate_NumberProgressBar_progress_unreached_color, 0xFFCCCCCC);
        textColor = a.getColor(R.styleable.AppUpdate_NumberProgressBar_progress_text_color, reachedColor);
        paint.setTextSize(a.getDimension(R.styleable.AppUpdate_NumberProgressBar_progress_text_size, 10 * density));
        a.recycle();
    }

    /** progress in percent. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (paint.getTextSize() * 1.5f), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress + "%";
        float tw = paint.measureText(text), gap = tw / 4, cy = getHeight() / 2f, w = getWidth() - tw - 2 * gap;
        float end = w * progress / 100f;
        paint.setStrokeWidth(paint.getTextSize() / 4);
        paint.setColor(reachedColor);
        if (end > 0) canvas.drawLine(0, cy, end, cy, paint);
        paint.setColor(unreachedColor);
        canvas.drawLine(end + tw + 2 * gap, cy, getWidth(), cy, paint);
        paint.setColor(textColor);
        canvas.drawText(text, end + gap, cy - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
