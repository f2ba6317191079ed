// Stand-in for Agora RTC (io.agora.rtc2), served but native (cannot load under Robolectric): an in-process engine whose channels are a static registry by name.
package io.agora.rtc2.video;

public class VideoEncoderConfiguration {
    public static class VideoDimensions {
        public final int width, height;

        public VideoDimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static final VideoDimensions VD_1280x720 = new VideoDimensions(1280, 720);

    public enum FRAME_RATE {
        FRAME_RATE_FPS_24(24);
        public final int value;
        FRAME_RATE(int value) { this.value = value; }
    }

    public enum ORIENTATION_MODE { ORIENTATION_MODE_FIXED_PORTRAIT }

    public final VideoDimensions dimensions;
    public final int frameRate, bitrate;
    public final ORIENTATION_MODE orientationMode;

    public VideoEncoderConfiguration(VideoDimensions dimensions, FRAME_RATE frameRate, int bitrate, ORIENTATION_MODE orientationMode) {
        this.dimensions = dimensions;
        this.frameRate = frameRate.value;
        this.bitrate = bitrate;
        this.orientationMode = orientationMode;
    }
}
