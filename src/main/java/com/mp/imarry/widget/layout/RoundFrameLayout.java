/*
 * A FrameLayout that rounds its corners through its view outline rather than by drawing. The
 * constructor reads one default radius and four per-corner radii, then installs an outline
 * provider. The provider uses a simple rounded rect when all four radii match and a path built by
 * getRoundPath when they differ. The radius setters change the fields and call invalidateOutline
 * so the provider runs again, and mClipContent switches both child clipping and outline clipping.
 */
package com.mp.imarry.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.mp.imarry.widget.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

@SuppressWarnings("unused")
public class RoundFrameLayout extends FrameLayout {
    //四角的弧度大小
    private float mCornerRadius;
    //四个独立的角的大小
    private float mTopLeftRadius;
    private float mTopRightRadius;
    private float mBottomLeftRadius;
    private float mBottomRightRadius;

    //不显示的部分，是否裁切，默认true
    private boolean mClipContent = true;

    private Path mPath;
    private RectF mRectF;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundFrameLayout);
        // The corner radius defaults to 14dp when the attribute is missing.
        mCornerRadius = typedArray.getDimension(R.styleable.RoundFrameLayout_cornerRadius, QMUIDisplayHelper.dp2px(getContext(), 14));

        // Each corner falls back to mCornerRadius, so setting only cornerRadius rounds all four
        // corners equally.
        mTopLeftRadius = typedArray.getDimension(R.styleable.RoundFrameLayout_topLeftRadius, mCornerRadius);
        mTopRightRadius = typedArray.getDimension(R.styleable.RoundFrameLayout_topRightRadius, mCornerRadius);
        mBottomLeftRadius = typedArray.getDimension(R.styleable.RoundFrameLayout_bottomLeftRadius, mCornerRadius);
        mBottomRightRadius = typedArray.getDimension(R.styleable.RoundFrameLayout_bottomRightRadius, mCornerRadius);

        mClipContent = typedArray.getBoolean(R.styleable.RoundFrameLayout_clipContent, true);
        typedArray.recycle();

        mPath = new Path();
        mRectF = new RectF();

        // Padding does not clip children, so only the outline clipping shapes the visible content.
        setClipToPadding(false);
        // Prevent drawing child items outside of parent view range.
        setClipChildren(mClipContent);

        // 通过轮廓实现圆角裁剪，四角不同时使用 {@link Outline#setConvexPath}
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (isAllRadiusEqual()) {
                    // When all radii match, a single radius is enough, so mTopLeftRadius stands
                    // for all four corners.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mTopLeftRadius);
                } else {
                    outline.setConvexPath(getRoundPath(view.getWidth(), view.getHeight()));
                }
                // A fully opaque outline keeps the shadow at full strength.
                outline.setAlpha(1);
            }
        });
        // Content is clipped to the rounded outline only while mClipContent is true.
        setClipToOutline(mClipContent);
    }


    /**
     * Uses exact float equality, so radii that differ only slightly take the path-based outline.
     */
    private boolean isAllRadiusEqual() {
        return mTopLeftRadius == mTopRightRadius && mTopRightRadius == mBottomLeftRadius && mBottomLeftRadius == mBottomRightRadius;
    }

    /**
     * Reuses the mPath and mRectF fields instead of allocating, so the returned path is
     * overwritten by the next call.
     */
    private Path getRoundPath(int width, int height) {
        mPath.reset();
        mRectF.set(0, 0f, width, height);

        // The array holds an x and y radius per corner, clockwise from top-left: top-left,
        // top-right, bottom-right, bottom-left.
        mPath.addRoundRect(mRectF, new float[]{mTopLeftRadius, mTopLeftRadius, mTopRightRadius, mTopRightRadius, mBottomRightRadius, mBottomRightRadius, mBottomLeftRadius, mBottomLeftRadius}, Path.Direction.CW);
        mPath.close();
        return mPath;
    }

    /**
     * Set all corner radius with a pixel scale value
     *
     * @param cornerRadius corner radius
     */
    @SuppressWarnings("unused")
    public void setCornerRadiusPx(float cornerRadius) {
        // mCornerRadius is updated along with the four corners, although later outlines read only
        // the per-corner fields.
        mCornerRadius = cornerRadius;

        mTopLeftRadius = cornerRadius;
        mTopRightRadius = cornerRadius;
        mBottomLeftRadius = cornerRadius;
        mBottomRightRadius = cornerRadius;

        invalidate();
        invalidateOutline();
    }

    /**
     * Set one corner radius with a pixel scale value
     *
     * @param position     from 0(Top Left) to 3(Bottom Right)
     * @param cornerRadius corner radius
     */
    public void setSingleCornerRadius(int position, float cornerRadius) {
        // Position 2 is bottom-left and 3 is bottom-right. Any other value changes nothing but
        // still triggers a redraw and outline update.
        switch (position) {
            case 0:
                mTopLeftRadius = cornerRadius;
                break;
            case 1:
                mTopRightRadius = cornerRadius;
                break;
            case 2:
                mBottomLeftRadius = cornerRadius;
                break;
            case 3:
                mBottomRightRadius = cornerRadius;
                break;
            default:
                break;
        }
        invalidate();
        invalidateOutline();
    }

    /**
     * Set whether to clip child view on rounded corner.
     *
     * @param clipContent true Clip content on rounded corner, default
     */
    public void setClipContent(boolean clipContent) {
        // The outline shape does not change here, so only the clip flags are switched and the view
        // redrawn.
        mClipContent = clipContent;

        setClipChildren(clipContent);
        setClipToOutline(mClipContent);

        invalidate();

    }
}
