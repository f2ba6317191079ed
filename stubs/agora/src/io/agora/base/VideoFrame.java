// Stand-in for Agora RTC base (io.agora.base), served but native (cannot load under Robolectric): used by the in-process engine stand-in.
package io.agora.base;

/** A captured frame's geometry (this host has no camera, so no pixels); rotation 270 = front camera, 90 = back. */
public class VideoFrame {
    private final int width, height, rotation;
    private final long timestampNs;

    public VideoFrame(int width, int height, int rotation, long timestampNs) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getRotation() { return rotation; }
    public long getTimestampNs() { return timestampNs; }
}
