// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Three dots, one of them highlighted in turn while the view is shown. */
public class LoadingDotsView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int step;
    private final Runnable next = () -> { step++; invalidate(); };

    public LoadingDotsView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getHeight() / 2f, getWidth() / 9f);
        for (int i = 0; i < 3; i++) {
            paint.setColor(i == step % 3 ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(r + i * 3 * r, getHeight() / 2f, r, paint);
        }
        removeCallbacks(next);
        if (isShown()) postDelayed(next, 300);
    }
}
