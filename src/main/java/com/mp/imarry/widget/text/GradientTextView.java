/*
 * Draws the text with a linear color gradient by putting a LinearGradient shader on the text
 * paint. The constructors run init, which sets default colors, positions, clamp tiling and
 * horizontal direction, then overrides colors and direction from XML attributes. The shader is
 * built only in applyGradient, which needs a nonzero size. It therefore runs from onLayout when
 * the bounds change and from each public setter. A setter called before the view has a size just
 * stores its value, and the next changed layout applies it.
 */
package com.mp.imarry.widget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.mp.imarry.icon.R;

public class GradientTextView extends AppCompatTextView {

    /**
     * Null or empty leaves whatever shader is already on the paint, because applyGradient returns
     * early; a single entry is doubled there.
     */
    private int[] colors; // 渐变色数组
    /**
     * Always {0, 1} here, and used only when its length equals the color count, so it takes effect
     * only for two-color arrays.
     */
    private float[] positions; // 渐变点位置
    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;

    private int gradientOrientation = ORIENTATION_HORIZONTAL; // 默认水平渐变

    private Shader.TileMode tileMode; // 渐变类型

    // 构造函数
    public GradientTextView(Context context) {
        super(context);
        init(null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // 设置默认渐变色
        colors = new int[]{
                ContextCompat.getColor(getContext(), R.color.text_start_color), // 开始颜色
                ContextCompat.getColor(getContext(), R.color.text_end_color)  // 结束颜色
        };

        // 默认渐变点位置（从头到尾）
        positions = new float[]{0f, 1f};

        // 默认渐变类型为clamp
        tileMode = Shader.TileMode.CLAMP;

        // 默认渐变方向为水平
        gradientOrientation = ORIENTATION_HORIZONTAL;

        // 从XML属性中获取自定义属性
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, com.mp.imarry.widget.R.styleable.GradientTextView);
            try {
                // 从R.array获取颜色数组资源ID
                int colorsResourceId = a.getResourceId(
                        com.mp.imarry.widget.R.styleable.GradientTextView_gradientColors,
                        0
                );
                // gradientColors references an array resource, not a list of colors. Each entry is
                // read with getColor, falling back to 0 when the entry is not a color. An empty
                // array leaves colors empty, so no shader is set.
                if (colorsResourceId != 0) {
                    // 获取颜色数组
                    TypedArray colorsTypedArray = getResources().obtainTypedArray(colorsResourceId);
                    colors = new int[colorsTypedArray.length()];
                    for (int i = 0; i < colorsTypedArray.length(); i++) {
                        colors[i] = colorsTypedArray.getColor(i, 0);
                    }
                    colorsTypedArray.recycle();
                }
                // 获取渐变方向属性
                gradientOrientation = a.getInt(com.mp.imarry.widget.R.styleable.GradientTextView_gradientOrientation, ORIENTATION_HORIZONTAL);
            } finally {
                a.recycle(); // 释放资源
            }
        }
    }

    /**
     * changed is true when the view's bounds differ from the previous layout, so the gradient end
     * points track the current size.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // 当布局尺寸变化时，更新渐变效果
        if (changed) {
            applyGradient();
        }
    }

    // 应用渐变效果
    private void applyGradient() {
        int width = getWidth();
        int height = getHeight();

        // 确保尺寸有效
        if (width <= 0 || height <= 0) return;
        if (colors == null || colors.length == 0) return;

        // 单色时重复一次，位置数与颜色数不一致时均匀分布
        int[] shaderColors = colors.length == 1 ? new int[]{colors[0], colors[0]} : colors;
        float[] shaderPositions = shaderColors.length == positions.length ? positions : null;

        // The gradient lines span the whole view through its center, so a 300x60 view gets a
        // horizontal line from (0, 30) to (300, 30).
        LinearGradient gradient;
        // 根据gradientOrientation调整渐变方向
        if (gradientOrientation == ORIENTATION_VERTICAL) {
            // 垂直渐变：从上到下
            gradient = new LinearGradient(
                    width / 2f, 0, // 起点
                    width / 2f, height, // 终点
                    shaderColors,
                    shaderPositions,
                    tileMode
            );
        } else {
            // 默认水平渐变：从左到右 (ORIENTATION_HORIZONTAL)
            gradient = new LinearGradient(
                    0, height / 2f, // 起点
                    width, height / 2f, // 终点
                    shaderColors,
                    shaderPositions,
                    tileMode
            );
        }

        getPaint().setShader(gradient);
        invalidate(); // 触发重绘
    }

    public void setGradientColors(int[] gradientColors) {
        this.colors = gradientColors;
        applyGradient(); // 应用新的渐变色
    }

    /**
     * false passes the same color twice, so the gradient path yields a flat color.
     */
    public void setVip(boolean isVip) {
        if (isVip) {
            this.colors = new int[]{
                    ContextCompat.getColor(getContext(), R.color.text_start_color), // 开始颜色
                    ContextCompat.getColor(getContext(), R.color.text_end_color)  // 结束颜色
            };
        } else {
            this.colors = new int[]{
                    ContextCompat.getColor(getContext(), R.color.title_text_color), // 开始颜色
                    ContextCompat.getColor(getContext(), R.color.title_text_color)  // 结束颜色
            };
        }
        applyGradient(); // 应用新的渐变色
    }

    /**
     * 设置渐变方向
     * @param orientation 方向常量 (ORIENTATION_HORIZONTAL 或 ORIENTATION_VERTICAL)
     */
    public void setGradientOrientation(int orientation) {
        // Any value other than ORIENTATION_VERTICAL is drawn horizontally.
        this.gradientOrientation = orientation;
        applyGradient(); // 应用新的渐变方向
    }
}
