/*
 * A view that draws a black, dashed, 10px-wide arc along the top of its bounds. All paint settings
 * are applied again on each draw.
 */
package com.mp.imarry.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

class MyView extends View {

    public MyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MyView(Context context) {
        // Every constructor chains to the three-argument one, so init() runs exactly once per
        // instance.
        this(context, null);
    }

    public MyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private Paint paint;
    private int mCircleWidth = 3;

    private void init() {
        paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);

        paint.setStrokeWidth(10);
        //设置空心
        paint.setStyle(Paint.Style.STROKE);
        //这个关键是实现虚线的
        paint.setPathEffect(new DashPathEffect(new float[]{10, 8}, 0));
        RectF oval  = new RectF();
        // Only the left and top padding are honoured; right and bottom reach the full size. For
        // example, width 200 with padding 10 gives an oval from x=10 to x=200.
        oval.left = this.getPaddingLeft();
        oval.top = this.getPaddingTop();
        oval.right = getWidth();
        oval.bottom = getHeight();
        Log.e( "-----------","--oval.left  = " + oval.left);
        Log.e("-----------" ,"--oval.top  = " + oval.top);
        Log.e("-----------" ,"--oval.right  = " + oval.right);
        Log.e("-----------" ,"--oval.bottom  = " + oval.bottom);
        // Canvas angles run clockwise from 3 o'clock, so the sweep from 210 to 330 degrees is the
        // top arc, centred on 270. Passing false draws no lines to the centre.
        canvas.drawArc(oval,210,120,false,paint);

    }

}
