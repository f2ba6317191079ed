// Stand-in for Agora RTC (io.agora.rtc2), served but native (cannot load under Robolectric): an in-process engine whose channels are a static registry by name.
package io.agora.rtc2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import io.agora.base.VideoFrame;
import io.agora.base.internal.ContextUtils;
import io.agora.rtc2.video.CameraCapturerConfiguration;
import io.agora.rtc2.video.IVideoFrameObserver;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

/**
 * Engines in this process that join the same channel name see each other: each gets
 * onUserJoined / onUserOffline for the others. Events go to the handlers on the main looper.
 * There is no media: video views are plain views, extensions (native plugins) are not available.
 */
public class RtcEngine {
    private static final int ERR_INVALID_ARGUMENT = -2, ERR_NOT_SUPPORTED = -4, ERR_NOT_IN_CHANNEL = -3, ERR_JOIN_CHANNEL_REJECTED = -17;
    private static final Map<String, List<RtcEngine>> CHANNELS = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Random RANDOM = new Random();

    private final RtcEngineConfig config;
    private final List<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    private String channel;
    private int uid;
    private long joinedAt;
    private ChannelMediaOptions options;
    private int clientRole = Constants.CLIENT_ROLE_BROADCASTER;
    private boolean videoEnabled, previewing, speakerphone, localAudioMuted, audioPaused;
    private VideoEncoderConfiguration encoderConfiguration;
    private CameraCapturerConfiguration cameraConfiguration;
    private boolean frontCamera = true;
    private VideoCanvas localCanvas, remoteCanvas;
    private int localRenderMode = Constants.RENDER_MODE_HIDDEN, localMirrorMode;
    private IVideoFrameObserver frameObserver;

    private RtcEngine(RtcEngineConfig config) {
        this.config = config;
        if (config.mEventHandler != null) handlers.add(config.mEventHandler);
    }

    public static RtcEngine create(RtcEngineConfig config) {
        if (config == null || config.mContext == null || config.mAppId == null || config.mAppId.isEmpty())
            throw new IllegalArgumentException("RtcEngineConfig needs mContext and mAppId");
        ContextUtils.initialize(config.mContext);
        return new RtcEngine(config);
    }

