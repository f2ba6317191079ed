/*
 * Backs MediaMetadataRetriever under Robolectric with real MP4 decoding by jcodec. Each
 * setDataSource overload first lets the Robolectric shadow record the source, then loads the whole
 * source into the shared video array, or sets it to null when the source can't be read.
 * getFrameAtTime and extractMetadata ask the shadow first and decode video only when the shadow
 * has no answer. A setDataSource call must therefore come before either getter, and a later call
 * replaces the bytes.
 */
package com.obtara.imarry;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import org.jcodec.api.FrameGrab;
import org.jcodec.common.io.ByteBufferSeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.scale.ColorUtil;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The device's media retriever for the videos on it (what its camera recorded): an MP4's frames, size and
 * length, decoded by jcodec. Robolectric's own retriever answers only what a test registered; that comes
 * first. Registered for every test in robolectric.properties.
 */
@Implements(MediaMetadataRetriever.class)
public class VideoRetriever extends ShadowMediaMetadataRetriever {
    /**
     * Holds all bytes of the last source. It is null before any setDataSource and after one that
     * failed, and then the getters return only what the shadow has.
     */
    private byte[] video;

    @Implementation
    @Override
    protected void setDataSource(String path) {
        // The super call comes first so that data a test registered for this path still answers
        // ahead of the decoded file.
        super.setDataSource(path);
        try {
            video = Files.readAllBytes(Paths.get(path));
        } catch (Exception notAFile) {
            video = null;
        }
    }

    @Implementation
    @Override
    protected void setDataSource(Context context, Uri uri) {
        super.setDataSource(context, uri);
        // The try-with-resources closes the resolver's stream, including when the read fails.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            video = in.readAllBytes();
        } catch (Exception unreadable) {
            video = null;
        }
    }

    @Implementation
    @Override
    protected void setDataSource(FileDescriptor fd, long offset, long length) {
        super.setDataSource(fd, offset, length);
        try {
            // the caller's descriptor: read at positions, left open
            FileChannel file = new FileInputStream(fd).getChannel();
            // The size is the smaller of length and the bytes past offset: length 10,000 with a
            // 4,000-byte file at offset 1,000 gives 3,000. Positional reads leave the channel's
            // own position unchanged.
            ByteBuffer bytes = ByteBuffer.allocate((int) Math.min(length, file.size() - offset));
            while (bytes.hasRemaining() && file.read(bytes, offset + bytes.position()) > 0) ;
            video = bytes.array();
        } catch (Exception unreadable) {
            video = null;
        }
    }

    @Implementation
    @Override
    protected Bitmap getFrameAtTime(long timeUs, int option) {
        Bitmap registered = super.getFrameAtTime(timeUs, option);
        // A frame registered on the shadow wins. With no bytes, the shadow's null is returned.
        if (registered != null || video == null) return registered;
        try {
            // timeUs is in microseconds and jcodec seeks in seconds, so 2,500,000 becomes 2.5, and
            // negative times clamp to 0. The sloppy seek lands near the time, not exactly on it.
            Picture frame = grab().seekToSecondSloppy(Math.max(0, timeUs) / 1e6).getNativeFrame();
            Picture rgb = Picture.create(frame.getWidth(), frame.getHeight(), ColorSpace.RGB);
            ColorUtil.getTransform(frame.getColor(), ColorSpace.RGB).transform(frame, rgb);
            byte[] data = rgb.getPlaneData(0);
            int[] pixels = new int[rgb.getWidth() * rgb.getHeight()];
            // jcodec keeps samples less 128
            for (int i = 0; i < pixels.length; i++) {
                // Packs opaque ARGB: a stored -128 becomes 0 and 127 becomes 255.
                pixels[i] = 0xFF000000 | (data[3 * i] + 128) << 16 | (data[3 * i + 1] + 128) << 8 | (data[3 * i + 2] + 128);
            }
            return Bitmap.createBitmap(pixels, rgb.getWidth(), rgb.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (Exception notAVideo) {
            return null;
        }
    }

    @Implementation
    @Override
    protected String extractMetadata(int keyCode) {
        String registered = super.extractMetadata(keyCode);
        if (registered != null || video == null) return registered;
        try {
            FrameGrab grab = grab();
            switch (keyCode) {
                case MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH: return String.valueOf(grab.getMediaInfo().getDim().getWidth());
                case MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT: return String.valueOf(grab.getMediaInfo().getDim().getHeight());
                // jcodec gives seconds and the key wants milliseconds, so 3.2004 becomes "3200".
                case MediaMetadataRetriever.METADATA_KEY_DURATION: return String.valueOf(Math.round(grab.getVideoTrack().getMeta().getTotalDuration() * 1000));
                default: return null;
            }
        } catch (Exception notAVideo) {
            return null;
        }
    }

    /**
     * Builds a new FrameGrab over the in-memory bytes on each call, so no decoder state carries
     * from one query to the next.
     */
    private FrameGrab grab() throws Exception {
        return FrameGrab.createFrameGrab(ByteBufferSeekableByteChannel.readFromByteBuffer(ByteBuffer.wrap(video)));
    }
}
