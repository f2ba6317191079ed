/*
 * Swaps a view for a placeholder. show() takes the view's index and layout params in its parent,
 * removes the view and inserts a ShimmerLayout holding the inflated placeholder in the same place
 * under the same id, and hide() does the reverse. The Builder collects layout, colour, angle and
 * listener, and its show() builds and shows a screen at once. ShimmerLayout draws its children
 * into an offscreen layer and paints a tilted gradient band over them. An endless animator,
 * running only while the layout is attached, moves the band each frame.
 */
package com.mp.imarry.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/**
 * Replaces a view in its parent by a placeholder layout (with a moving shimmer) until hide()
 * puts the view back in the same place.
 */
public class ViewSkeletonScreen {
    private final View actualView;
    private final Builder builder;
    private ShimmerLayout skeletonView;

    public interface OnSkeletonViewListener {
        void onSkeletonView(View skeletonView);
    }

    private ViewSkeletonScreen(Builder builder) {
        this.builder = builder;
        this.actualView = builder.view;
    }

    public void show() {
        // Does nothing when the placeholder is already shown or when the view has no ViewGroup
        // parent, e.g. before it is added to a layout.
        if (skeletonView != null || !(actualView.getParent() instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) actualView.getParent();
        Context context = actualView.getContext();
        // Colour resource 0 means a white highlight.
        skeletonView = new ShimmerLayout(context, builder.colorRes == 0 ? Color.WHITE
                : ContextCompat.getColor(context, builder.colorRes), builder.angle);
        // Inflating against the shimmer layout gives the placeholder root its layout params.
        View content = LayoutInflater.from(context).inflate(builder.layoutRes, skeletonView, false);
        skeletonView.addView(content);
        // The listener can change the placeholder before it replaces the view.
        if (builder.listener != null) builder.listener.onSkeletonView(content);
        int index = parent.indexOfChild(actualView);
        ViewGroup.LayoutParams params = actualView.getLayoutParams();
        parent.removeViewAt(index);
        // Giving the placeholder the view's id lets lookups by id find it while the view is
        // detached.
        skeletonView.setId(actualView.getId());
        parent.addView(skeletonView, index, params);
    }

    public void hide() {
        if (skeletonView == null) return;
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(skeletonView);
            parent.removeView(skeletonView);
            // The view returns to the placeholder's index with the params it had before. With no
            // parent, only the reference is dropped. Either way skeletonView becomes null, so
            // show() can run again.
            parent.addView(actualView, index, skeletonView.getLayoutParams());
        }
        skeletonView = null;
    }

    public static class Builder {
        private final View view;
        /**
         * angle defaults to 20 degrees, and colorRes 0 selects white in show().
         */
        private int layoutRes, colorRes, angle = 20;
        private OnSkeletonViewListener listener;

        Builder(View view) {
            this.view = view;
        }

        /** The placeholder layout. */
        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /** Colour resource of the shimmer highlight. */
        public Builder color(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        /** Tilt of the shimmer in degrees. */
        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        /** Called with the inflated placeholder, before it is shown. */
        public Builder angle(OnSkeletonViewListener listener) {
            this.listener = listener;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    /** Draws a highlight band sweeping across the non-transparent parts of its content. */
    private static final class ShimmerLayout extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Matrix matrix = new Matrix();
        private final int color, angle;
        private ValueAnimator animator;
        private float progress;

        ShimmerLayout(Context context, int color, int angle) {
            super(context);
            this.color = color;
            this.angle = angle;
            // SRC_ATOP draws the band only where the layer already has content pixels, so
            // transparent areas stay transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
            setWillNotDraw(false);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // Same colour with alpha 0, so the band fades to nothing at both ends.
            int transparent = color & 0x00FFFFFF;
            // The gradient spans half the width. CLAMP repeats its transparent ends beyond that,
            // so nothing is drawn outside the band.
            paint.setShader(new LinearGradient(0, 0, w / 2f, 0, new int[]{transparent, color, transparent},
                    null, Shader.TileMode.CLAMP));
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            int w = getWidth(), h = getHeight();
            if (w == 0 || h == 0 || paint.getShader() == null) {
                super.dispatchDraw(canvas);
                return;
            }
            // The children go into an offscreen layer first, so SRC_ATOP blends the band only with
            // them and not with what lies under the view.
            int save = canvas.saveLayer(0, 0, w, h, null);
            super.dispatchDraw(canvas);
            // Rotation is about (w/4, h/2), the middle of the band. The translation moves the band
            // from -w/2 at progress 0 (fully left of the view) to w at progress 1 (fully right).
            // For w = 400, that is from -200 to 400.
            matrix.setRotate(angle, w / 4f, h / 2f);
            matrix.postTranslate(-w / 2f + progress * (w * 1.5f), 0);
            paint.getShader().setLocalMatrix(matrix);
            canvas.drawRect(0, 0, w, h, paint);
            canvas.restoreToCount(save);
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            // A new animator is made on each attach. It runs from 0 to 1 every 1200 ms, repeats
            // forever and redraws on each frame.
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(1200);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        }

        @Override
        protected void onDetachedFromWindow() {
            // Cancelling on detach stops the redraws.
            if (animator != null) animator.cancel();
            animator = null;
            super.onDetachedFromWindow();
        }
    }
}