    /** As Agora's: releases the engine. Nothing native is held here. */
    public static synchronized void destroy() {
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    private void post(Consumer<IRtcEngineEventHandler> event) {
        MAIN.post(() -> {
            for (IRtcEngineEventHandler h : handlers) event.accept(h);
        });
    }

    public void removeHandler(IRtcEngineEventHandler handler) {
        handlers.remove(handler);
    }

    public int joinChannel(String token, String channelName, int uid, ChannelMediaOptions options) {
        if (channelName == null || channelName.isEmpty()) return ERR_INVALID_ARGUMENT;
        List<RtcEngine> others;
        synchronized (CHANNELS) {
            if (channel != null) return ERR_JOIN_CHANNEL_REJECTED;
            List<RtcEngine> members = CHANNELS.computeIfAbsent(channelName, k -> new ArrayList<>());
            Set<Integer> taken = new HashSet<>();
            for (RtcEngine m : members) taken.add(m.uid);
            if (taken.contains(uid)) return ERR_INVALID_ARGUMENT;
            while (uid == 0 || taken.contains(uid)) uid = 1 + RANDOM.nextInt(Integer.MAX_VALUE - 1);
            others = new ArrayList<>(members);
            members.add(this);
            this.channel = channelName;
            this.uid = uid;
            this.options = options;
            this.joinedAt = SystemClock.elapsedRealtime();
        }
        final int me = uid;
        post(h -> h.onJoinChannelSuccess(channelName, me, 0));
        post(h -> h.onAudioRouteChanged(speakerphone ? Constants.AUDIO_ROUTE_SPEAKERPHONE : Constants.AUDIO_ROUTE_EARPIECE));
        for (RtcEngine other : others) {
            final int them = other.uid;
            post(h -> h.onUserJoined(them, 0));
            other.post(h -> h.onUserJoined(me, 0));
        }
        return 0;
    }

    public int leaveChannel() {
        List<RtcEngine> others;
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        final int me;
        synchronized (CHANNELS) {
            if (channel == null) return 0;
            List<RtcEngine> members = CHANNELS.get(channel);
            members.remove(this);
            if (members.isEmpty()) CHANNELS.remove(channel);
            others = new ArrayList<>(members);
            stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
            stats.users = members.size() + 1;
            me = uid;
            channel = null;
        }
        post(h -> h.onLeaveChannel(stats));
        for (RtcEngine other : others) other.post(h -> h.onUserOffline(me, Constants.USER_OFFLINE_QUIT));
        return 0;
    }

    public int setClientRole(int role) { clientRole = role; return 0; }
    public int setVideoEncoderConfiguration(VideoEncoderConfiguration c) { encoderConfiguration = c; return 0; }
    public int setCameraCapturerConfiguration(CameraCapturerConfiguration c) {
        cameraConfiguration = c;
        frontCamera = c.cameraDirection == CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT;
        return 0;
    }
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) { return 0; }
    public int muteLocalAudioStream(boolean muted) { localAudioMuted = muted; return 0; }
    public int pauseAudio() { audioPaused = true; return 0; }
    public int resumeAudio() { audioPaused = false; return 0; }
    public boolean isSpeakerphoneEnabled() { return speakerphone; }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        if (channel != null) post(h -> h.onAudioRouteChanged(enabled ? Constants.AUDIO_ROUTE_SPEAKERPHONE : Constants.AUDIO_ROUTE_EARPIECE));
        return 0;
    }

    public int enableVideo() { videoEnabled = true; deliverFrame(); return 0; }
    public int disableVideo() { videoEnabled = false; return 0; }
    public int startPreview() { previewing = true; deliverFrame(); return 0; }
    public int stopPreview() { previewing = false; return 0; }
    public int switchCamera() { frontCamera = !frontCamera; deliverFrame(); return 0; }
    public int setupLocalVideo(VideoCanvas canvas) { localCanvas = canvas; return 0; }
    public int setupRemoteVideo(VideoCanvas canvas) { remoteCanvas = canvas; return 0; }
    public int setLocalRenderMode(int renderMode, int mirrorMode) { localRenderMode = renderMode; localMirrorMode = mirrorMode; return 0; }
    public int registerVideoFrameObserver(IVideoFrameObserver observer) { frameObserver = observer; deliverFrame(); return 0; }

    /** The camera's geometry goes to the frame observer once per preview start, camera switch or new observer. */
    private void deliverFrame() {
        IVideoFrameObserver observer = frameObserver;
        if (observer == null || !videoEnabled || !previewing) return;
        int w = cameraConfiguration != null ? cameraConfiguration.captureFormat.width : encoderConfiguration != null ? encoderConfiguration.dimensions.width : 640;
        int h = cameraConfiguration != null ? cameraConfiguration.captureFormat.height : encoderConfiguration != null ? encoderConfiguration.dimensions.height : 360;
        VideoFrame frame = new VideoFrame(w, h, frontCamera ? 270 : 90, SystemClock.elapsedRealtimeNanos());
        MAIN.post(() -> {
            if (frameObserver == observer) observer.onCaptureVideoFrame(0, frame);
        });
    }

    /** The provider plugins (native libraries) are not available on this host. */
    public int enableExtension(String provider, String extension, boolean enable) {
        IMediaExtensionObserver observer = config.mExtensionObserver;
        if (observer != null) MAIN.post(() -> observer.onError(provider, extension, ERR_NOT_SUPPORTED, "extension not available"));
        return ERR_NOT_SUPPORTED;
    }

    public int setExtensionProperty(String provider, String extension, String key, String value) {
        return ERR_NOT_SUPPORTED;
    }

    public int setExtensionProperty(String provider, String extension, ExtensionInfo info, String key, String value) {
        return ERR_NOT_SUPPORTED;
    }

    /** Draws the user's view (remote canvas, or the local one for this user) to a JPEG at filePath. */
    public int takeSnapshot(int uid, String filePath) {
        if (channel == null) return ERR_NOT_IN_CHANNEL;
        VideoCanvas canvas = remoteCanvas != null && remoteCanvas.uid == uid ? remoteCanvas : (uid == 0 || uid == this.uid) ? localCanvas : null;
        View view = canvas == null ? null : canvas.view;
        MAIN.post(() -> {
            int w = view != null && view.getWidth() > 0 ? view.getWidth() : 640;
            int h = view != null && view.getHeight() > 0 ? view.getHeight() : 360;
            int err = 0;
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            if (view != null && view.getWidth() > 0) view.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(filePath)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                err = -1;
            }
            final int code = err;
            for (IRtcEngineEventHandler handler : handlers) handler.onSnapshotTaken(uid, filePath, w, h, code);
        });
        return 0;
    }
}
