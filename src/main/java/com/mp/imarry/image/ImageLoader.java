package com.mp.imarry.image;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.mp.imarry.image.image.GlideHandler;

/**
 * The app's image loading entry: Glide through GlideHandler, bound to the view's context. Loads
 * for a finishing or destroyed activity are skipped.
 */
public final class ImageLoader {
    private static final GlideHandler HANDLER = new GlideHandler();

    private static boolean ok(ImageView view) {
        return view != null && ImageLoaderUtils.assertValidRequest(view.getContext());
    }

    public static void loadImage(ImageView view, String url) {
        if (ok(view)) HANDLER.loadImage(view.getContext(), view, url);
    }

    public static void loadImage(ImageView view, int resId) {
        if (ok(view)) HANDLER.loadImage(view.getContext(), view, resId);
    }

    /** placeholder is shown while loading and on error. */
    public static void loadImage(ImageView view, String url, int placeholder) {
        if (ok(view)) HANDLER.loadImage(view.getContext(), view, url, placeholder);
    }

    public static void loadImage(ImageView view, RequestOptions options, String url) {
        if (ok(view)) HANDLER.loadImage(view.getContext(), view, options, url);
    }

    public static void loadCircleImage(ImageView view, String url) {
        if (ok(view)) HANDLER.loadCircleImage(view.getContext(), view, url);
    }

    private ImageLoader() {
    }
}
