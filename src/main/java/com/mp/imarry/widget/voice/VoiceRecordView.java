/*
 * Circular recording indicator. onMeasure derives the center, two radii and the stroke width from
 * the measured size. onDraw paints a filled circle at zero progress, a background ring, and a
 * clockwise arc whose sweep comes from setDegrees as a 0..1 fraction.
 */
package com.mp.imarry.widget.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mp.imarry.icon.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * 录音进度视图
 */
public class VoiceRecordView extends View {

    private int mRadius;
    private int mRadius1;

    private int mHeight;
    private int mWidth;

    private RectF mRectProgress;//环形的矩阵
    private Paint mPaintBg;//背景画笔
    private Paint mPaintBg1;//背景画笔
    private Paint mPaintProgress;//进度画笔

    private int mColorBg;//背景颜色
    private int mColorProgress;//进度条的颜色

    private int mCenterX;//圆心X轴坐标
    private int mCenterY;//圆心Y轴坐标

    private float mDegrees;//角度

    private float mProgressStrokeWidth;//边框宽度

    public VoiceRecordView(Context context) {
        this(context, null);
    }

    public VoiceRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceRecordView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {

        mPaintBg = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintBg.setColor(ContextCompat.getColor(getContext(),R.color.sliding_in_dicator_bg));

        mPaintBg1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintBg1.setColor(ContextCompat.getColor(getContext(),R.color.qmui_backgroundcolor));
        mPaintBg1.setStyle(Paint.Style.STROKE);
        mPaintBg1.setStrokeCap(Paint.Cap.ROUND);
        mPaintBg1.setStrokeWidth(QMUIDisplayHelper.dp2px(getContext(),5));

        mPaintProgress = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintProgress.setColor(ContextCompat.getColor(getContext(),R.color.sliding_in_dicator_bg));
        mPaintProgress.setStyle(Paint.Style.STROKE);
        mPaintProgress.setStrokeCap(Paint.Cap.ROUND);//圆角
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mCenterX = mWidth / 2;
        mCenterY = mHeight / 2;
        // For a 200x160 view the center is (100, 80) and the smaller half-size is 80. So mRadius
        // is 60, mRadius1 is 70, and the progress stroke is 60 × 0.11 = 6.6 px.
        mRadius = (mCenterX > mCenterY ? mCenterY : mCenterX) -20;
        mRadius1 = (mCenterX > mCenterY ? mCenterY : mCenterX) - 10;
        mProgressStrokeWidth = mRadius * 0.11f;
        mPaintProgress.setStrokeWidth(mProgressStrokeWidth);
        // This fixed 20 px replaces the 5 dp set in init. Centered on mRadius1, the ring covers
        // radii 60 to 80 in the example above.
        mPaintBg1.setStrokeWidth(20);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The filled disc is drawn only while the progress is zero or below.
        if (mDegrees <= 0){
            canvas.drawCircle(mCenterX, mCenterY, mRadius, mPaintBg);
        }

        canvas.drawCircle(mCenterX, mCenterY, mRadius1, mPaintBg1);//绘制背景圆


        /*
         * 边框画笔宽度的一半 + 20 的内边距
         */
        if (mRectProgress == null) {
            // Built on the first draw and reused afterwards. In the 200x160 example the padding is
            // 3.3 + 20 = 23.3, giving an oval from (23.3, 23.3) to (176.7, 136.7).
            float padding = mProgressStrokeWidth / 2 + 20;
            mRectProgress = new RectF(0 + padding,
                    0 + padding,
                    mCenterX * 2 - padding,
                    mCenterY * 2 - padding);
        }

        // Starts at 12 o'clock (−90°) and sweeps 360 × fraction clockwise, so 0.25 draws a quarter
        // ring.
        canvas.drawArc(mRectProgress, -90, 360 * mDegrees, false, mPaintProgress);


    }

    public void setDegrees(float degrees) {
        this.mDegrees = degrees;
        invalidate();
    }
}
