// Stand-in for enviews (moe.codeest.enviews), not served: the video cover's loading mark, drawn as a turning arc while shown.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = paint.getStrokeWidth();
        float angle = (System.currentTimeMillis() / 3) % 360;
        canvas.drawArc(s, s, getWidth() - s, getHeight() - s, angle, 270, false, paint);
        if (isShown()) postInvalidateDelayed(16);
    }
}
