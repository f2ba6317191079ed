/*
 * Maps image URLs from storage-bucket hosts to CDN hosts when ApolloConfig.openCosCDN is set,
 * decodes bitmaps from byte arrays, and produces blurred bitmaps. The sizing helpers pass their
 * url straight to getLoadUrl. blur shrinks the image to 40% of its size and then runs a
 * RenderScript blur on the smaller copy.
 */
package com.jess.arms.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;

import com.jess.arms.base.ApolloConfig;

public class ImageUtils {
    public static final int SCALE_MAX = 5;
    public static final int SCALE_MIN = 4;
    public static final int CENTER_CROP = 1;
    public static final int FIT_CENTER = 2;
    public static final int CENTER_NO_CROP = 3;
    public static final int THUMBNAIL_DEFAULT_WIDTH_PX = 256;
    public static final int THUMBNAIL_DEFAULT_HEIGHT_PX = 1024;
    private final static String APPEND = "?imageView2/";
    private final static String APPEND_W = "/w/";
    private final static String APPEND_H = "/h/";
    /**
     * Used by blur on both dimensions, so a 1000x500 image is blurred at 400x200.
     */
    private static final float BITMAP_SCALE = 0.4f;
    /**
     * Passed to ScriptIntrinsicBlur.setRadius, which accepts radii above 0 and up to 25.
     */
    private static final float BLUR_RADIUS = 20f;

    public static String getSmallSizeAvatar(String url, int size) {
        return getLoadUrl(url);
    }

    public static String getFitCenterhumbnalUrl(String url) {
        return getLoadUrl(url);
    }

    public static String getResizedUrl(String url, int requestedWidth, int requestedHeight,
                                       int type) {
        return getLoadUrl(url);
    }

    /**
     * Rewrites known storage bucket hosts to their CDN hosts when the CDN is enabled.
     */
    public static String getLoadUrl(String url) {
        // If the flag is off, or the url is null or empty, the url is returned unchanged.
        if (ApolloConfig.openCosCDN && !TextUtils.isEmpty(url)) {
            // Only the first host that matches is rewritten, and String.replace swaps every
            // occurrence of that host within the url.
            if (url.contains("https://bucket-private.storage.example")) {
                url = url.replace("https://bucket-private.storage.example", "https://cdn1.media.example");
            } else if (url.contains("https://bucket-2021.storage.example")) {
                url = url.replace("https://bucket-2021.storage.example", "https://cdn.media.example");
            }else if (url.contains("https://bucket-chat1.storage.example")) {
                url = url.replace("https://bucket-chat1.storage.example", "https://cdn3.media.example");
            }else if (url.contains("https://bucket-2022.storage.example")) {
                url = url.replace("https://bucket-2022.storage.example", "https://cdn2.media.example");
            }else if (url.contains("https://bucket.storage.example")) {
                url = url.replace("https://bucket.storage.example", "https://cdn4.media.example");
            }else if (url.contains("http://bucket.storage.example")) {
                // The plain-http host keeps its http scheme on the CDN side.
                url = url.replace("http://bucket.storage.example", "http://cdn4.media.example");
            }
            LogUtils.e("----------------->>>" + url);
        }
        return url;
    }

    /**
     * Returns null for null input, and also when BitmapFactory cannot decode the bytes.
     */
    public static Bitmap getBitmapFromByte(final byte[] temp) {
        if (temp != null) {
            return BitmapFactory.decodeByteArray(temp, 0, temp.length);
        } else {
            return null;
        }
    }

    public static Bitmap blur(final Context context, final Bitmap image) {
        // Math.round applies per dimension, for example 333 * 0.4 = 133.2 gives 133.
        final int width = Math.round(image.getWidth() * BITMAP_SCALE);
        final int height = Math.round(image.getHeight() * BITMAP_SCALE);
        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        // A copy of the scaled bitmap with the same size and config, used as the output buffer for
        // the blur.
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);
        final RenderScript rs = RenderScript.create(context);
        // U8_4 expects four 8-bit channels per pixel, as in ARGB_8888 bitmaps.
        final ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        final Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        final Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
        theIntrinsic.setRadius(BLUR_RADIUS);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);
        // Releases the native RenderScript resources; the returned bitmap stays at the reduced
        // size.
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        rs.destroy();
        return outputBitmap;
    }

}
