/*
 * Serves as the picture picker's image engine. One lazily created instance passes each load to a
 * GlideHandler. The plain load, grid load, pause and resume first check the context with
 * ImageLoaderUtils.assertValidRequest and do nothing when it fails. The sized load and the album
 * cover go straight through.
 */
package com.mp.imarry.image.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.mp.imarry.image.ImageLoaderUtils;

/**
 * PictureSelector's image engine over Glide (through GlideHandler).
 */
public final class GlideEngine implements ImageEngine {
    private static GlideEngine instance;
    private final GlideHandler handler = new GlideHandler();

    /**
     * Synchronized, so threads racing on first use still share one instance.
     */
    public static synchronized GlideEngine createGlideEngine() {
        if (instance == null) instance = new GlideEngine();
        return instance;
    }

    private GlideEngine() {
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (ImageLoaderUtils.assertValidRequest(context)) handler.loadImage(context, url, imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        // Unlike loadImage and loadGridImage, this load skips the context check.
        handler.loadImage(context, imageView, url, maxWidth, maxHeight);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        handler.loadAlbumCover(context, url, imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (ImageLoaderUtils.assertValidRequest(context)) handler.loadGridImage(context, url, imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Pauses only the Glide requests tied to this context.
        if (ImageLoaderUtils.assertValidRequest(context)) Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (ImageLoaderUtils.assertValidRequest(context)) Glide.with(context).resumeRequests();
    }
}
