/*
 * Runs a slider puzzle: setUp takes a cover image, a piece image, a completed cover and the
 * piece's vertical position as a fraction of the cover height, then sizes the content area to the
 * cover's aspect ratio once layout has measured it. Dragging the SeekBar moves the piece and a
 * finger image sideways in step with progress. On release the listener gets the piece offset as a
 * fraction of the cover width and is expected to answer with ok() or fail(). fail() animates the
 * slider back to zero and then calls reset(), which also plays a one-time hint animation gated by
 * a persisted flag.
 */
package com.mp.imarry.widget.code;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.mp.imarry.utils.MmkvUtils;
import com.mp.imarry.widget.R;

/**
 * 拖动滑块验证控件
 */
public final class DragImageView extends FrameLayout implements SeekBar.OnSeekBarChangeListener {

    private View flContent;
    private ImageView ivCover, ivBlock, ivFinger;
    private View vFlash;
    private SeekBar sb;

    private Bitmap cover, block, completeCover;
    private boolean isNormal;

    private long timeTemp;
    private float timeUse;

    private DragListenner dragListenner;

    private int seekBarMax;

    public DragImageView(Context context) {
        super(context);
        init();
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DragImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.drag_view, this);
        flContent = findViewById(R.id.drag_fl_content);
        ivCover = findViewById(R.id.drag_iv_cover);
        ivBlock = findViewById(R.id.drag_iv_block);
        vFlash = findViewById(R.id.drag_v_flash);
        ivFinger = findViewById(R.id.image_finger);
        sb = findViewById(R.id.drag_sb);
        // With max set to the screen width in pixels (for example 1080), progress can map almost
        // pixel for pixel onto the piece offset, which onProgressChanged scales by progress/max.
        seekBarMax = getContext().getResources().getDisplayMetrics().widthPixels;
        sb.setMax(seekBarMax);
        sb.setOnSeekBarChangeListener(this);
        // Sets the thumb and default state, and may start the hint animation, before setUp has
        // supplied any bitmaps.
        reset();
    }

    public void setUp(Bitmap cover, Bitmap block, Bitmap completeCover, float blockY) {
        this.cover = cover;
        this.block = block;
        this.completeCover = completeCover;
        ivCover.setImageBitmap(cover);
        ivBlock.setImageBitmap(block);
        // Passes the cover's width/height ratio and the piece height as a fraction of cover
        // height; a 300x150 cover with a 40-pixel-tall piece gives 2.0 and about 0.267.
        setLocation((cover.getWidth() * 1f) / cover.getHeight(), ((block.getHeight() * 1f) / cover.getHeight()), blockY);
    }

    private void setLocation(final float cover_wph, final float block_size,
                             final float block_y) {
        // Posted so it runs after layout, when flContent's measured width is known rather than
        // still zero.
        post(new Runnable() {

            @Override
            public void run() {
                int width = flContent.getMeasuredWidth();
                // Height comes from width to keep the cover's ratio; width 900 with ratio 2.0
                // gives 450.
                int height = (int) (width / cover_wph);
                ViewGroup.LayoutParams lpContent = flContent.getLayoutParams();
                lpContent.width = width;
                lpContent.height = height;
                flContent.setLayoutParams(lpContent);
                ViewGroup.MarginLayoutParams lpBlock = (MarginLayoutParams) ivBlock.getLayoutParams();
                lpBlock.height = (int) (height * block_size);
                // Keeps the piece's own aspect ratio using integer math; height 120 with a 40x40
                // piece gives width 120.
                lpBlock.width = lpBlock.height * block.getWidth() / block.getHeight();
                lpBlock.topMargin = (int) (height * block_y);
                ivBlock.setLayoutParams(lpBlock);
            }
        });
    }

    public void ok() {
        // Shows the completed image and locks the slider so no further drags are reported.
        ivCover.setImageBitmap(completeCover);
        sb.setEnabled(false);
        sb.setThumb(ContextCompat.getDrawable(getContext(), com.mp.imarry.icon.R.mipmap.drag_progressbar_ok));
    }

    public void fail() {
        sb.setEnabled(false);
        sb.setThumb(ContextCompat.getDrawable(getContext(), com.mp.imarry.icon.R.mipmap.drag_progressbar_fail));
        // Runs resetRun on the handler, which slides the piece back and then calls reset() to
        // unlock it.
        handler.post(resetRun);
    }

    private final int showTipsTime = 3 * 1000;
    private final int animeTime = 400;

    private final Handler handler = new Handler();

    /**
     * Waits 500 ms, then animates progress from its current value down to zero over 400 ms; each
     * setProgress goes through onProgressChanged, so the piece glides back with the thumb.
     */
    private Runnable resetRun = new Runnable() {
        @Override
        public void run() {
            final int position = sb.getProgress();
            ValueAnimator va = ValueAnimator.ofFloat(1f, 0f);
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float para = (float) animation.getAnimatedValue();
                    // For example, position 600 at para 0.5 sets progress 300.
                    sb.setProgress((int) (position * para));
                }
            });
            va.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    reset();
                }
            });
            va.setDuration(animeTime);
            va.setStartDelay(500);
            va.start();
            isNormal = true;
        }
    };

    public void reset() {
        sb.setEnabled(true);
        sb.setThumb(ContextCompat.getDrawable(getContext(), com.mp.imarry.icon.R.mipmap.drag_progressbar_move));
        vFlash.setVisibility(GONE);
        ivCover.setImageBitmap(cover);
        isNormal = true;

        checkShowTipAnim();
    }

    private void checkShowTipAnim() {
        // Once the flag holds true the hint is skipped, so it plays only while the stored value is
        // not yet true.
        if (MmkvUtils.decodeBoolean("Key_ShowImageDragTipAnim")) {// 是否显示过验证图片时拖动提示动画
            return;
        }
        sb.setEnabled(false);
        ivFinger.setVisibility(VISIBLE);
        // Rises 0 to 1 and falls back to 0, so the slider goes out to half its range and returns
        // within the 3-second duration; with max 1080, a value of 0.5 gives progress 270.
        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1, 0f);
        animator.setDuration(showTipsTime).start();
        // The flag is written as soon as the animation starts, not when it ends.
        MmkvUtils.encode("Key_ShowImageDragTipAnim", true);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animator.getAnimatedValue();
                sb.setProgress((int) (seekBarMax / 2 * animatedValue));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                sb.setEnabled(true);
                ivFinger.setVisibility(INVISIBLE);
            }
        });
    }

    /**
     * Cached on each progress change; onStopTrackingTouch divides by the cw stored here.
     */
    int cw, bw, sw, fw;// 背景，滑块，拖动条宽度,小手宽度

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        cw = ivCover.getMeasuredWidth();
        bw = ivBlock.getMeasuredWidth();
        sw = sb.getMeasuredWidth();
        fw = ivFinger.getMeasuredWidth();

        ViewGroup.MarginLayoutParams lpBlock = (MarginLayoutParams) ivBlock.getLayoutParams();
        // Maps progress 0..max onto 0..(cw - bw) so the piece stays inside the cover: cw 900, bw
        // 120 and progress 540 of 1080 give 780 * 540 / 1080 = 390, multiplied before dividing to
        // keep integer precision.
        lpBlock.leftMargin = (cw - bw) * progress / seekBar.getMax();
        ivBlock.setLayoutParams(lpBlock);

        // The cast requires ivFinger's parent in the inflated layout to be a ConstraintLayout.
        ConstraintLayout.LayoutParams lpFinder = (ConstraintLayout.LayoutParams) ivFinger.getLayoutParams();
        lpFinder.leftMargin = (cw - bw) * progress / seekBar.getMax();
        ivFinger.setLayoutParams(lpFinder);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        timeTemp = System.currentTimeMillis();
        isNormal = false;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Elapsed drag time in seconds, measured from the timestamp taken when the touch started.
        timeUse = (System.currentTimeMillis() - timeTemp) / 1000f;
        if (dragListenner != null) {
            ViewGroup.MarginLayoutParams lpBlock = (MarginLayoutParams) ivBlock.getLayoutParams();
            // Reports the piece offset as a fraction of cover width; an offset of 390 on a
            // 900-wide cover gives about 0.433.
            dragListenner.onDrag(lpBlock.leftMargin * 1f / cw);
        }
    }

    public void setDragListenner(DragListenner dragListenner) {
        this.dragListenner = dragListenner;
    }

    public interface DragListenner {
        void onDrag(float per);
    }
}
