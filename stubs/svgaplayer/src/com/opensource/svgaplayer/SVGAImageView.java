// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served: steps through an animation's frames at its frame rate and reports them; it draws nothing.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGAVideoEntity video;
    private SVGACallback callback;
    private int loops, frame, played;
    private boolean clearsAfterDetached = true, animating;
    private final Runnable tick = this::tick;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        stopAnimation();
        video = videoItem;
        frame = 0;
    }

    /** 0 plays forever. */
    public void setLoops(int loops) {
        this.loops = loops;
    }

    public int getLoops() {
        return loops;
    }

    public void setClearsAfterDetached(boolean clears) {
        clearsAfterDetached = clears;
    }

    public boolean getClearsAfterDetached() {
        return clearsAfterDetached;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        if (video == null) return;
        removeCallbacks(tick);
        animating = true;
        played = 0;
        postDelayed(tick, 1000L / video.fps);
    }

    /** Moves to frame; andPlay starts playback from there. */
    public void stepToFrame(int frame, boolean andPlay) {
        if (video == null) return;
        this.frame = Math.max(0, Math.min(frame, video.frames - 1));
        if (andPlay) startAnimation();
    }

    public void pauseAnimation() {
        removeCallbacks(tick);
        animating = false;
        if (callback != null) callback.onPause();
    }

    public void stopAnimation() {
        removeCallbacks(tick);
        animating = false;
    }

    private void tick() {
        if (!animating) return;
        if (callback != null) callback.onStep(frame, (frame + 1) / (double) video.frames);
        if (++frame >= video.frames) {
            frame = 0;
            if (loops > 0 && ++played >= loops) {
                animating = false;
                if (callback != null) callback.onFinished();
                return;
            }
            if (callback != null) callback.onRepeat();
        }
        postDelayed(tick, 1000L / video.fps);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
        if (clearsAfterDetached) video = null;
    }
}
