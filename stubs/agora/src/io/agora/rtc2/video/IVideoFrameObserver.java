// Stand-in for Agora RTC (io.agora.rtc2), served but native (cannot load under Robolectric): an in-process engine whose channels are a static registry by name.
package io.agora.rtc2.video;

import io.agora.base.VideoFrame;

public interface IVideoFrameObserver {
    /** A frame from the local camera; sourceType 0 is the primary camera. */
    boolean onCaptureVideoFrame(int sourceType, VideoFrame videoFrame);
}
