/*
 * Draws a text code with random noise: it fills a background color, scatters random dots and
 * lines, then draws each character in a random color at a random rotation about the view center.
 * Sizes, the text and the noise counts come from XML attributes, and the one-argument constructor
 * skips them, leaving no text, a text size of zero and no dots or lines. Positions, colors and
 * angles are drawn again on every onDraw, so each redraw looks different while the text stays the
 * same. setCodeText replaces the text and asks for a redraw, and isEqualsIgnoreCase checks user
 * input against it.
 */
package com.mp.imarry.widget.code;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.mp.imarry.widget.R;

import java.util.Random;

/**
 * 验证码控件
 */
public class VerifyCodeView extends View {
    private String mCodeText;
    private int mBackColor;

    private Paint mTextPaint, mPointPaint, mLinePaint;
    private int mWidth;
    private int mHeight;
    private int mCodeTextSize;
    private int mPointNum;
    private int mLineNum;
    private static final int DEFAULT_POINT_NUM = 100;
    private static final int DEFAULT_LINE_NUM = 4;
    private Random mRandom;
    private static final int ROTATE_ANGLE = 24;

    public VerifyCodeView(Context context) {
        super(context);
        init();
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttrs(context, attrs);
        init();
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttrs(context, attrs);
        init();
    }

    /**
     * 获取属性值
     */
    private void getAttrs(Context context, AttributeSet attrs) {
        // Defaults are white background, 32sp text, 100 dots and 4 lines; codeText has no default
        // and stays null if the attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeView);
        if (typedArray != null) {
            mCodeText = typedArray.getString(R.styleable.VerifyCodeView_codeText);
            mBackColor = typedArray.getColor(R.styleable.VerifyCodeView_backgroundColor, Color.WHITE);

            // 单属性需要计算尺寸
            mCodeTextSize = typedArray.getDimensionPixelSize(R.styleable.VerifyCodeView_codeTextsize,
                    sp2px(32));
            mPointNum = typedArray.getInt(R.styleable.VerifyCodeView_pointNumber, DEFAULT_POINT_NUM);
            mLineNum = typedArray.getInt(R.styleable.VerifyCodeView_lineNumber, DEFAULT_LINE_NUM);
        }
        typedArray.recycle();
    }

    private void init() {
        mRandom = new Random();
        // 属性初始化
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(mCodeTextSize);

        mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Dot and line colors are picked once here, so they keep their colors across redraws while
        // their positions change.
        mPointPaint.setColor(Color.argb(255, randomColor(), randomColor(), randomColor()));
        mPointPaint.setStrokeWidth(1f);

        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStrokeWidth(1f);
        mLinePaint.setColor(Color.argb(255, randomColor(), randomColor(), randomColor()));
    }

    private int randomColor() {
        // nextInt(255) gives 0..254, so each channel falls in 1..255.
        return mRandom.nextInt(255) + 1;
    }

    /**
     * 测量也是很重要的,规定了自定义View的宽高,所以测量模式也很重要
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取默认的宽高
        int defaultWidth = dp2px(90);
        int defaultHeight = dp2px(40);
        // 根据测量环境设置宽高
        int width = measureWidth(widthMeasureSpec, defaultWidth);
        int height = measureHeight(heightMeasureSpec, defaultHeight);
        setMeasuredDimension(width, height);
    }

    private int measureWidth(int measureSpec, int defaultSize) {
        // 获取模式和尺寸
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int size;
        // EXACTLY takes the given size, AT_MOST uses the 90dp or 40dp default capped by the limit,
        // and UNSPECIFIED uses the default as is.
        if (specMode == MeasureSpec.EXACTLY) {
            size = specSize;
        } else {
            if (specMode == MeasureSpec.AT_MOST) {
                size = Math.min(defaultSize, specSize);
            } else {
                size = defaultSize;
            }
        }
        // 防止view尺寸小于背景的尺寸
        mWidth = Math.max(size, getSuggestedMinimumWidth());
        return mWidth;
    }

    private int measureHeight(int measureSpec, int defaultSize) {
        // 获取模式和尺寸
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int size;
        if (specMode == MeasureSpec.EXACTLY) {
            size = specSize;
        } else {
            if (specMode == MeasureSpec.AT_MOST) {
                size = Math.min(defaultSize, specSize);
            } else {
                size = defaultSize;
            }
        }
        // 防止view尺寸小于背景的尺寸
        mHeight = Math.max(size, getSuggestedMinimumHeight());
        return mHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing order sets layering: background first, then noise, with the characters on top.
        drawBackground(canvas);
        drawPoints(canvas);
        drawLines(canvas);
        drawCodes(canvas);
    }

    private void drawCodes(Canvas canvas) {
        char[] chars = mCodeText.toCharArray();
        // 测量文字宽度
        float codeTextWidth = mTextPaint.measureText(mCodeText);
        float bottomH = mTextPaint.descent();// 文字底部到基线的距离
        float topH = mTextPaint.ascent();// 文字顶部到基线的距离
        // Each character advances by the average width; a total of 120 pixels over 4 characters
        // gives 30.
        int xStart = (int) (codeTextWidth / mCodeText.length());
        // 计算基线的初始坐标
        float startX = (mWidth - codeTextWidth) / 2;
        float startY = 4 * mHeight / 5;
        for (char c : chars) {
            // Save and restore keep each character's rotation from building on the previous ones.
            canvas.save();
            rotateCanvas(canvas);
            mTextPaint.setColor(Color.argb(255, randomColor(), randomColor(), randomColor()));
            canvas.drawText(String.valueOf(c), startX, startY, mTextPaint);
            startX += xStart;
            canvas.restore();
        }
    }

    private void rotateCanvas(Canvas canvas) {
        // 随机方向，true顺时针，false逆时针
        boolean isRotateRight = mRandom.nextBoolean();
        // 0-23之间的一个旋转角度
        int angle = mRandom.nextInt(ROTATE_ANGLE);
        int px = mWidth / 2;
        int py = mHeight / 2;
        angle = isRotateRight ? angle : -angle;
        canvas.rotate(angle, px, py);
    }

    private void drawLines(Canvas canvas) {
        for (int i = 0; i < mLineNum; i++) {
            // 绘制直线
            int startX = mRandom.nextInt(mWidth);
            int startY = mRandom.nextInt(mHeight);
            int endX = mRandom.nextInt(mWidth);
            int endY = mRandom.nextInt(mHeight);
            canvas.drawLine(startX, startY, endX, endY, mLinePaint);
        }

    }

    private void drawPoints(Canvas canvas) {
        for (int i = 0; i < mPointNum; i++) {
            // 绘制点
            int x = mRandom.nextInt(mWidth);
            int y = mRandom.nextInt(mHeight);
            canvas.drawPoint(x, y, mPointPaint);
        }
    }

    private void drawBackground(Canvas canvas) {
        // 设置背景色
        canvas.drawColor(mBackColor);
    }

    private int sp2px(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public boolean isEqualsIgnoreCase(String codeStr) {
        // The call is made on codeStr, so the input must not be null; if mCodeText is null the
        // result is false.
        return codeStr.equalsIgnoreCase(mCodeText);
    }

    public void setCodeText(String codeText) {
        this.mCodeText = codeText;
        // postInvalidate can be called from any thread; the redraw also picks new random noise and
        // rotations.
        postInvalidate();//重绘验证码控件，刷新验证码
    }

}
