/*
 * Plays an SVGA animation from a path only while the view is attached to a window, which suits
 * views that lists detach, reattach and reuse. playSVGA records the requested path and parses it
 * only when the view is attached. onAttachedToWindow replays the recorded path,
 * onDetachedFromWindow stops playback but keeps the path, and onRecycled forgets it. The attached
 * flag and the current path together decide whether a parse is started and whether its result is
 * used.
 */
package com.mp.imarry.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * SVGA view that only plays while attached to a window, for use in recycled lists.
 */
public class RecyclerSVGAImageView extends SVGAImageView {

    private SVGAParser parser;

    private String currentSvgaPath;

    private boolean isAttachedToWindow;

    public RecyclerSVGAImageView(Context context) {
        super(context);
        init();
    }

    public RecyclerSVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        parser = new SVGAParser(getContext());
        // Zero loops makes the SVGA player repeat the animation without end.
        setLoops(0);
        isAttachedToWindow = false;
    }

    public void playSVGA(final String svgaPath) {
        // The path is stored even while detached, so a later attach can still start it.
        currentSvgaPath = svgaPath;
        if (!isAttachedToWindow) {
            return;
        }

        // Any running animation and any old callback are dropped first, so events from a previous
        // clip don't reach the listener for the new one.
        stopAnimation();
        removeAllCallback();
        parser.parse(svgaPath, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                // ignore results for a path that has since been replaced
                if (!svgaPath.equals(currentSvgaPath)) {
                    return;
                }

                setVideoItem(videoItem);
                startAnimation();
                setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {
                        if (playListener != null) {
                            playListener.onPause();
                        }
                    }

                    @Override
                    public void onFinished() {
                        // Finish events that arrive after the view has left the window are
                        // dropped.
                        if (!isAttachedToWindow) {
                            return;
                        }

                        if (playListener != null) {
                            playListener.onFinished();
                        }
                    }

                    @Override
                    public void onRepeat() {
                        if (playListener != null) {
                            playListener.onRepeat();
                        }
                    }

                    @Override
                    public void onStep(int i, double v) {
                        if (playListener != null) {
                            playListener.onStep(i, v);
                        }
                    }
                });
            }

            @Override
            public void onError() {
                if (playListener != null) {
                    playListener.onError();
                }
            }
        });
    }

    private void removeAllCallback() {
        setCallback(null);
        playListener = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttachedToWindow = true;
        if (currentSvgaPath == null || isAnimating()) {
            return;
        }
        // This resumes a path that was requested while detached or stopped by an earlier detach,
        // such as a list item scrolled off screen and back on.
        playSVGA(currentSvgaPath);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttachedToWindow = false;
        stopAnimation();
        removeAllCallback();
    }

    public void onRecycled() {
        // Clearing the path means a reused view plays nothing on reattach until playSVGA is called
        // with the new item's path.
        currentSvgaPath = null;
        stopAnimation();
        removeAllCallback();
        isAttachedToWindow = false;
    }

    public interface OnSVGAPlayListener {

        void onFinished();

        void onRepeat();

        void onPause();

        void onError();

        void onStep(int frame, double percentage);
    }

    private OnSVGAPlayListener playListener;
}
