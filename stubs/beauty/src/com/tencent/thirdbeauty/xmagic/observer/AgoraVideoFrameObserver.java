// Stand-in for the Tencent beauty kit's Agora bridge (com.tencent.thirdbeauty.xmagic), not served and built on the native XMagic SDK: passes camera frames and settings to the kit stand-in; no image processing.
package com.tencent.thirdbeauty.xmagic.observer;

import com.tencent.thirdbeauty.xmagic.beauty.TencentBeautyProcessor;

import io.agora.base.VideoFrame;
import io.agora.rtc2.video.IVideoFrameObserver;

/** Hands the engine's camera frames to the beauty processor and tells when the local view should mirror (front camera). */
public class AgoraVideoFrameObserver implements IVideoFrameObserver {
    public interface LocalRenderMirrorChangeListener {
        void onLocalRenderMirrorChange(boolean localRenderMirror);
    }

    private TencentBeautyProcessor processor;
    private LocalRenderMirrorChangeListener mirrorListener;
    private Boolean mirror;

    public AgoraVideoFrameObserver() {
    }

    public AgoraVideoFrameObserver(TencentBeautyProcessor processor) {
        this.processor = processor;
    }

    public void setVideoFrameListener(TencentBeautyProcessor processor) {
        this.processor = processor;
    }

    public void setRenderMirrorChangeListener(LocalRenderMirrorChangeListener listener) {
        mirrorListener = listener;
    }

    @Override
    public boolean onCaptureVideoFrame(int sourceType, VideoFrame frame) {
        if (processor != null) processor.onCaptureVideoFrame(frame);
        boolean front = frame.getRotation() == 270;
        if (mirror == null || mirror != front) {
            mirror = front;
            if (mirrorListener != null) mirrorListener.onLocalRenderMirrorChange(front);
        }
        return true;
    }

    /** Releases the processor, then runs done (the caller's engine teardown). */
    public void release(Runnable done) {
        if (processor != null) processor.release();
        processor = null;
        mirrorListener = null;
        if (done != null) done.run();
    }
}
