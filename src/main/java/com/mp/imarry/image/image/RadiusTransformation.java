/*
 * A Glide bitmap transformation that rounds corners. equals, hashCode and updateDiskCacheKey all
 * derive from the class name and the radius, so transformations with equal radii share cache
 * entries.
 */
package com.mp.imarry.image.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Rounds the corners of the loaded bitmap with the given radius in pixels.
 */
final class RadiusTransformation extends BitmapTransformation {
    private static final String ID = RadiusTransformation.class.getName();
    private final int radius;

    RadiusTransformation(float radius) {
        // Rounds to whole pixels with a floor of 1: 8.4f gives 8, and 0.2f gives 1.
        this.radius = Math.max(1, Math.round(radius));
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight play no part here; the bitmap keeps its own size.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RadiusTransformation && ((RadiusTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // The radius is added as four big-endian bytes, which keeps the cache keys of different
        // radii apart.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
