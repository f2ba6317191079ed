/*
 * Paints alternating two-colour slanted stripes. Every constructor reads the attributes once into
 * fields, and onDraw only reads them. When orientation is true, the stripes step across the width
 * and each one runs the full height, with its top edge shifted right by leanDegree. When it is
 * false, they step down the height and each spans itemHeight across, with its right edge shifted
 * up by leanDegree. Each stripe clips the canvas to a four-point path and floods the clip with a
 * colour chosen by index parity.
 */
package com.mp.imarry.widget.colourline;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.mp.imarry.widget.R;

public class ColourLineView extends View {


    /**
     * 单个线条长度
     */
    private float itemHeight;
    /**
     * 单个线条宽度
     */
    private float itemWidth;
    /**
     * 间隔
     */
    private float separationWidth;

    /**
     * 倾斜偏移
     */
    private float leanDegree;

    /**
     * Fills stripes with an even index, starting at index 0; secondColor fills the odd ones.
     */
    private int firstColor;

    private int secondColor;

    private int canvasColor;

    /**
     * 颜色走向 :left/right|top/bottom
     */
    private boolean orientation;
    

    public ColourLineView(Context context) {
        super(context, null);
        initAttr(context, null);
    }

    public ColourLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttr(context, attrs);
    }

    public ColourLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs);
    }

    /**
     * Sizes fall back to raw pixel values of 20 (and 5 for the lean) when unset. The TypedArray is
     * recycled at the end, so it must not be read after this method.
     */
    public void initAttr(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ColourLineView);
        itemHeight = array.getDimension(R.styleable.ColourLineView_line_height, 20);
        itemWidth = array.getDimension(R.styleable.ColourLineView_item_width, 20);
        separationWidth = array.getDimension(R.styleable.ColourLineView_separation_width, 20);
        leanDegree = array.getDimension(R.styleable.ColourLineView_lean_degree, 5);
        firstColor = array.getColor(R.styleable.ColourLineView_first_color, Color.RED);
        secondColor = array.getColor(R.styleable.ColourLineView_second_color, Color.GREEN);
        canvasColor = array.getColor(R.styleable.ColourLineView_canvas_color, Color.WHITE);
        orientation = array.getBoolean(R.styleable.ColourLineView_colour_orientation, true);
        array.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        Path path = new Path();

        int width = getWidth();
        int height = getHeight();

        int index = 0;

        int count = 0;

        // The pitch is itemWidth plus separationWidth. A pitch of exactly zero gives no stripes;
        // otherwise the pitch is truncated to int, and one extra stripe covers the partial one at
        // the far edge. With width 100 and the default pitch of 40, count is 100 / 40 + 1 = 3.
        if (orientation) {
            count = (itemWidth + separationWidth) == 0 ? 0 : width / (int) (itemWidth + separationWidth) + 1;
            while (index < count) {
                // clipPath intersects with the current clip, so save and restore keep one stripe's
                // clip from shrinking the next.
                canvas.save();
                path.reset();

                // With the defaults, stripe 1 spans x 45 to 65 along the top and x 40 to 60 along
                // the bottom.
                path.moveTo(leanDegree + (itemWidth + separationWidth) * index, 0);
                path.lineTo((itemWidth + separationWidth) * index, height);
                path.lineTo(itemWidth * (index + 1) + separationWidth * index, height);
                path.lineTo(leanDegree + itemWidth * (index + 1) + separationWidth * index, 0);
                canvas.clipPath(path);
                if (index % 2 == 0) {
                    canvas.drawColor(firstColor);
                } else {
                    canvas.drawColor(secondColor);
                }
                canvas.restore();
                index++;
            }
        } else {
            count = (itemWidth + separationWidth) == 0 ? 0 : height / (int) (itemWidth + separationWidth) + 1;

            while (index < count) {
                canvas.save();
                path.reset();

                // With the defaults, index 1 gives top 45, bottom 65 and right 60. The left edge
                // spans y 45 to 65, and the edge at x = itemHeight spans y 40 to 60.
                float top = leanDegree + (itemWidth + separationWidth) * index;
                float bottom = top + itemWidth;
                float right = bottom - leanDegree;
                path.moveTo(0, top);
                path.lineTo(0, bottom);
                path.lineTo(itemHeight, right);
                path.lineTo(itemHeight, right - itemWidth);
                canvas.clipPath(path);
                if (index % 2 == 0) {
                    canvas.drawColor(firstColor);
                } else {
                    canvas.drawColor(secondColor);
                }
                canvas.restore();
                index++;
            }
        }

    }

}
